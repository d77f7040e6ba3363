/*
 * Inflates the business employee row and fills it with one BusinessEmployee plus the detail view
 * model.
 */
package com.elmetia.android.business.ui.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.BusinessEmployee
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.databinding.BusinessEmployeeItemBinding

class EmployeeItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder<BusinessEmployeeItemBinding>(
    BusinessEmployeeItemBinding.inflate(inflater, parent, false)
) {

    /**
     * executePendingBindings applies both variables at once, so a recycled row does not briefly
     * show the employee it held before.
     */
    fun bind(viewModel: BusinessDetailViewModel, employee: BusinessEmployee) {
        binding.apply {
            this.employee = employee
            this.viewModel = viewModel
            executePendingBindings()
        }
    }
}
