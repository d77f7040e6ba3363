/*
 * Wraps one breach row's data-binding layout, handing it a Breach and the view model as layout
 * variables.
 */
package com.elmetia.android.darkweb.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.darkweb.data.model.Breach
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel
import com.elmetia.android.databinding.DarkWebReportBreachesItemBinding

class BreachViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder<DarkWebReportBreachesItemBinding>(
    DarkWebReportBreachesItemBinding.inflate(inflater, parent, false)
){
    fun bind(viewModel : DarkWebReportViewModel, breach : Breach){
        binding.item = breach
        binding.viewModel = viewModel
        // Applies the new values now instead of on the next frame.
        binding.executePendingBindings()
    }
}
