/*
 * Binds one vehicle recall to its layout and supplies the recall's full date as a separately
 * formatted report date.
 */
package com.elmetia.android.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.databinding.ViewVehicleRecallBinding
import com.elmetia.android.formatDate
import com.elmetia.android.model.v5.entity.Recall
import com.elmetia.android.utils.Utils

/**
 * View holder that binds the vehicle recall data.
 */
class VehicleRecallViewHolder(val binding: ViewVehicleRecallBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val tag = "VehicleRecallViewHolder"
    }

    fun bind(recall: Recall) {
        try {
            // A missing date or full value gives null instead of throwing. Failures elsewhere are
            // logged.
            binding.reportDate = recall.date?.full?.formatDate()
            binding.recall = recall
            binding.executePendingBindings()
        } catch (ex: Exception) {
            Utils.logError(tag, "An error has occurred binding vehicle recall data", ex)
        }
    }
}
