/*
 * Binds a vehicle safety complaint and lets the user expand or collapse its detail section. bind
 * fills formatted filed and incident dates and points both the row and its arrow at the same click
 * handler, which toggles the detail. The expanded state lives only in the detail view's
 * visibility, which bind never resets, so a reused holder keeps whatever state it had last.
 */
package com.elmetia.android.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.databinding.ViewVehicleSafetyComplaintBinding
import com.elmetia.android.presenter.PresenterUtils
import com.elmetia.android.utils.Utils

class VehicleSafetyComplaintViewHolder(val binding: ViewVehicleSafetyComplaintBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    companion object {
        private val TAG = VehicleSafetyComplaintViewHolder::class.java.simpleName
    }

    /**
     * Toggles on the current visibility. A GONE detail becomes visible with an up arrow, and
     * anything else becomes GONE with a down arrow.
     */
    private fun expandCollapseDetail() {
        if (binding.complaintDetail.visibility == View.GONE) {
            binding.expandCollapseArrow.setImageResource(R.drawable.ic_chevron_circle_up)
            binding.complaintDetail.visibility = View.VISIBLE
        } else {
            binding.expandCollapseArrow.setImageResource(R.drawable.ic_chevron_circle_down)
            binding.complaintDetail.visibility = View.GONE
        }
    }

    fun bind(complaint: ComplaintEntity) {
        try {
            binding.complaint = complaint

            // Dates are formatted only when present and non-empty. Otherwise the text views are
            // cleared.
            if (complaint.filedDate != null &&
                    !complaint.filedDate?.date.isNullOrEmpty()) {
                // The same formatted filed date fills both the title and the detail field.
                val filedDate = PresenterUtils.formatDate(complaint.filedDate!!.date.toString())
                binding.filedDateTitle.text = filedDate
                binding.filedDate.text = filedDate
            } else {
                binding.filedDateTitle.text = ""
                binding.filedDate.text = ""
            }

            if (complaint.incidentDate != null &&
                    !complaint.incidentDate?.date.isNullOrEmpty()) {
                binding.incidentDate.text = PresenterUtils.formatDate(complaint.incidentDate!!.date.toString())
            } else {
                binding.incidentDate.text = ""
            }

            binding.expandCollapseArrow.setOnClickListener(this)
            binding.root.setOnClickListener(this)

            binding.executePendingBindings()
        } catch (ex: Exception) {
            // TAG is the class's simple name, so the message reads with that name inserted.
            Utils.logError(TAG, "An error has occurred binding $TAG data", ex)
        }
    }

    override fun onClick(v: View?) {
        expandCollapseDetail()
    }
}
