/*
 * Inflates the social-network row and fills it with one BusinessWebSite plus the detail view
 * model.
 */
package com.elmetia.android.business.ui.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.BusinessWebSite
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.databinding.BusinessSocialNetworkItemBinding

class SocialNetworkItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder<BusinessSocialNetworkItemBinding>(
    BusinessSocialNetworkItemBinding.inflate(inflater, parent, false)
) {

    /**
     * The website entry goes into the layout's social variable. executePendingBindings applies
     * both variables at once, so a recycled row shows no stale entry.
     */
    fun bind(viewModel: BusinessDetailViewModel, social: BusinessWebSite) {
        binding.apply {
            this.social = social
            this.viewModel = viewModel
            executePendingBindings()
        }
    }
}
