/*
 * Inflates the business result row through data binding and, on bind, gives the layout its
 * Business and view model.
 */
package com.elmetia.android.business.ui.teaser.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.Business
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel
import com.elmetia.android.databinding.BusinessResultItemBinding

class TeaserItemViewHolder(
    inflater: LayoutInflater, parent: ViewGroup
) : BaseViewHolder<BusinessResultItemBinding>(
    BusinessResultItemBinding.inflate(inflater, parent, false)
) {
    fun bind(viewModel: BusinessTeaserViewModel, business: Business) {
        binding.business = business
        binding.viewModel = viewModel
        // Runs the bindings now, so a recycled row shows the new business before it is drawn.
        binding.executePendingBindings()
    }
}
