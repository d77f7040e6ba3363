/*
 * Holds a header row view in a RecyclerView and binds no data.
 */
package com.elmetia.android.view.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CancelAccountHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
