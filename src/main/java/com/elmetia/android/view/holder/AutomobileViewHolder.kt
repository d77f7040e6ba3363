/*
 * Binds one Automobile into a RecyclerView row. bind casts the item and turns each shown field
 * into a string, using "-" where data is missing, empty or not positive. It writes those strings
 * to text views that are looked up once at construction, then either loads the first image with
 * Glide or hides the image and its disclaimer. The first owner's first full name feeds both the
 * registered-to field and the disclaimer text.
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
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

import java.text.DecimalFormat

class AutomobileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context
    /**
     * Reassigned on every bind, because RecyclerView reuses one holder across many rows.
     */
    private var currentItem: Automobile? = null
    private val titleTextView: TextView = itemView.findViewById(R.id.text_view_title)
    private val imageView: ImageView = itemView.findViewById(R.id.image_view)
    private val imageDisclaimerTextView: TextView = itemView.findViewById(R.id.text_view_image_disclaimer)
    private val makeTextView: TextView = itemView.findViewById(R.id.text_view_make)
    private val modelTextView: TextView = itemView.findViewById(R.id.text_view_model)
    private val yearTextView: TextView = itemView.findViewById(R.id.text_view_year)
    private val msrpTextView: TextView = itemView.findViewById(R.id.text_view_msrp)
    private val valueTextView: TextView = itemView.findViewById(R.id.text_view_value)
    private val vinTextView: TextView = itemView.findViewById(R.id.text_view_vin)
    private val registeredToTextView: TextView = itemView.findViewById(R.id.text_view_registered_to)
    private val addressTextView: TextView = itemView.findViewById(R.id.text_view_address)

    /**
     * The dollar sign is a literal prefix, digits group by three and up to two decimals show with
     * trailing zeros dropped, so 32500.5 formats as "$32,500.5".
     */
    private val moneyFormatter = DecimalFormat("\$#,###,###.##")

    fun bind(item: Any?) {
        try {
            // Any non-Automobile item throws ClassCastException here, which the catch block logs.
            currentItem = item as Automobile?

            var make = "-"
            var model = "-"
            var year = "-"
            var msrp = "-"
            var value = "-"
            var vin = "-"
            var registeredTo = "-"
            // Stays null unless a first-owner name is found, and later selects which disclaimer
            // string is used.
            var ownerName: String? = null
            var address = "-"

            if (currentItem != null) {
                make = if (!TextUtils.isEmpty(currentItem!!.make)) currentItem!!.make!! else "-"
                model = if (!TextUtils.isEmpty(currentItem!!.model)) currentItem!!.model!! else "-"
                // Zero or negative years render as "-".
                year = if (currentItem!!.year!! > 0) currentItem!!.year.toString() else "-"

                // The value must be present and strictly positive, so 0 shows "-" rather than
                // "$0".
                msrp = if (currentItem!!.price != null && currentItem!!.price!!.msrp != null
                    && currentItem!!.price!!.msrp!! > 0) moneyFormatter.format(currentItem!!.price!!.msrp) else "-"
                value = if (currentItem!!.price != null && currentItem!!.price!!.average != null
                    && currentItem!!.price!!.average!! > 0) moneyFormatter.format(currentItem!!.price!!.average) else "-"

                vin = if (!TextUtils.isEmpty(currentItem!!.vin)) currentItem!!.vin!! else "-"

                // Only the first owner's first name entry is read, and any later owners or names
                // are ignored.
                if (currentItem!!.owners != null && !currentItem!!.owners!!.isEmpty()
                    && currentItem!!.owners!![0].identity != null && currentItem!!.owners!![0].identity!!.names != null
                    && !currentItem!!.owners!![0].identity!!.names!!.isEmpty()
                    && !TextUtils.isEmpty(currentItem!!.owners!![0].identity!!.names!![0].fullName)) {
                    ownerName = currentItem!!.owners!![0].identity!!.names!![0].fullName
                    registeredTo = ownerName!!
                }

                // Checked independently of the name, so a row can show an address while
                // registered-to stays "-".
                if (currentItem!!.owners != null && !currentItem!!.owners!!.isEmpty()
                    && currentItem!!.owners!![0].contact != null && currentItem!!.owners!![0].contact!!.addresses != null
                    && !currentItem!!.owners!![0].contact!!.addresses!!.isEmpty()
                    && !TextUtils.isEmpty(currentItem!!.owners!![0].contact!!.addresses!![0].fullAddress))
                    address = currentItem!!.owners!![0].contact!!.addresses!![0].fullAddress!!
            }

            // The title embeds make, model and average value, so placeholders appear in it too.
            titleTextView.text = context.getString(R.string.asset_automobile_valued_at, make, model, value)
            makeTextView.text = make
            modelTextView.text = model
            yearTextView.text = year
            msrpTextView.text = msrp
            valueTextView.text = value
            vinTextView.text = vin
            registeredToTextView.text = registeredTo
            addressTextView.text = address

            if (currentItem!!.images != null && !currentItem!!.images!!.isEmpty() &&
                !TextUtils.isEmpty(currentItem!!.images!![0].url)
                && Utils.isValidContextForGlide(context)) {

                // The application context ties the request to the application's lifetime rather
                // than to a screen.
                Glide.with(itemView.context.applicationContext)
                    .load(Uri.parse(currentItem!!.images!![0].url))
                    .apply(RequestOptions().priority(Priority.HIGH))
                    .into(imageView)
                // Names the owner when one was found, otherwise uses the generic wording.
                val disclaimer = if (ownerName == null) context.getString(R.string.asset_automobile_image_disclaimer_generic)
                else context.getString(R.string.asset_automobile_image_disclaimer, ownerName)
                imageDisclaimerTextView.text = disclaimer
                imageView.visibility = View.VISIBLE
                imageDisclaimerTextView.visibility = View.VISIBLE

            } else {
                // GONE collapses the space and also hides an image shown for the previous item
                // bound to this holder.
                imageView.visibility = View.GONE
                imageDisclaimerTextView.visibility = View.GONE
            }
        } catch (e: Exception) {
            // The exception is swallowed, so views assigned before the failure keep their new
            // values.
            Utils.logError(LOG_TAG, "An error has occurred binding ${Automobile::class.java.simpleName} data", e)
        }
    }

    companion object {
        private val LOG_TAG = AutomobileViewHolder::class.java.simpleName
    }
}
