/*
 * Shows a data-bound header for an offender report, with four mutually exclusive toggles (home,
 * work, school, other) and a monitor button. bind selects a toggle from the item's tag. Each
 * toggle click then flips that toggle, clears the other three, and reports the result through
 * updateClaimReport. The selection is kept only in the views' selected state, and claimReportTag
 * reads it back from them. The parent's context must be a SexOffenderReportActivity; any other
 * context throws ClassCastException in bind or on a click.
 */
package com.elmetia.android.view.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.databinding.SexOffenderIdentityHubPickerReportBinding
import com.elmetia.android.view.bean.SexOffenderIdHubHeader
import com.elmetia.android.view.report.SexOffenderReportActivity

class SexOffenderIDHubHolder
(val inflater: LayoutInflater, val parent: ViewGroup) :
    BaseViewHolder<SexOffenderIdentityHubPickerReportBinding>
    (SexOffenderIdentityHubPickerReportBinding.inflate(inflater, parent, false)) {

    // Checks the toggles in the order home, work, school, other and returns the name of the first
    // selected one. It returns an empty string when none is selected, for example after the user
    // taps the selected toggle again to clear it.
    private val claimReportTag: String
        get() {
            if (binding.idHubHome.isSelected) {
                return "home"
            } else if (binding.idHubWork.isSelected) {
                return "work"
            } else if (binding.idHubSchool.isSelected) {
                return "school"
            } else if (binding.idHubOther.isSelected) {
                return "other"
            }
            return ""
        }

    // Does nothing when the permalink is null. An empty tag removes the claim for this permalink.
    // Otherwise the tag is stored on the activity and passed, along with the permalink, to
    // clearClaimReport.
    private fun updateClaimReport(permalink: String?) {
        permalink?.let {
            val activity = parent.context as SexOffenderReportActivity
            val tag = claimReportTag
            if (tag.isEmpty()) {
                activity.removeClaimReport(it)
            } else {
                activity.claimTag = tag
                activity.clearClaimReport(it, tag)
            }
        }
    }

    fun bind(sexOffenderIdHubHeader: SexOffenderIdHubHeader) {
        binding.setInfo(sexOffenderIdHubHeader)
        // Applies the new data to the views now rather than waiting for the next frame.
        binding.executePendingBindings()
        val activity = parent.context as SexOffenderReportActivity
        // All four toggles are cleared first, because a recycled holder may still show the
        // previous item's selection.
        binding.idHubHome.setSelected(false)
        binding.idHubWork.setSelected(false)
        binding.idHubSchool.setSelected(false)
        binding.idHubOther.setSelected(false)
        // Lowercasing makes the match case-insensitive, so "Work" selects the work toggle. Any
        // other non-empty tag, including "other", selects nothing.
        when (sexOffenderIdHubHeader.tag.lowercase()) {
            "home" -> binding.idHubHome.setSelected(true)
            "work" -> binding.idHubWork.setSelected(true)
            "school" -> binding.idHubSchool.setSelected(true)
        }
        // The "other" toggle is selected only when the tag is empty and the item is being
        // monitored.
        if (sexOffenderIdHubHeader.tag.isEmpty() && sexOffenderIdHubHeader.monitoring) {
            binding.idHubOther.setSelected(true)
        }
        // Each toggle flips itself before clearing the others. Tapping the selected toggle
        // therefore leaves none selected, and updateClaimReport turns that into a removal.
        binding.idHubHome.setOnClickListener(View.OnClickListener {
            binding.idHubHome.setSelected(!binding.idHubHome.isSelected())
            binding.idHubWork.setSelected(false)
            binding.idHubSchool.setSelected(false)
            binding.idHubOther.setSelected(false)

            updateClaimReport(sexOffenderIdHubHeader.permalink)
        })
        binding.idHubWork.setOnClickListener(View.OnClickListener {
            binding.idHubWork.setSelected(!binding.idHubWork.isSelected())
            binding.idHubHome.setSelected(false)
            binding.idHubSchool.setSelected(false)
            binding.idHubOther.setSelected(false)

            updateClaimReport(sexOffenderIdHubHeader.permalink)
        })
        binding.idHubSchool.setOnClickListener(View.OnClickListener {
            binding.idHubSchool.setSelected(!binding.idHubSchool.isSelected())
            binding.idHubHome.setSelected(false)
            binding.idHubWork.setSelected(false)
            binding.idHubOther.setSelected(false)

            updateClaimReport(sexOffenderIdHubHeader.permalink)
        })
        binding.idHubOther.setOnClickListener(View.OnClickListener {
            binding.idHubOther.setSelected(!binding.idHubOther.isSelected())
            binding.idHubHome.setSelected(false)
            binding.idHubWork.setSelected(false)
            binding.idHubSchool.setSelected(false)

            updateClaimReport(sexOffenderIdHubHeader.permalink)
        })
        // Sends the opposite of the monitoring flag the item had when it was bound. The listener
        // holds on to that item, so repeated taps send the same value until the row is bound
        // again.
        binding.monitorButton.setOnClickListener {
            activity.monitorReport(
                sexOffenderIdHubHeader.permalink,
                !sexOffenderIdHubHeader.monitoring
            )
        }
    }
}
