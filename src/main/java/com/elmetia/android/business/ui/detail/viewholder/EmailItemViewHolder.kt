/*
 * Inflates the business email row and fills it with one BusinessEmail plus the detail view model.
 */
package com.elmetia.android.business.ui.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.BusinessEmail
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.databinding.BusinessEmailItemBinding

class EmailItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder<BusinessEmailItemBinding>(
    BusinessEmailItemBinding.inflate(inflater, parent, false)
) {

    /**
     * executePendingBindings applies both variables at once, so a recycled row does not briefly
     * show the email it held before.
     */
    fun bind(viewModel: BusinessDetailViewModel, email: BusinessEmail) {
        binding.apply {
            this.email = email
            this.viewModel = viewModel
            executePendingBindings()
        }
    }
}
