/*
 * Binds one vehicle theft record into a data-bound row: the report date, the theft date, the
 * source's first phone number and a location formatted from the source's addresses, then flushes
 * these values to the views.
 */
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
     * Both dates are optional. A missing source or contact throws; a missing or empty phone list
     * is formatted as a missing number.
     */
    fun bind(theft: Theft) {
        try {
            binding.theft = theft
            binding.theftReportDate = theft.date?.full?.formatDate()
            binding.theftDate = theft.dateOfTheft?.full?.formatDate()
            // Only the first phone number is shown. Each step of the chain is null-safe, so a
            // missing source, contact or phone reaches formatPhoneNumber as null.
            binding.sourcePhone = theft.source?.contact?.phones?.firstOrNull()?.number.formatPhoneNumber(binding.sourcePhoneTextView.context)
            binding.sourceLocation = theft.source!!.contact!!.addresses.locationFromAddresses(binding.sourceLocationTextView.context)
            binding.executePendingBindings()
        } catch (e: Exception) {
            // The catch only logs. Variables assigned before the failure stay set, and values left
            // from a recycled row are not cleared.
            Utils.logError(tag, "An error has occurred binding vehicle theft data", e)
        }
    }
}
