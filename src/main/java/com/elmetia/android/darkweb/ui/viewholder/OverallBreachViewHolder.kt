/*
 * Holds one overall-breach row's data-binding layout, inflated unattached, and fills it with an
 * ExpandableBreach and the view model.
 */
package com.elmetia.android.darkweb.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.darkweb.domain.model.ExpandableBreach
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel
import com.elmetia.android.databinding.DarkWebReportOveralItemBinding

class OverallBreachViewHolder (val inflater: LayoutInflater, val parent: ViewGroup) :
    BaseViewHolder<DarkWebReportOveralItemBinding>(DarkWebReportOveralItemBinding.inflate(inflater, parent, false)) {

        fun bind(viewModel: DarkWebReportViewModel, breach : ExpandableBreach) {
            binding.item = breach
            binding.viewModel = viewModel
            // Runs the bindings at once rather than on the next frame, so the row is laid out with
            // this item's values.
            binding.executePendingBindings()
        }

    }
