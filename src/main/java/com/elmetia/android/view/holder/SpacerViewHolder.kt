package com.elmetia.android.view.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder:
 * Represents an empty spacer item.
 *
 */
class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)
