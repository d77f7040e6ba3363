package com.elmetia.android.view.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Generic report placeholder view holder for various types of re reports.
 *
 * @param view The view.
 */
class ReportPlaceholderViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
