/*
 * Binds one vehicle accident to its data-binding layout, setting the accident itself plus a
 * formatted date, source phone, source location and capitalised accident type as layout variables.
 * The phone comes from the first phone of the source's contact, and each formatter is given the
 * context of the view that shows its value.
 */
package com.elmetia.android.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.databinding.ViewVehicleAccidentBinding
import com.elmetia.android.formatDate
import com.elmetia.android.formatPhoneNumber
import com.elmetia.android.locationFromAddresses
import com.elmetia.android.capitalizeWords
import com.elmetia.android.model.v5.entity.Accident
import com.elmetia.android.utils.Utils

class VehicleAccidentViewHolder(
    val binding: ViewVehicleAccidentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(accident: Accident) {
        try {
            binding.accident = accident
            // A missing date or full value makes this null instead of throwing.
            binding.date = accident.date?.full?.formatDate()
            // The !! operators throw when source, contact or type is missing. The catch then skips
            // the remaining bindings and executePendingBindings, while accident and date are
            // already set.
            binding.phone = accident.source?.contact?.phones?.firstOrNull()?.number.formatPhoneNumber(binding.sourcePhoneTextView.context)
            binding.location = accident.source!!.contact!!.addresses.locationFromAddresses(binding.sourceLocationTextView.context)
            binding.type = accident.type!!.capitalizeWords()
            // Applies the variables at once rather than on the next frame, so the row has its
            // final text before RecyclerView measures it.
            binding.executePendingBindings()
        } catch (e: Exception) {
            Utils.logError(tag, "An error has occurred binding vehicle accident data", e)
        }
    }

    companion object {
        const val tag = "VehicleAccidentViewHolder"
    }
}
