/*
 * Binds one real-estate record into a recycler row, turning nested parcel, building, deed, tax and
 * owner data into display strings, with "-" wherever a value is missing or not positive. bind()
 * stores the item in currentItem, loads a static map image for non-zero coordinates, and fills
 * every text field in one pass inside a try block that logs any exception. The avatar and title
 * share one click listener, which reads the same currentItem to start a property search on the
 * hosting BaseActivity. Taps are gated by the clicked flag, so a second tap inside the delay
 * window is dropped.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.RealEstate
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

import java.text.DecimalFormat

/**
 * Listens to clicks on its own avatar and title views, so each row handles its taps without the
 * adapter.
 */
class RealStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    /**
     * Set on the first tap and cleared by a delayed post; while true, onClick returns at once.
     */
    private var clicked: Boolean = false
    /**
     * Holds the last bound item; searchProperty reads it, so a click always acts on the row's
     * current data.
     */
    private var currentItem: RealEstate? = null

    /**
     * Prints "$" as literal text, groups digits in threes and keeps up to two decimals, e.g.
     * 1234567.5 becomes "$1,234,567.5".
     */
    private val moneyFormatter = DecimalFormat("$#,###,###.##")
    /**
     * Whole numbers only, grouped in threes, e.g. 2500.7 rounds to "2,501".
     */
    private val qtyFormatter = DecimalFormat("#,###,###")

    private val context: Context = itemView.context
    private val avatarImageView: ImageView =
        itemView.findViewById(R.id.image_view_avatar)
    private val titleTextView: TextView =
        itemView.findViewById(R.id.text_view_title)
    private val imageView: ImageView =
        itemView.findViewById(R.id.image_view)
    private val propertyTypeTextView: TextView =
        itemView.findViewById(R.id.text_view_property_type)
    private val roomCountTextView: TextView =
        itemView.findViewById(R.id.text_view_room_count)
    private val yearBuiltTextView: TextView =
        itemView.findViewById(R.id.text_view_year_built)
    private val dimensionsTextView: TextView =
        itemView.findViewById(R.id.text_view_dimensions)
    private val estimatedValueTextView: TextView =
        itemView.findViewById(R.id.text_view_estimated_value)
    private val purchaseYearTextView: TextView =
        itemView.findViewById(R.id.text_view_purchase_year)
    private val mortgageTotalTextView: TextView =
        itemView.findViewById(R.id.text_view_mortgage_total)
    private val annualTaxesTextView: TextView =
        itemView.findViewById(R.id.text_view_annual_taxes)
    private val ownersSubtitleTextView: TextView =
        itemView.findViewById(R.id.text_view_subtitle_owners)
    private val ownershipStructureTextView: TextView =
        itemView.findViewById(R.id.text_view_ownership_structure)
    private val possibleOwnersDescriptionTextView: TextView =
        itemView.findViewById(R.id.text_view_possible_owners_description)

    /**
     * Both views route to onClick, which sends either id to the same search.
     */
    init {
        avatarImageView.setOnClickListener(this)
        titleTextView.setOnClickListener(this)
    }

    /**
     * Calls the activity only when the parcel reports a property record; a missing full address is
     * passed as an empty string.
     */
    private fun searchProperty(view: View) {
        val activity = view.context as BaseActivity
        if (currentItem?.parcelAddress != null && currentItem?.parcelAddress?.isPropertyRecordAvailable == true) {
            activity.searchProperty(
                view.context,
                currentItem?.parcelAddress?.fullAddress ?: ""
            )
        }
    }

    fun bind(item: Any?) {
        try {
            // An item of another type throws here and is logged by the catch below.
            currentItem = item as RealEstate?

            if (currentItem?.parcelAddress != null
                && currentItem?.parcelAddress?.geo != null
                && currentItem?.parcelAddress?.geo?.latitude != 0.0
                && currentItem?.parcelAddress?.geo?.longitude != 0.0
            ) {
                // Loads through the application context so the request is not tied to this row's
                // view; the map is shown only when both coordinates are non-zero.
                Glide.with(itemView.context.applicationContext)
                    .load(
                        Uri.parse(
                            Utils.getMapBoxStaticMapUrl(
                                context,
                                currentItem?.parcelAddress?.geo?.latitude ?: 0.0,
                                currentItem?.parcelAddress?.geo?.longitude ?: 0.0
                            )
                        )
                    )
                    .apply(RequestOptions().priority(Priority.HIGH))
                    .into(imageView)
                imageView.visibility = View.VISIBLE
            } else {
                // Hidden explicitly so a recycled row does not keep the previous item's map.
                imageView.visibility = View.GONE
            }

            val fullAddress =
                if (currentItem?.parcelAddress != null) currentItem?.parcelAddress?.fullAddress
                    ?: "-" else "-"

            // Only the first market value is used; zero or negative totals show "-".
            var realStateValue = "-"
            if ((currentItem?.values?.market?.size ?: 0) > 0) {
                val market = currentItem?.values?.market?.get(0)
                if (market != null) {
                    realStateValue =
                        if (market.total!! <= 0) "-" else moneyFormatter.format(market.total ?: 0.0)
                }
            }

            titleTextView.text = context.getString(
                R.string.asset_real_state_valued_at,
                fullAddress,
                realStateValue
            )

            // Shown as-is from the legal land-use data, "-" when absent.
            val standarizedLandUseCode =
                currentItem?.legal?.landUse?.standarizedLandUseCode ?: "-"
            // Bedrooms plus total baths, each added only if positive, e.g. 3 beds and 2 baths give
            // 5; stays 0 with no rooms.
            var roomCount = 0
            var squareFeet = "-"
            var yearBuilt = "-"

            // Only the first building feeds area, rooms and year built.
            if ((currentItem?.buildings?.size ?: 0) > 0) {
                if (currentItem?.buildings?.get(0) != null) {
                    squareFeet =
                        if (currentItem?.buildings?.get(0)?.area!! <= 0) "-" else qtyFormatter.format(
                            currentItem?.buildings?.get(0)?.area ?: 0.0
                        )
                    if (currentItem?.buildings?.get(0)?.rooms != null) {
                        if (currentItem?.buildings?.get(0)?.rooms?.bed!! > 0) {
                            roomCount = currentItem?.buildings?.get(0)?.rooms?.bed ?: 0
                        }
                        if (currentItem?.buildings?.get(0)?.rooms?.baths != null
                            && currentItem?.buildings?.isNotEmpty() == true
                            && currentItem?.buildings?.get(0)?.rooms?.baths?.total!! > 0
                        ) {
                            roomCount = roomCount + (currentItem?.buildings?.get(0)?.rooms?.baths?.total ?: 0)
                        }
                    }
                    yearBuilt = if (currentItem?.buildings?.get(0)?.yearBuilt!! > 0) {
                        currentItem?.buildings?.get(0)?.yearBuilt.toString()
                    } else {
                        "-"
                    }
                }
            }

            // Lot size from the dimensions block, formatted like the building area.
            var landSquareFeet = "-"
            if (currentItem?.dimensions != null && currentItem?.dimensions?.size!! > 0) {
                landSquareFeet = qtyFormatter.format(currentItem?.dimensions?.size ?: 0.0)
            }

            // Collapses to a single "-" only when both building and lot area are missing;
            // otherwise the resource receives both, either possibly "-".
            val dimensions: String = if (squareFeet == "-"
                && landSquareFeet == "-"
            ) {
                "-"
            } else {
                context.getString(
                    R.string.asset_real_state_dimensions,
                    squareFeet,
                    landSquareFeet
                )
            }

            // Walks all deeds and keeps the latest positive recorder year; the loan value is
            // replaced only when that newer deed's first loan is positive. For deeds from 2010
            // with a 200000 loan and 2015 with none, the year is 2015 and the amount stays 200000.
            var purchaseYear = 0
            var purchasePrice = 0.0
            // Destructures each deed by position, taking its sixth component as transfer and
            // seventh as loan.
            for ((_, _, _, _, _, transfer, loan) in currentItem?.deeds!!) {
                if (transfer != null
                    && transfer.recorder != null
                    && transfer.recorder?.date != null
                    && transfer.recorder?.date?.parsedDate != null
                    && transfer.recorder?.date?.parsedDate?.year!! > 0
                    && transfer.recorder?.date?.parsedDate?.year!! > purchaseYear
                ) {
                    purchaseYear = transfer.recorder?.date?.parsedDate?.year!!
                    if (loan != null && loan.isNotEmpty() && loan[0].value!! > 0) {
                        purchasePrice = loan[0].value ?: 0.0
                    }
                }
            }

            val purchaseYearStr =
                if (purchaseYear <= 0) "-" else purchaseYear.toString()
            // The amount is labelled mortgage total; zero means no positive loan was found.
            val mortgageTotalStr =
                if (purchasePrice <= 0) "-" else moneyFormatter.format(
                    purchasePrice
                )
            // Uses the first tax bill's amount only when it is positive.
            val annualTaxes =
                if (currentItem?.taxes?.bills != null && currentItem?.taxes?.bills?.size!! > 0 && currentItem?.taxes?.bills?.get(
                        0
                    )?.amount!! > 0
                ) moneyFormatter.format(
                    currentItem?.taxes?.bills?.get(0)?.amount ?: 0.0
                ) else "-"

            propertyTypeTextView.text = standarizedLandUseCode
            roomCountTextView.text = roomCount.toString()
            yearBuiltTextView.text = yearBuilt
            dimensionsTextView.text = dimensions
            estimatedValueTextView.text = realStateValue
            purchaseYearTextView.text = purchaseYearStr
            mortgageTotalTextView.text = mortgageTotalStr
            annualTaxesTextView.text = annualTaxes

            // Owner details are shown only when at least one owner exists; the vesting text itself
            // comes from ownerVesting.
            val hasOwnerInformation =
                currentItem?.owners != null && currentItem?.owners?.size!! > 0
            if (hasOwnerInformation) {
                var ownershipStructure = "-"
                // Without vesting text the field reads "-" rather than an empty template.
                if (!TextUtils.isEmpty(currentItem?.ownerVesting)) {
                    ownershipStructure = context.getString(
                        R.string.asset_real_state_ownership_structure,
                        currentItem?.ownerVesting
                    )
                }
                ownershipStructureTextView.text = ownershipStructure
                ownersSubtitleTextView.visibility = View.VISIBLE
                ownershipStructureTextView.visibility = View.VISIBLE
                possibleOwnersDescriptionTextView.visibility = View.VISIBLE
            } else {
                // All three owner views are hidden together so recycled rows do not show stale
                // owner sections.
                ownersSubtitleTextView.visibility = View.GONE
                ownershipStructureTextView.visibility = View.GONE
                possibleOwnersDescriptionTextView.visibility = View.GONE
            }
        } catch (ex: Exception) {
            // Fields set before the exception keep their new values; later ones keep whatever the
            // recycled row last showed.
            Utils.logError(
                LOG_TAG,
                "An error has occurred binding " + RealEstate::class.java.simpleName + " data",
                ex
            )
        }
    }

    /**
     * Both handled ids lead to the same search; taps on any other view still set the flag but do
     * nothing.
     */
    override fun onClick(v: View) {
        if (clicked) {
            return
        }
        clicked = true
        // Debounce repeated taps for half a second
        v.postDelayed({ clicked = false }, 500L)
        val viewId = v.id
        when (viewId) {
            R.id.image_view_avatar -> searchProperty(v)
            R.id.text_view_title -> searchProperty(v)
        }
    }

    companion object {
        /**
         * Tag for the error log in bind, taken from the class name.
         */
        private val LOG_TAG = RealStateViewHolder::class.java.simpleName
    }
}
