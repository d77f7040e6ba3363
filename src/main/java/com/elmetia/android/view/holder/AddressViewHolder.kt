/*
 * Binds one Address to a RecyclerView row and handles taps on the row and its four action buttons.
 * bind stores the item and fills the uppercased address, the link styling and the first- and
 * last-seen dates. onClick later uses the stored item to get directions, create or extend a
 * contact, copy the address, or start a property search. All clicks share one debounce flag, so a
 * tap on any part of the row blocks the others for 500 ms. Clicks expect bind to have run with a
 * non-null Address, and they expect the views to sit in a BaseActivity.
 */
package com.elmetia.android.view.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.presenter.PresenterUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView

class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val imageView: CircleImageView
    private val textViewFullAddress: TextView
    private val textViewFirstSeen: TextView
    private val textViewLastSeen: TextView
    private val imageButtonDirections: ImageView
    private val imageButtonCreateContact: ImageView
    private val imageButtonAddToExistingContact: ImageView
    private val imageButtonCopy: ImageView
    /**
     * Nullable and accessed with ?., so the layout may lack this arrow.
     */
    private var goArrow: ImageView? = null

    private var currentItem: Address? = null

    /**
     * Shared by every clickable view in this holder; set on a tap and cleared 500 ms later.
     */
    private var clicked = false

    /**
     * itemView is already set by the superclass constructor, so the color can be read during
     * property initialization.
     */
    private val mHyperlinkColor = ContextCompat.getColor(itemView.context, R.color.hyperlink)

    init {
        imageView = view.findViewById(R.id.image_view)
        textViewFullAddress = view.findViewById(R.id.text_view_full_address)
        textViewFirstSeen = view.findViewById(R.id.text_view_first_seen)
        textViewLastSeen = view.findViewById(R.id.text_view_last_seen)
        imageButtonDirections = view.findViewById(R.id.image_button_directions)
        imageButtonCreateContact = view.findViewById(R.id.image_button_create_contact)
        imageButtonAddToExistingContact = view.findViewById(R.id.image_button_add_to_contact)
        imageButtonCopy = view.findViewById(R.id.image_button_copy)

        view.setOnClickListener(this)
        imageButtonDirections.setOnClickListener(this)
        imageButtonCreateContact.setOnClickListener(this)
        imageButtonAddToExistingContact.setOnClickListener(this)
        imageButtonCopy.setOnClickListener(this)

        goArrow = view.findViewById(R.id.go_arrow)
    }

    fun bind(obj: Any?) {
        try {
            // A null item leaves every view as previously bound. A non-Address value throws and is
            // only logged.
            currentItem = obj as Address?

            if (currentItem != null) {

                // Fallback text passed to the date formatter for missing dates.
                val NA = itemView.context.getString(R.string.label_not_available)

                if (!TextUtils.isEmpty(currentItem!!.fullAddress)) {
                    // It uses the default locale, so "12 main st" becomes "12 MAIN ST".
                    textViewFullAddress.text = currentItem!!.fullAddress!!.toUpperCase()
                } else {
                    textViewFullAddress.text = ""
                }

                // Addresses with a property record look like links and open a property search on
                // row tap. This method shows the arrow for them and hides it otherwise.
                if (currentItem!!.isPropertyRecordAvailable) {
                    textViewFullAddress.setTextColor(mHyperlinkColor)
                    goArrow?.visibility = View.VISIBLE
                } else {
                    textViewFullAddress.setTextColor(Color.BLACK)
                    goArrow?.visibility = View.GONE
                }
                var firstSeenDate: Date? = null
                var lastSeenDate: Date? = null
                // Without metadata, both dates stay null and the formatter receives the fallback
                // for each.
                if (currentItem!!.addressMetadata != null) {
                    firstSeenDate = currentItem!!.addressMetadata!!.firstSeenDate
                    lastSeenDate = currentItem!!.addressMetadata!!.lastSeenDate
                }
                val firstSeen = PresenterUtils.getFormattedSeenDate(firstSeenDate, NA)
                val lastSeen = PresenterUtils.getFormattedSeenDate(lastSeenDate, NA)
                textViewFirstSeen.text = firstSeen
                textViewLastSeen.text = lastSeen
            }
        } catch (ex: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + Address::class.java.simpleName + " data", ex)
        }
    }

    override fun onClick(v: View) {
        if (clicked) {
            return
        }
        clicked = true
        // Example: a tap at 0 ms runs, a tap at 300 ms is ignored, and a tap at 600 ms runs again.
        v.postDelayed({ clicked = false }, 500)
        val id = v.id
        if (id == R.id.image_button_directions) {
            Utils.getDirections(v.context, currentItem!!.fullAddress)
        } else if (id == R.id.image_button_create_contact) {
            Utils.createContact(v.context, "property_report", currentItem!!.fullAddress)
        } else if (id == R.id.image_button_add_to_contact) {
            // It casts the view context, which throws ClassCastException unless the row was
            // inflated with a BaseActivity context.
            val activity = v.context as BaseActivity
            activity.addToExistingContact(v.context, "property_report", currentItem!!.fullAddress)
        } else if (id == R.id.image_button_copy) {
            // The !! requires a non-null fullAddress, unlike the other actions, which pass it
            // through as nullable.
            Utils.copyToClipboard(v.context, currentItem!!.fullAddress!!)
        } else {
            // Any view without a button id, such as the row itself, lands here. It only acts when
            // the address has a property record.
            val activity = v.context as BaseActivity
            if(currentItem!!.isPropertyRecordAvailable) {
                activity.searchProperty(v.context, currentItem!!.fullAddress)
            }
        }
    }

    companion object {
        private val TAG = AddressViewHolder::class.java.simpleName
    }
}
