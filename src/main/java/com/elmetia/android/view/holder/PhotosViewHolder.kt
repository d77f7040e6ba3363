/*
 * Fills a row with a grid of photo thumbnails and an optional disclaimer. The first `bind` gives
 * the GridView an ImageAdapter over the item's pictures. It then sets the grid's height to hold
 * every row of pictures and shows or hides the disclaimer text. The tablet flag and the
 * orientation are read once, when the holder is built. The `populated` flag makes every later
 * `bind` only replace `currentItem`, leaving the grid, its height and the disclaimer as first
 * built.
 */
package com.elmetia.android.view.holder

import android.content.res.Configuration
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.adapter.ImageAdapter
import com.elmetia.android.view.bean.Photos
import kotlin.math.roundToInt

class PhotosViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    
    private val gridView: GridView
    private val disclaimerTextView: TextView
    
    /**
     * Becomes true only after a build reaches the end of the layout step. A bind that throws
     * earlier leaves it false, so the next bind tries again.
     */
    private var populated: Boolean = false
    private var currentItem: Photos? = null
    
    private val isTablet: Boolean
    private val orientation: Int
    
    init {
        gridView = view.findViewById(R.id.grid_view)
        disclaimerTextView = view.findViewById(R.id.text_view_disclaimer)
        isTablet = itemView.context.resources.getBoolean(
            R.bool.is_tablet
        )
        // Read only here, so a configuration change affects only holders created after it.
        orientation = itemView.context.resources.configuration.orientation
    }
    
    fun bind(item: Any?) {
        try {
            // A null item makes the first `currentItem!!` below throw, and the catch logs it.
            currentItem = item as Photos?
            if (!populated) {
                gridView.adapter = ImageAdapter(
                    itemView.context,
                    currentItem!!.pictures,
                    currentItem!!.showDisclaimer(),
                    R.drawable.ic_default_image
                )
                val pictureSize: Int
                // A null or empty picture list counts as 0 pictures. That gives 0 rows and a grid
                // height of 0.
                if (currentItem!!.pictures != null) {
                    if (currentItem!!.pictures!!.size > 0) {
                        pictureSize = currentItem!!.pictures!!.size
                    } else {
                        pictureSize = 0
                    }
                } else {
                    pictureSize = 0
                }
                val photoSize =
                    itemView.context.resources.getDimension(R.dimen.photo_size)
                val photoPadding =
                    itemView.context.resources.getDimension(R.dimen.photo_padding)
                // Landscape gives 4 columns and anything else gives 2, for both tablets and
                // phones. For example, 5 pictures in 2 columns make (5 + 1) / 2 = 3 rows.
                val numberOfColumns = if (isTablet) { if (orientation == Configuration.ORIENTATION_LANDSCAPE) { 4 } else { 2 } } else { if (orientation == Configuration.ORIENTATION_LANDSCAPE) { 4 } else { 2 } }
                // Rows rounded up so a partly filled last row still counts
                val rows = (pictureSize + numberOfColumns - 1) / numberOfColumns
                // Both dimensions are in pixels. For example, 3 rows, 2 columns, size 100 and
                // padding 4 give 3 * (100 + 4) = 312.
                val height = rows * (photoSize + photoPadding)
                // The cast expects the grid's parent to be a LinearLayout. Any other params type
                // throws, the catch logs it, and `populated` stays false.
                val params = gridView.layoutParams as LinearLayout.LayoutParams
                // The float height is rounded to the nearest whole pixel, so 312.6 becomes 313.
                params.height = height.roundToInt()
                // Setting the params back on the view is what makes it lay out again at the new
                // height.
                gridView.layoutParams = params
                
                populated = true
                
                // Uses the same `showDisclaimer()` value that was passed to the adapter above.
                if (currentItem!!.showDisclaimer()) {
                    disclaimerTextView.visibility = View.VISIBLE
                } else {
                    disclaimerTextView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Utils.logError(
                TAG, "An error has occurred binding ${Photos::class.java.simpleName} data", e
            )
        }
    }
    
    companion object {
        /**
         * Used as the log tag when `bind` reports a failed binding.
         */
        private val TAG = PhotosViewHolder::class.java.simpleName
    }
    
}
