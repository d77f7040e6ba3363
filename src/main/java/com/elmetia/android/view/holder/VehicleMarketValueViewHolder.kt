/*
 * Binds one vehicle price record to its layout and derives formatted start and end dates from the
 * period entries, plus a combined time-period label. The subtitle is shown only when both dates
 * exist. Otherwise it is hidden and the label becomes a dash. Any exception while binding is
 * logged under the class tag instead of being thrown, so a bad record can leave the row partly
 * filled.
 */
package com.elmetia.android.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.databinding.ViewVehicleMarketValueBinding
import com.elmetia.android.formatAltDate
import com.elmetia.android.model.v5.entity.person.VehiclePrice
import com.elmetia.android.utils.Utils

/**
 * View holder that binds the vehicle market value data.
 */
class VehicleMarketValueViewHolder(val binding: ViewVehicleMarketValueBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val tag = "VehicleMarketValueViewHolder"
    }

    fun bind(prices: VehiclePrice) {
        try {
            binding.marketValue = prices
            // Index 0 is the start and index 1 the end. A period list with fewer than two entries
            // leaves the missing date null.
            val periodStart: String? = prices.period?.getOrNull(0)?.date?.full?.formatAltDate()
            val periodEnd: String? = prices.period?.getOrNull(1)?.date?.full?.formatAltDate()
            binding.periodStart = periodStart
            binding.periodEnd = periodEnd

            val timePeriod: String
            if (periodStart != null && periodEnd != null) {
                binding.subtitleTextView.visibility = View.VISIBLE
                // The label is built from the resource template with both formatted dates as its
                // arguments. A single date alone falls through to the dash.
                timePeriod = binding.timePeriodTextView.context.getString(R.string.vehicle_market_value_time, periodStart, periodEnd)
            } else {
                timePeriod = "-"
                binding.subtitleTextView.visibility = View.GONE
            }
            binding.timePeriod = timePeriod
            binding.executePendingBindings()
        } catch (ex: Exception) {
            Utils.logError(tag, "An error has occurred binding vehicle market value data", ex)
        }
    }
}
