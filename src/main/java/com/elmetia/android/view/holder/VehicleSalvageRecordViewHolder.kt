/*
 * Binds one vehicle salvage record into a data-bound list row: the record itself, its photo count,
 * formatted date and capitalized type, followed by a grid of photos. The flow matches the sale
 * row: bind sets the variables and flushes them, then hides the photo section or calls
 * populateImages to fill and size the grid. This row has no seller or price, and its date is
 * required. Any exception clears the row and is logged.
 */
package com.elmetia.android.view.holder

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.capitalizeWords
import com.elmetia.android.databinding.ViewVehicleSalvageBinding
import com.elmetia.android.formatDate
import com.elmetia.android.model.v5.entity.Salvage
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.adapter.ImageAdapter
import kotlin.math.roundToInt

class VehicleSalvageRecordViewHolder(
        val binding: ViewVehicleSalvageBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val tag = "VehicleSalvageRecordViewHolder"
    }

    /**
     * Captured at construction and never refreshed, so the column count follows the configuration
     * the holder was created in.
     */
    private val isTablet = binding.root.context.resources.getBoolean(R.bool.is_tablet)
    private val orientation = binding.root.context.resources.configuration.orientation
    private var populated = false

    /**
     * Binds one salvage record. Unlike the sale row, a missing date throws here; the catch then
     * clears the record's fields, hides the photos and logs the error.
     */
    fun bind(salvage: Salvage) {
        try {
            binding.salvage = salvage
            // Images and type are also required: a null on either throws before anything is shown.
            binding.photosCount = salvage.images!!.size
            binding.date = salvage.date!!.full!!.formatDate()
            binding.type = salvage.type!!.capitalizeWords()
            // Pushes the values to the views at once, so the row is up to date before the photo
            // section is shown or hidden.
            binding.executePendingBindings()
            // Zero images hides the count, the grid and the disclaimer, and no adapter is set.
            if (binding.photosCount != null && binding.photosCount == 0) {
                binding.photosCountTextView.visibility = View.GONE
                binding.gridView.visibility = View.GONE
                binding.disclaimerTextView.visibility = View.GONE
            } else {
                binding.photosCountTextView.visibility = View.VISIBLE
                binding.gridView.visibility = View.VISIBLE
                binding.disclaimerTextView.visibility = View.VISIBLE
                populateImages(salvage.images!!)
            }
        } catch (e: Exception) {
            // Resets every variable so a recycled row never shows a previous record after a
            // failure.
            binding.salvage = null
            binding.date = null
            binding.type = null
            binding.photosCount = 0
            binding.executePendingBindings()
            binding.photosCountTextView.visibility = View.GONE
            binding.gridView.visibility = View.GONE
            binding.disclaimerTextView.visibility = View.GONE
            Utils.logError(tag, "An error has occurred binding vehicle salvage data", e)
        }
    }

    private fun populateImages(list: List<Image>) {
        if (list.isNotEmpty()) {
            binding.gridView.adapter = ImageAdapter(itemView.context, list, true, R.drawable.ic_default_avatar_vehicle)
            // Four columns in landscape and two otherwise, whatever the device class.
            var ncolumns = 2
            val nphotos = list.size
            val photoSize = itemView.context.resources.getDimension(R.dimen.photo_size)
            val photoPadding = itemView.context.resources.getDimension(R.dimen.photo_padding)
            if (isTablet) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ncolumns = 4
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ncolumns = 4
                }
            }
            // Number of rows needed for all photos times the height of one row
            val height = (nphotos + ncolumns - 1) / ncolumns * (photoSize + photoPadding)
            // Example: 7 photos in 4 columns give (7 + 3) / 4 = 2 rows, so the grid is twice one
            // photo plus its padding, rounded to pixels. A non-LinearLayout parent makes this cast
            // throw into bind's catch.
            val params = binding.gridView.layoutParams as LinearLayout.LayoutParams
            params.height = height.roundToInt()
            binding.gridView.layoutParams = params
            populated = true
        }
    }
}
