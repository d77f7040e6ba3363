/*
 * Shows one Education record in a RecyclerView row, filling three text views: the school name in
 * upper case, the degree, and an attended date range. The range appears only when both the start
 * and end dates have text. Dates come in as yyyy-MM-dd strings and are reformatted for display. If
 * either date fails to parse, only that side becomes the not-available label, so one bad date does
 * not hide the other. Any other failure during binding is logged, and views not yet reached keep
 * whatever they showed for an earlier item.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.person.Education
import com.elmetia.android.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class EducationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentItem: Education? = null

    private val textViewSchool = view.findViewById<TextView>(R.id.text_view_school)
    private val textViewDegree = view.findViewById<TextView>(R.id.text_view_degree)
    private val textViewAttended = view.findViewById<TextView>(R.id.text_view_attended)
    /**
     * Both formats use Locale.US, so month names stay in English whatever the device locale; for
     * example, "2010-09-01" becomes "Sep 01, 2010".
     */
    private val apiAltDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val altDisplayDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)

    fun bind(data: Any?) {
        try {
            // A null item passes this cast and binds nothing, while an object of another type
            // throws and is logged by the outer catch.
            currentItem = data as Education?

            if (currentItem != null) {

                if (!TextUtils.isEmpty(currentItem!!.school)) {
                    // Upper-casing uses the device's default locale, so case rules can differ by
                    // language.
                    textViewSchool.text = currentItem!!.school!!.uppercase(Locale.getDefault())

                } else {
                    textViewSchool.text = itemView.context.getString(R.string.label_not_available)
                }

                if (!TextUtils.isEmpty(currentItem!!.degree)) {
                    textViewDegree.text = currentItem!!.degree

                } else {
                    textViewDegree.text = itemView.context.getString(R.string.label_not_available)
                }

                var educationInfo: String? = null

                // If either date is missing or empty, educationInfo stays null and the attended
                // view falls back to the not-available label.
                if (currentItem!!.attended != null && currentItem!!.attended!!.startDate != null
                    && !TextUtils.isEmpty(currentItem!!.attended!!.startDate!!.full)
                    && currentItem!!.attended!!.endDate != null
                    && !TextUtils.isEmpty(
                        currentItem!!.attended!!.endDate!!.full
                    )
                ) {
                    // Each side is parsed in its own try, so a failed start date still lets the
                    // end date be formatted.
                    var startDate: String
                    var endDate: String
                    try {
                        startDate =
                            altDisplayDateFormat.format(
                                apiAltDateFormat.parse(currentItem!!.attended!!.startDate!!.full)
                            )
                    } catch (e: ParseException) {
                        Utils.logError(
                            TAG,
                            "An error has occurred formatting start date (" + currentItem!!.attended!!.startDate!!.full + ") from " +
                                    Education::class.java.simpleName + " data",
                            e
                        )
                        startDate = itemView.context.getString(R.string.label_not_available)
                    }

                    try {
                        endDate =
                            altDisplayDateFormat.format(
                                apiAltDateFormat.parse(currentItem!!.attended!!.endDate!!.full)
                            )
                    } catch (e: ParseException) {
                        Utils.logError(
                            TAG,
                            "An error has occurred formatting end date (" + currentItem!!.attended!!.endDate!!.full + ") from " +
                                    Education::class.java.simpleName + " data",
                            e
                        )
                        endDate = itemView.context.getString(R.string.label_not_available)
                    }

                    // With a start of "2010-09-01" and an unparsable end date, the template
                    // receives "Sep 01, 2010" and the not-available label.
                    educationInfo = itemView.context.getString(
                        R.string.label_attended,
                        startDate,
                        endDate
                    )
                }

                if (!TextUtils.isEmpty(educationInfo)) {
                    textViewAttended.text = educationInfo

                } else {
                    textViewAttended.text = itemView.context.getString(R.string.label_not_available)
                }
            }

        } catch (e: Exception) {
            Utils.logError(
                TAG,
                "An error has occurred binding " + Education::class.java.simpleName + " data",
                e
            )
        }
    }

    companion object {

        private val TAG = EducationViewHolder::class.java.simpleName
    }
}
