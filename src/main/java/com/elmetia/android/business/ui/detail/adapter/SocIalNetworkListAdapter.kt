/*
 * Shows a list of BusinessWebSite entries as social-network rows, all built with one holder type
 * and bound with the shared view model.
 */
package com.elmetia.android.business.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.base.BaseListAdapter
import com.elmetia.android.business.data.model.BusinessWebSite
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.business.ui.detail.viewholder.SocialNetworkItemViewHolder

/**
 * Two comparison lambdas go to BaseListAdapter: the first matches entries by url alone, and the
 * second requires full equality.
 */
class SocIalNetworkListAdapter(
    val viewModel: BusinessDetailViewModel
) : BaseListAdapter<BusinessWebSite>(
    { oldItem, newItem -> oldItem.url == newItem.url },
    { oldItem, newItem -> oldItem == newItem }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound.
        if (holder is SocialNetworkItemViewHolder) {
            holder.bind(viewModel, getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the same holder.
        return SocialNetworkItemViewHolder(inflater, parent)
    }
}
