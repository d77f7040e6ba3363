/*
 * Inflates the business phone row and fills it with one BusinessPhone plus the detail view model.
 */
package com.elmetia.android.business.ui.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.BusinessPhone
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.databinding.BusinessPhoneItemBinding

class PhoneItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder<BusinessPhoneItemBinding>(
    BusinessPhoneItemBinding.inflate(inflater, parent, false)
) {

    /**
     * executePendingBindings applies both variables at once, so a recycled row does not briefly
     * show the phone it held before.
     */
    fun bind(viewModel: BusinessDetailViewModel, phone: BusinessPhone) {
        binding.apply {
            this.phone = phone
            this.viewModel = viewModel
            executePendingBindings()
        }
    }
}
