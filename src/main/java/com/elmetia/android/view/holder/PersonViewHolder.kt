/*
 * Shows one person row in a list. `bind` casts the item to Person, stores it in `currentItem`, and
 * fills in the upper-cased first full name and either the age or a not-available label. `onClick`
 * reads that same stored Person, so a row must be bound before it can react to a tap. A
 * non-company person with at least one identity id opens a detailed report for the first id, and
 * any other non-company person opens a people search. Taps on companies do nothing, and a
 * `clicked` flag ignores repeat taps for 500 ms.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.presenter.PresenterUtils
import com.elmetia.android.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView

class PersonViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    
    private val imageView: CircleImageView = view.findViewById(R.id.image_view)
    private val textViewFullName: TextView = view.findViewById(R.id.text_view_full_name)
    private val textViewAgeLabel: TextView = view.findViewById(R.id.text_view_age_label)
    private val textViewAge: TextView = view.findViewById(R.id.text_view_age)
    
    /**
     * Written only by `bind` and read by `onClick`, it stays null until the first bind, and a null
     * item stores null here too.
     */
    private var currentItem: Person? = null
    
    private val mHyperlinkColor: Int = ContextCompat.getColor(itemView.context, R.color.hyperlink)
    
    init {
        view.setOnClickListener(this)
    }
    
    fun bind(item: Any?) {
        try {
            // An item that is not a Person makes this cast throw, and the catch below logs it
            // without touching any view.
            currentItem = item as Person?
            currentItem?.let { currentItem ->
                // Full name
                textViewFullName.text = null
                // Both texts are cleared before anything else, so a recycled row never keeps the
                // previous person's name or age when the new one lacks them.
                textViewAge.text = null
                currentItem.identity?.names?.let {
                    // Name and age are only written when at least one name exists. Otherwise the
                    // row leaves them blank.
                    if (it.isNotEmpty()) {
                        // Only the first name entry is used, and a null or empty fullName leaves
                        // the cleared text in place.
                        currentItem.identity?.names?.get(0)?.fullName?.let { fullName ->
                            if (!TextUtils.isEmpty(fullName)) {
                                textViewFullName.text = fullName.toUpperCase()
                            }
                        }
                        
                        // Age
                        if (currentItem.hideAge) {
                            // Both the label and the value are hidden, so no empty "age" caption
                            // is left behind.
                            textViewAgeLabel.visibility = View.GONE
                            textViewAge.visibility = View.GONE
                        } else {
                            val age = PresenterUtils.getAge(currentItem)
                            // `TextUtils.isEmpty` treats null and "" alike, so either result falls
                            // back to the not-available string.
                            if (!TextUtils.isEmpty(age)) {
                                textViewAge.text = age
                            } else {
                                textViewAge.text = itemView.context.getString(R.string.label_not_available)
                            }
                            // Shown again because an earlier bind of this recycled row may have
                            // hidden them.
                            textViewAgeLabel.visibility = View.VISIBLE
                            textViewAge.visibility = View.VISIBLE
                        }
                    }
                }
            }
            
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${Person::class.java.simpleName} data", e)
        }
    }
    
    /**
     * This is a debounce flag. It is true for 500 ms after a handled tap, and any tap during that
     * window returns at once.
     */
    private var clicked = false
    override fun onClick(view: View) {
        // Block the button if is has been clicked
        if (clicked) {
            return
        }
        clicked = true
        // The reset is posted to the row view's handler. For example, a second tap 200 ms after
        // the first is ignored, and one at 600 ms is handled.
        view.postDelayed({ clicked = false }, 500)
    
        // Relies on `bind` having stored a Person first.
        currentItem!!.let { currentItem ->
            if (!currentItem.isCompany) {
                // The `== true` check turns a null identity or a null id list into false, so such
                // people go to the people search instead.
                val hasDetailedReports = currentItem.identity?.ids?.isNotEmpty() == true
                if (hasDetailedReports) {
                    // Only the first identity id is passed, and the other arguments are left null.
                    Utils.launchReport(
                        view.context,
                        "detailed_person_report",
                        null,
                        currentItem.identity?.ids?.get(0),
                        null
                    )
                } else {
                    Utils.launchPeopleSearch(view.context, currentItem)
                }
            }
        }
    }
    
    companion object {
        /**
         * Used as the log tag when `bind` reports a failed binding.
         */
        private val TAG = PersonViewHolder::class.java.simpleName
    }
    
}
