/*
 * Inflates the website row and fills it with one BusinessWebSite plus the detail view model.
 */
package com.elmetia.android.business.ui.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.BusinessWebSite
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.databinding.BusinessWebsiteItemBinding

class WebsiteItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder<BusinessWebsiteItemBinding>(
    BusinessWebsiteItemBinding.inflate(inflater, parent, false)
) {

    /**
     * The parameter is stored in the layout variable named website. executePendingBindings applies
     * both variables at once, so a recycled row shows no stale site.
     */
    fun bind(viewModel: BusinessDetailViewModel, webSite: BusinessWebSite) {
        binding.apply {
            this.website = webSite
            this.viewModel = viewModel
            executePendingBindings()
        }
    }
}
