/*
 * Binds a NameAncestryHeader to the ancestry section row and sends taps on its more control to the
 * hosting ReportActivity.
 */
package com.elmetia.android.ancestry.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.ancestry.domain.bean.NameAncestryHeader
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.databinding.ViewReportAncestrySectionBinding
import com.elmetia.android.view.report.ReportActivity

class ReportNameAncestryHeader(val inflater: LayoutInflater, val parent: ViewGroup)
    : BaseViewHolder<ViewReportAncestrySectionBinding>(
    ViewReportAncestrySectionBinding.inflate(inflater, parent, false)
){

    fun bind(nameAncestryHeader: NameAncestryHeader) {
        binding.nameAncestryHeader = nameAncestryHeader
        // Applies the data now so the row measures with it.
        binding.executePendingBindings()

        // The cast requires the parent's context to be a ReportActivity; any other host throws
        // ClassCastException.
        val activity = parent.context as ReportActivity
        binding.nameAncestryMore.setOnClickListener {
            activity.handleTapOnSection(1)
        }
    }

}
