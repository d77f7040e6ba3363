/*
 * Wraps the report's explore section as a data-binding view holder. Its layout is inflated into
 * the given parent without being attached to it. `bind` only pushes any pending binding changes
 * into the views.
 */
package com.elmetia.android.view.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.databinding.ViewReportExploreSectionBinding

class ReportExploreSection(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<ViewReportExploreSectionBinding>(ViewReportExploreSectionBinding.inflate(layoutInflater, parent, false)) {
    
    fun bind() {
        // Applies pending binding updates at once instead of waiting for the next frame, so the
        // views are current as soon as `bind` returns.
        binding.executePendingBindings()
    }
    
}
