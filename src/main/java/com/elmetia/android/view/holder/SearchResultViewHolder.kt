/*
 * Binds one people-search Record into a result card and opens that record when the card is tapped.
 * bind fills every view from the record. It starts from alive styling and switches to deceased
 * styling only when the first decease entry has a non-zero deadAge. The alias, city and relative
 * lists are joined with " | " separators. onClick ignores repeat taps through the clicked flag,
 * then opens the record at once or first shows FCRADialogFragment and opens it once the terms are
 * accepted. Both paths hand the record to PeopleSearchResultsActivity.loginOrSearch, so the view's
 * context must be that activity.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v4.person.Name
import com.elmetia.android.model.v4.person.Record
import com.elmetia.android.utils.ComplianceUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.fragment.FCRADialogFragment
import com.elmetia.android.view.search.PeopleSearchResultsActivity
import de.hdodenhof.circleimageview.CircleImageView

class SearchResultViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Set by a handled tap and cleared 500 ms later by a posted runnable; while it is true,
     * onClick returns at once.
     */
    private var clicked: Boolean = false

    /**
     * Holds the record from the last bind call; onClick and the terms-accepted listener read it
     * when they run, so they see whatever was bound most recently.
     */
    private var currentItem: Record? = null

    /**
     * Taken from the item view; onClick casts it to PeopleSearchResultsActivity to reach its
     * fragment manager.
     */
    private val context: Context
    private val layoutTop: RelativeLayout
    private val imageViewAvatar: CircleImageView
    private val textViewFullName: TextView
    private val textViewLocation: TextView
    private val layoutDeceased: RelativeLayout
    private val textViewAgeLabel: TextView
    private val textViewAge: TextView
    private val textViewAliasesLabel: TextView
    private val textViewAliases: TextView
    private val textViewPreviousCities: TextView
    private val textViewRelatives: TextView
    private val textViewExactMatch: TextView

    init {
        this.context = view.context
        this.layoutTop = view.findViewById(R.id.layout_search_result_top)
        this.imageViewAvatar = view.findViewById(R.id.image_view)
        this.textViewFullName = view.findViewById(R.id.text_view_full_name)
        this.textViewLocation = view.findViewById(R.id.text_view_location)
        this.layoutDeceased = view.findViewById(R.id.layout_deceased)
        this.textViewAgeLabel = view.findViewById(R.id.text_view_age_label)
        this.textViewAge = view.findViewById(R.id.text_view_age)
        this.textViewAliasesLabel = view.findViewById(R.id.text_view_aliases_label)
        this.textViewAliases = view.findViewById(R.id.text_view_aliases)
        this.textViewPreviousCities = view.findViewById(R.id.text_view_previous_cities)
        this.textViewRelatives = view.findViewById(R.id.text_view_relatives)
        this.textViewExactMatch = view.findViewById(R.id.text_view_exact_match)
        // The holder handles taps on the whole item view, and this listener stays in place across
        // rebinding.
        view.setOnClickListener(this)
    }

    /**
     * Accepts Any? and casts it to Record?. A wrong type, or a null record hitting a !!, throws
     * into the catch, which only logs. Views set before the failure keep their new values and the
     * rest keep what they showed before.
     */
    fun bind(`object`: Any?) {
        try {
            this.currentItem = `object` as Record?
            layoutTop.setBackgroundColor(ContextCompat.getColor(context, R.color.people_search_results_top))
            imageViewAvatar.setImageResource(R.drawable.ic_alive_avatar)
            layoutDeceased.visibility = RelativeLayout.GONE
            textViewAgeLabel.setTextColor(ContextCompat.getColor(context, R.color.search_results_age_text_color))
            textViewAge.setTextColor(ContextCompat.getColor(context, R.color.search_results_age_text_color))

            var aliases: List<Name>? = null
            if (currentItem!!.names != null) {
                if (currentItem!!.names.size > 0) {
                    // The first name is treated as the primary one and skipped, and the rest
                    // become aliases; with a single name, subList(1, 1) is empty and the aliases
                    // row is hidden below.
                    aliases = currentItem!!.names.subList(1, currentItem!!.names.size)
                }
            }

            textViewFullName.text = currentItem!!.fullName

            val addressBuilder = StringBuilder()
            // The location line uses only the first address: the city, then ", " and the state,
            // each added only when non-null and non-empty.
            if (currentItem!!.addresses != null && currentItem!!.addresses.size > 0) {
                val address = currentItem!!.addresses[0]
                if (address != null) {
                    if (address.city != null && address.city.isNotEmpty()) {
                        addressBuilder.append(Utils.capitalize(address.city))
                    }
                    if (address.state != null && address.state.isNotEmpty()) {
                        addressBuilder.append(", ")
                        addressBuilder.append(address.state)
                    }
                }
            }
            // Trimming drops leading and trailing whitespace and control characters, so the
            // unknown label appears only when neither city nor state was appended.
            if (!TextUtils.isEmpty(addressBuilder.toString().trim { it <= ' ' })) {
                textViewLocation.text = addressBuilder.toString()
            } else {
                textViewLocation.text = context.getString(R.string.label_unknown)
            }

            var age = currentItem!!.age
            // Negative ages are clamped to 0 so that one check below covers them: -3 and 0 both
            // show the not-available label, while 42 shows "42".
            if (age <= 0) {
                age = 0
            }

            if (age > 0) {
                textViewAge.text = age.toString()
            } else {
                textViewAge.text = context.getString(R.string.label_not_available)
            }

            if (currentItem!!.datesOfDecease != null) {
                if (currentItem!!.datesOfDecease.size > 0) {
                    val date = currentItem!!.datesOfDecease[0]
                    if (date != null) {
                        // Only the first decease entry counts. A deadAge of 0 keeps the alive
                        // styling, and any other value switches the background, avatar, deceased
                        // layout and age colors.
                        if (date.deadAge != 0) {
                            layoutTop.setBackgroundColor(ContextCompat.getColor(context, R.color.people_search_results_top_deceased))
                            imageViewAvatar.setImageResource(R.drawable.ic_deceased_avatar)
                            layoutDeceased.visibility = RelativeLayout.VISIBLE
                            textViewAgeLabel.setTextColor(ContextCompat.getColor(context, R.color.search_results_deceased_age_text_color))
                            textViewAge.setTextColor(ContextCompat.getColor(context, R.color.search_results_deceased_age_text_color))
                        } else {
                            layoutTop.setBackgroundColor(ContextCompat.getColor(context, R.color.people_search_results_top))
                            imageViewAvatar.setImageResource(R.drawable.ic_alive_avatar)
                            layoutDeceased.visibility = RelativeLayout.GONE
                            textViewAgeLabel.setTextColor(ContextCompat.getColor(context, R.color.search_results_age_text_color))
                            textViewAge.setTextColor(ContextCompat.getColor(context, R.color.search_results_age_text_color))
                        }
                    }
                }
            }

            if (aliases != null && aliases.size > 0) {
                val aliasesBuilder = StringBuilder()
                for (name in aliases) {
                    if (name.firstName != null) {
                        aliasesBuilder.append(Utils.capitalize(name.firstName))
                    }
                    if (name.middleName != null) {
                        aliasesBuilder.append(" ")
                        aliasesBuilder.append(Utils.capitalize(name.middleName))
                    }
                    if (name.lastName != null) {
                        aliasesBuilder.append(" ")
                        aliasesBuilder.append(Utils.capitalize(name.lastName))
                    }
                    if (name.suffix != null && name.suffix.isNotEmpty()) {
                        aliasesBuilder.append(" ")
                        aliasesBuilder.append(Utils.capitalize(name.suffix))
                    }
                    // Every alias gets a trailing separator and the last one is cut off below, so
                    // the names "A B" and "C D" become "A B | C D".
                    aliasesBuilder.append(" | ")
                }
                // lastIndexOf finds the final separator, and delete removes everything from it to
                // the end of the builder.
                if (aliasesBuilder.lastIndexOf(" | ") > 0) {
                    aliasesBuilder.delete(aliasesBuilder.lastIndexOf(" | "), aliasesBuilder.length)
                }
                textViewAliases.text = aliasesBuilder.toString()
                textViewAliasesLabel.visibility = TextView.VISIBLE
                textViewAliases.visibility = TextView.VISIBLE
            } else {
                textViewAliasesLabel.visibility = TextView.GONE
                textViewAliases.visibility = TextView.GONE
            }

            // Unlike the location line, this lists every address including the first, and checks
            // city and state only for null, not for empty.
            if (currentItem!!.addresses != null) {
                if (currentItem!!.addresses.size > 0) {
                    val previousAddressesBuilder = StringBuilder()
                    for (address in currentItem!!.addresses) {
                        if (address.city != null) {
                            previousAddressesBuilder.append(Utils.capitalize(address.city))
                        }
                        if (address.state != null) {
                            previousAddressesBuilder.append(", ")
                            previousAddressesBuilder.append(address.state)
                        }
                        previousAddressesBuilder.append(" | ")
                    }
                    if (previousAddressesBuilder.lastIndexOf(" | ") > 0) {
                        previousAddressesBuilder.delete(previousAddressesBuilder.lastIndexOf(" | "), previousAddressesBuilder.length)
                    }
                    textViewPreviousCities.text = previousAddressesBuilder.toString()
                } else {
                    textViewPreviousCities.text = context.getString(R.string.label_not_available)
                }
            } else {
                textViewPreviousCities.text = context.getString(R.string.label_not_available)
            }

            if (currentItem!!.relatives != null) {
                if (currentItem!!.relatives.size > 0) {
                    val relativesBuilder = StringBuilder()
                    for (relative in currentItem!!.relatives) {
                        // First and middle names each carry their own trailing space, and the last
                        // name is appended after them.
                        if (relative.firstName != null) {
                            relativesBuilder.append(Utils.capitalize(relative.firstName))
                            relativesBuilder.append(" ")
                        }
                        if (relative.middleName != null) {
                            relativesBuilder.append(Utils.capitalize(relative.middleName))
                            relativesBuilder.append(" ")
                        }
                        if (relative.lastName != null) {
                            relativesBuilder.append(Utils.capitalize(relative.lastName))
                        }
                        relativesBuilder.append(" | ")
                    }
                    if (relativesBuilder.lastIndexOf(" | ") > 0) {
                        relativesBuilder.delete(relativesBuilder.lastIndexOf(" | "), relativesBuilder.length)
                    }
                    textViewRelatives.text = relativesBuilder.toString()
                } else {
                    textViewRelatives.text = context.getString(R.string.label_not_available)
                }
            } else {
                textViewRelatives.text = context.getString(R.string.label_not_available)
            }

            // Visibility is set in both branches so a reused holder never keeps a badge from an
            // earlier record.
            if (currentItem!!.isExactMatch) {
                textViewExactMatch.visibility = TextView.VISIBLE
            } else {
                textViewExactMatch.visibility = TextView.GONE
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + Record::class.java.simpleName + " data", e)
        }

    }

    /**
     * Drops repeat taps, then checks through ComplianceUtils whether the search terms were
     * accepted before opening the record.
     */
    override fun onClick(v: View) {
        if (clicked) {
            return
        }
        clicked = true

        // Ignore repeated taps for a short while
        v.postDelayed({ clicked = false }, 500L)

        // Until the terms are accepted, the record opens only from the dialog's callback, which
        // first stores acceptance so later taps skip the dialog.
        if (!ComplianceUtils.hasUserAcceptedSearchFCRA(context)) {
            val fcraDialogFragment = FCRADialogFragment.newInstance()
            val args = Bundle()
            // The listener travels as a Serializable argument; it reads currentItem when
            // acceptance fires, not at the moment of the tap.
            args.putSerializable("listener", object : FCRADialogFragment.OnTermsAcceptedListener {
                override fun onTermsAcceptedListener() {
                    ComplianceUtils.userAcceptsSearchFCRA(context)
                    showSearchResult(v, currentItem)
                }
            })
            fcraDialogFragment.arguments = args
            // The cast requires the holder to live inside PeopleSearchResultsActivity; any other
            // host throws ClassCastException here.
            fcraDialogFragment.show((context as PeopleSearchResultsActivity).supportFragmentManager, "FCRA_DIALOG_FRAGMENT")
        } else {
            showSearchResult(v, currentItem)
        }
    }

    /**
     * Uses the tapped view's context, so the same activity requirement applies; record is null if
     * nothing was ever bound.
     */
    private fun showSearchResult(view: View, record: Record?) {
        (view.context as PeopleSearchResultsActivity).loginOrSearch(record)
    }

    companion object {

        private val TAG = SearchResultViewHolder::class.java.simpleName
    }

}
