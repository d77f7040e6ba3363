/*
 * Binds one vehicle equipment group by setting the layout's single equipmentGroup variable and
 * applying it at once.
 */
package com.elmetia.android.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.databinding.ViewVehicleEquipmentGroupBinding
import com.elmetia.android.model.v5.entity.EquipmentGroup
import com.elmetia.android.utils.Utils

class VehicleEquipmentGroupViewHolder(
    val binding: ViewVehicleEquipmentGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(equipmentGroup: EquipmentGroup) {
        try {
            binding.equipmentGroup = equipmentGroup
            // Forces the pending binding now, so a recycled row shows the new group when it is
            // laid out instead of a frame later.
            binding.executePendingBindings()
        } catch (e: Exception) {
            // Failures are only logged under the class tag, leaving the row as it was.
            Utils.logError(tag, "An error has occurred binding vehicle equipment group data", e)
        }
    }

    companion object {
        const val tag = "VehicleEquipmentGroupViewHolder"
    }
}
