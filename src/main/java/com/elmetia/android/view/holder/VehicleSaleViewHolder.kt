/*
 * Binds one vehicle sale record into a data-bound list row: the seller name, a location line built
 * from city, state and ZIP, and the sale date, type, listing price and a grid of photos. bind sets
 * the binding variables and flushes them with executePendingBindings. It then either hides the
 * photo section or passes the image list to populateImages, which sets the grid's adapter and
 * sizes the grid's height to fit every row. An exception anywhere in that path leaves the row in a
 * cleared state and is logged, so the list keeps running.
 */
package com.elmetia.android.view.holder

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.capitalizeWords
import com.elmetia.android.databinding.ViewVehicleSaleBinding
import com.elmetia.android.formatDate
import com.elmetia.android.model.v5.entity.Sale
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.utils.Utils
import com.elmetia.android.validDollarAmount
import com.elmetia.android.view.adapter.ImageAdapter
import kotlin.math.roundToInt

class VehicleSaleViewHolder(
        val binding: ViewVehicleSaleBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val tag = "VehicleSaleViewHolder"
    }

    /**
     * Read once when the holder is created, so every later bind uses this device class and
     * orientation to choose the grid's column count.
     */
    private val isTablet = binding.root.context.resources.getBoolean(R.bool.is_tablet)
    private val orientation = binding.root.context.resources.configuration.orientation
    private var populated = false

    /**
     * Binds one sale. Every !! below throws on null; the catch then clears the sale fields, hides
     * the photos and logs the error.
     */
    fun bind(sale: Sale) {
        try {
            // A seller with no name hides both the seller title and the seller block, and the
            // address is never read.
            if (sale.seller!!.name == null) {
                binding.sellerTitleTextView.visibility = View.GONE
                binding.sellerLayout.visibility = View.GONE
            } else {
                binding.sellerName = sale.seller!!.name
                // Reset first because holders are recycled; otherwise a previous sale's location
                // would remain when this seller has no city, state or ZIP. Example: city Austin,
                // state TX and zip 78701 build "Austin, TX 78701", and state alone gives "TX".
                binding.sellerLocation = null
                if (sale.seller!!.address!!.parsedAddress!!.city != null) {
                    binding.sellerLocation = sale.seller!!.address!!.parsedAddress!!.city
                }
                if (sale.seller!!.address!!.parsedAddress!!.state != null) {
                    binding.sellerLocation = if (binding.sellerLocation == null) sale.seller!!.address!!.parsedAddress!!.state else binding.sellerLocation + ", " + sale.seller!!.address!!.parsedAddress!!.state
                }
                if (sale.seller!!.address!!.parsedAddress!!.zip5 != null) {
                    binding.sellerLocation = binding.sellerLocation + " " + sale.seller!!.address!!.parsedAddress!!.zip5
                }
                binding.sellerTitleTextView.visibility = View.VISIBLE
                binding.sellerLayout.visibility = View.VISIBLE
            }

            binding.sale = sale
            binding.photosCount = sale.images!!.size
            binding.date = sale.date?.full?.formatDate()
            binding.type = sale.type!!.capitalizeWords()
            binding.price = binding.priceTextView.context.validDollarAmount(tag, sale.listingPrice)
            // Applies the new values to the views now rather than on the next frame, so the row
            // shows this sale before the visibility changes below and before the list measures it.
            binding.executePendingBindings()
            // An empty image list hides the count, the grid and the disclaimer together, and
            // populateImages is skipped.
            if (binding.photosCount != null && binding.photosCount == 0) {
                binding.photosCountTextView.visibility = View.GONE
                binding.gridView.visibility = View.GONE
                binding.disclaimerTextView.visibility = View.GONE
            } else {
                binding.photosCountTextView.visibility = View.VISIBLE
                binding.gridView.visibility = View.VISIBLE
                binding.disclaimerTextView.visibility = View.VISIBLE
                populateImages(sale.images!!)
            }
        } catch (e: Exception) {
            // Clearing every variable keeps a recycled row from showing another sale's values
            // after a failure.
            binding.sale = null
            binding.date = null
            binding.type = null
            binding.price = null
            binding.photosCount = 0
            binding.executePendingBindings()
            binding.photosCountTextView.visibility = View.GONE
            binding.gridView.visibility = View.GONE
            binding.disclaimerTextView.visibility = View.GONE
            Utils.logError(tag, "An error has occurred binding vehicle sale data", e)
        }
    }

    private fun populateImages(list: List<Image>) {
        if (list.isNotEmpty()) {
            binding.gridView.adapter = ImageAdapter(itemView.context, list, true, R.drawable.ic_default_avatar_vehicle)
            // Two columns in portrait and four in landscape, on both phones and tablets.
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
            // The cast throws if the grid's parent is not a LinearLayout, and bind's catch handles
            // it. Example for the height: 5 photos in 2 columns give (5 + 1) / 2 = 3 rows in
            // integer division; with a 100 px photo and 8 px padding that is 3 × 108 = 324 px,
            // rounded to whole pixels.
            val params = binding.gridView.layoutParams as LinearLayout.LayoutParams
            params.height = height.roundToInt()
            binding.gridView.layoutParams = params
            populated = true
        }
    }
}
