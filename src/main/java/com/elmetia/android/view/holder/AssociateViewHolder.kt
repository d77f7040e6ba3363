/*
 * Shows one associate as a RecyclerView row and opens that person's detailed report when the row
 * is tapped. bind first resets every field through clearViews. It then fills the name, the age or
 * deceased text, the first contact address and that address's first and last seen dates, keeping
 * the reset values wherever data is missing. Age and date formatting come from PresenterUtils.
 * onClick reads the item that bind saved, so bind must run before a tap is handled.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Associate
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.presenter.PresenterUtils
import com.elmetia.android.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

class AssociateViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    companion object {
        private val TAG = AssociateViewHolder::class.java.simpleName
    }

    private val imageView: CircleImageView = view.findViewById(R.id.image_view)
    private val textViewFullName: TextView = view.findViewById(R.id.text_view_full_name)
    private val textViewAge: TextView = view.findViewById(R.id.text_view_age)
    private val textViewAddress: TextView = view.findViewById(R.id.text_view_full_address)
    private val textViewFirstSeen: TextView = view.findViewById(R.id.text_view_first_seen)
    private val textViewLastSeen: TextView = view.findViewById(R.id.text_view_last_seen)
    private val textViewAgeLabel: TextView = view.findViewById(R.id.text_view_age_label)
    private val textViewDeceased: TextView = view.findViewById(R.id.text_view_deceased)
    /**
     * Date pattern and locale handed to PresenterUtils.getAgeDeceased when building the deceased
     * text.
     */
    private val apiAltDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Read once per holder from the default locale, so a language change only affects holders
     * created afterwards; it is passed to getAgeDeceased.
     */
    private val languageIsSpanish = Locale.getDefault().language.equals("es", ignoreCase = true)
    // Delay a bit to prevent accidental double clicks
    private var clicked = false
    private var currentItem: Associate? = null

    init {
        view.setOnClickListener(this)
    }

    fun bind(data: Any?) {
        try {
            currentItem = data as Associate?
            val labelNotAvailable = itemView.context.getString(R.string.label_not_available)
            // Resetting before filling means a recycled row never keeps the previous associate's
            // values when the new one lacks them.
            clearViews(labelNotAvailable)
            // Nothing beyond the reset runs unless the associate has an identity with at least one
            // name; otherwise the row shows an empty name and the not-available labels.
            if (currentItem != null && currentItem!!.identity != null) {
                if (currentItem!!.identity!!.names != null
                        && currentItem!!.identity!!.names!!.size > 0) {
                    val fullName = currentItem!!.identity!!.names!![0].fullName
                    if (!TextUtils.isEmpty(fullName)) {
                        textViewFullName.text = fullName
                    }
                    // Age calculation
                    val presenterUtils = PresenterUtils.Companion
                    val age = presenterUtils.getAge(currentItem!!)
                    val ageDeceased = presenterUtils.getAgeDeceased(currentItem!!, apiAltDateFormat, languageIsSpanish)
                    // Non-empty deceased text takes precedence over the age and is rendered as
                    // HTML. The age and its label become INVISIBLE rather than GONE, so the row
                    // keeps its layout. For example, age "42" with no deceased text shows 42,
                    // while age "0" or an empty age shows the not-available label.
                    if (!ageDeceased.isNullOrEmpty()) {
                        textViewAgeLabel.visibility = View.INVISIBLE
                        textViewAge.visibility = View.INVISIBLE
                        textViewDeceased.visibility = View.VISIBLE
                        textViewDeceased.text = Utils.fromHtml(ageDeceased)
                    } else if (!TextUtils.isEmpty(age) && !age.equals("0", ignoreCase = true)
                            && !age.equals("", ignoreCase = true)) {
                        textViewAgeLabel.visibility = View.VISIBLE
                        textViewAge.visibility = View.VISIBLE
                        textViewDeceased.visibility = View.INVISIBLE
                        textViewAge.text = age
                    } else {
                        textViewAgeLabel.visibility = View.VISIBLE
                        textViewAge.visibility = View.VISIBLE
                        textViewDeceased.visibility = View.INVISIBLE
                        textViewAge.text = labelNotAvailable
                    }
                    var firstSeen: Date? = null
                    var lastSeen: Date? = null
                    var contactAddress: Address? = null
                    if (currentItem!!.contact != null
                            && currentItem!!.contact!!.addresses != null
                            && currentItem!!.contact!!.addresses!!.size > 0) {
                        // Only the first address is used, and its metadata supplies both seen
                        // dates. Missing metadata leaves both dates null, and they are passed on
                        // that way together with the fallback label.
                        contactAddress = currentItem!!.contact!!.addresses!![0]
                        if (contactAddress != null) {
                            firstSeen = if (contactAddress.addressMetadata != null) {
                                contactAddress.addressMetadata!!.firstSeenDate
                            } else {
                                null
                            }
                            lastSeen = if (contactAddress.addressMetadata != null) {
                                contactAddress.addressMetadata!!.lastSeenDate
                            } else {
                                null
                            }
                        }
                    }
                    if (contactAddress != null && contactAddress.fullAddress != null) {
                        // toUpperCase() with no argument uses the default locale.
                        textViewAddress.text = contactAddress.fullAddress!!.toUpperCase()
                    } else {
                        textViewAddress.text = labelNotAvailable
                    }
                    // First and last seen dates
                    textViewFirstSeen.text = presenterUtils.getFormattedSeenDate(firstSeen, labelNotAvailable)
                    textViewLastSeen.text = presenterUtils.getFormattedSeenDate(lastSeen, labelNotAvailable)
                }
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding associate, relative or neighbor data", e)
        }
    }

    private fun clearViews(labelNotAvailable: String) {
        textViewFullName.text = ""
        textViewAgeLabel.visibility = View.VISIBLE
        textViewAge.visibility = View.VISIBLE
        textViewDeceased.visibility = View.INVISIBLE
        textViewAge.text = labelNotAvailable
        textViewAddress.text = labelNotAvailable
        textViewFirstSeen.text = labelNotAvailable
        textViewLastSeen.text = labelNotAvailable
    }

    /**
     * For example, a tap at 0 ms launches the report and a second tap at 200 ms is ignored. A tap
     * at 600 ms is handled, because the posted reset ran at 500 ms.
     */
    override fun onClick(v: View) {
        if (clicked) {
            return
        }
        clicked = true
        v.postDelayed({ clicked = false }, 500L)
        var personId: String? = null
        // Get the first id and open the detailed person report
        if (currentItem!!.identity != null && currentItem!!.identity!!.ids != null
                && currentItem!!.identity!!.ids!!.size > 0) {
            personId = currentItem!!.identity!!.ids!![0]
        }
        // personId stays null when the identity has no ids, and launchReport is still called with
        // that null id.
        Utils.launchReport(v.context, "detailed_person_report",
                null, personId, null)
    }
}
