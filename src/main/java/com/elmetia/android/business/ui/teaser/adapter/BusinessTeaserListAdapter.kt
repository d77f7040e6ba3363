/*
 * Feeds a list of Business items into a RecyclerView, creating a TeaserItemViewHolder for each row
 * and binding it to its Business and the shared view model.
 */
package com.elmetia.android.business.ui.teaser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.base.BaseListAdapter
import com.elmetia.android.business.data.model.Business
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel
import com.elmetia.android.business.ui.teaser.viewholder.TeaserItemViewHolder

/**
 * Rows match as the same item when their ids are equal, and their contents are compared with ==,
 * so a changed field with the same id rebinds the row in place.
 */
class BusinessTeaserListAdapter(
    val viewModel: BusinessTeaserViewModel
) : BaseListAdapter<Business>(
    itemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
    contentsTheSame = { oldItem, newItem -> oldItem == newItem }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TeaserItemViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TeaserItemViewHolder -> with(holder) {
                // The non-null assertion means a null item at this position throws. Holders of any
                // other type are left unbound.
                bind(viewModel, getItem(position)!!)
            }
        }
    }
}
