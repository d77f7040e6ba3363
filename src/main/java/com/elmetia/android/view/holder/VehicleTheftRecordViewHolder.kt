package com.elmetia.android.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.databinding.ViewVehicleTheftBinding
import com.elmetia.android.formatDate
import com.elmetia.android.formatPhoneNumber
import com.elmetia.android.locationFromAddresses
import com.elmetia.android.model.v5.entity.Theft
import com.elmetia.android.utils.Utils

class VehicleTheftRecordViewHolder(
        val binding: ViewVehicleTheftBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val tag = "VehicleTheftRecordViewHolder"
    }

    /**
     * Both dates are optional. A missing source, contact or phone list throws, and an empty phone
     * list fails at index 0, which also skips the location.
     */
    fun bind(theft: Theft) {
        try {
            binding.theft = theft
            binding.theftReportDate = theft.date?.full?.formatDate()
            binding.theftDate = theft.dateOfTheft?.full?.formatDate()
            // Only the first phone number is shown.
            binding.sourcePhone = theft.source!!.contact!!.phones!![0].number.formatPhoneNumber(binding.sourcePhoneTextView.context)
            binding.sourceLocation = theft.source!!.contact!!.addresses.locationFromAddresses(binding.sourceLocationTextView.context)
            binding.executePendingBindings()
        } catch (e: Exception) {
            Utils.logError(tag, "An error has occurred binding vehicle theft data", e)
        }
    }
}
