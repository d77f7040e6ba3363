/*
 * Binds a vehicle's ownership costs by summing each cost category across the cost entries into
 * totals, each formatted with one cost string resource. The overall total comes from the record
 * itself, not from those sums. A fixed 75000 is bound as the five-year mileage and also divides
 * the total to give cost per mile. Missing values throw and are logged, leaving later binding
 * fields unset.
 */
package com.elmetia.android.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.databinding.ViewVehicleOwnershipCostBinding
import com.elmetia.android.model.v5.entity.OwnershipCosts
import com.elmetia.android.utils.Utils

/**
 * View holder that binds the vehicle ownership costs.
 */
class VehicleOwnershipCostViewHolder(val binding: ViewVehicleOwnershipCostBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val tag = "VehicleOwnershipCostViewHolder"
    }

    fun bind(ownershipCosts: OwnershipCosts) {
        try {
            binding.ownershipCosts = ownershipCosts

            // Each category is summed in its own pass over the same list. A null list or a null
            // entry value throws, and the sums are Int, so they wrap on overflow.
            var totalDepreciation = 0
            for (cost in ownershipCosts.costs!!) {
                totalDepreciation += cost.depreciation!!
            }

            var totalInsurance = 0
            for (cost in ownershipCosts.costs!!) {
                totalInsurance += cost.insurance!!
            }

            var totalFuel = 0
            for (cost in ownershipCosts.costs!!) {
                totalFuel += cost.fuel!!
            }

            var totalMaintenance = 0
            for (cost in ownershipCosts.costs!!) {
                totalMaintenance += cost.maintenance!!
            }

            var totalRepairs = 0
            for (cost in ownershipCosts.costs!!) {
                totalRepairs += cost.repairs!!
            }

            var totalFees = 0
            for (cost in ownershipCosts.costs!!) {
                totalFees += cost.fees!!
            }

            // Used as given and not compared with the category sums above.
            val totalOwnershipCosts = ownershipCosts.total

            binding.totalDepreciation = binding.root.context.getString(R.string.vehicle_cost, totalDepreciation)
            binding.totalInsurance = binding.root.context.getString(R.string.vehicle_cost, totalInsurance)
            binding.totalFuel = binding.root.context.getString(R.string.vehicle_cost, totalFuel)
            binding.totalMaintenance = binding.root.context.getString(R.string.vehicle_cost, totalMaintenance)
            binding.totalRepairs = binding.root.context.getString(R.string.vehicle_cost, totalRepairs)
            binding.totalFees = binding.root.context.getString(R.string.vehicle_cost, totalFees)
            binding.totalCosts = binding.root.context.getString(R.string.vehicle_cost, totalOwnershipCosts)

            binding.fiveYearMileage = 75000
            val costPerMile: String
            // Only a positive total gives a figure. For example, a total of 37500 divided by 75000
            // is 0.5, formatted as "$0.50". A null or zero total shows the not-available label.
            if (ownershipCosts.total != null && ownershipCosts.total!! > 0) {
                val totalCost = (ownershipCosts.total!!).toFloat()
                val cpm = (totalCost.div(75000))
                costPerMile = String.format("$%.2f", cpm)
            } else {
                costPerMile = binding.costPerMileTextView.context.getString(R.string.label_not_available)
            }

            binding.costPerMile = costPerMile

            val mileageMessage: String
            // The assumption text needs both a positive starting mileage and a positive yearly
            // mileage. Either one missing or zero shows the not-available label.
            if (ownershipCosts.mileageStart != null
                    && ownershipCosts.mileageStart!! > 0
                    && ownershipCosts.mileagePerYear != null
                    && ownershipCosts.mileagePerYear!! > 0)
            {
                mileageMessage = binding.root.context.getString(R.string.vehicle_ownership_cost_mileage_info,
                                                            ownershipCosts.mileageStart,
                                                            ownershipCosts.mileagePerYear)
            } else {
                mileageMessage = binding.root.context.getString(R.string.label_not_available)
            }
            binding.mileageAssumption = mileageMessage

            // Pushes the bound values onto the views now instead of on the next frame.
            binding.executePendingBindings()
        } catch (ex: Exception) {
            Utils.logError(tag, "An error has occurred binding vehicle ownership costs data", ex)
        }
    }
}
