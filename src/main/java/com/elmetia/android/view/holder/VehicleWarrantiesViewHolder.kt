/*
 * Fills a warranty row with miles and months for three coverage types, Basic, Powertrain and Rust.
 * It finds its text views once at construction, and on each bind walks the warranty list, writing
 * each entry into the matching pair of views.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.capitalizeWords
import com.elmetia.android.model.v5.entity.Warranties
import com.elmetia.android.utils.Utils

class VehicleWarrantiesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        private val TAG = VehicleWarrantiesViewHolder::class.java.simpleName
    }

    private var currentItem: Warranties? = null

    private val basicMilesTextView: TextView = view.findViewById(R.id.basicMilesTextView)
    private val basicMonthsTextView: TextView = view.findViewById(R.id.basicMonthsTextView)
    private val powertrainMilesTextView: TextView = view.findViewById(R.id.powertrainMilesTextView)
    private val powertrainMonthsTextView: TextView = view.findViewById(R.id.powertrainMonthsTextView)
    private val rustMilesTextView: TextView = view.findViewById(R.id.rustMilesTextView)
    private val rustMonthsTextView: TextView = view.findViewById(R.id.rustMonthsTextView)

    fun bind(`object`: Any?) {
        try {
            // The cast throws for any object that is not a Warranties, and a null item throws at
            // the !! just below. Either way the catch logs the error and leaves the views
            // unchanged.
            currentItem = `object` as Warranties?
            for (warranty in currentItem!!.warranties) {
                // Matching is exact and case-sensitive. Other types are skipped, a repeated type
                // overwrites the earlier entry, and a type missing from the list keeps whatever
                // text its views already had. A null miles value throws and stops the loop partway
                // through.
                when (warranty.type) {
                    "Basic" -> {
                        basicMilesTextView.text = warranty.miles!!.capitalizeWords()
                        basicMonthsTextView.text = warranty.months
                    }
                    "Powertrain" -> {
                        powertrainMilesTextView.text = warranty.miles!!.capitalizeWords()
                        powertrainMonthsTextView.text = warranty.months
                    }

                    "Rust" -> {
                        rustMilesTextView.text = warranty.miles!!.capitalizeWords()
                        rustMonthsTextView.text = warranty.months
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding $TAG data", e)
        }
    }

}
