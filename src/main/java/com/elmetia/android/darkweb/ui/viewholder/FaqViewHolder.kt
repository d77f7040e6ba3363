/*
 * Holds one FAQ row's data-binding layout and fills it with an ExpandableFaq and the view model.
 */
package com.elmetia.android.darkweb.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.darkweb.domain.model.ExpandableFaq
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel
import com.elmetia.android.databinding.DarkWebFaqItemBinding

class FaqViewHolder (inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder<DarkWebFaqItemBinding>(
    DarkWebFaqItemBinding.inflate(inflater, parent, false)
){

    fun bind(viewModel: DarkWebReportViewModel, faq : ExpandableFaq) {
        binding.item = faq
        binding.viewModel = viewModel
        // Evaluating bindings immediately lets the row measure with this entry's values rather
        // than the previous one's.
        binding.executePendingBindings()
    }

}
