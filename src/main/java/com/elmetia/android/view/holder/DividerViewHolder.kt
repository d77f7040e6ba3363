/*
 * Wraps a divider row view; it binds no data and keeps no state.
 */
package com.elmetia.android.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
