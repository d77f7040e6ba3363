/*
 * Shows a property owner's name in uppercase. When the row is tapped, it opens a detailed person
 * report for the owner's first id, or a people search for the owner when there are no ids. bind
 * stores the owner that onClick later reads, so it must run before any tap.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.property.Owner
import com.elmetia.android.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class OwnerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    companion object {
        private val TAG = OwnerViewHolder::class.java.simpleName
    }

    private val mHyperlinkColor = ContextCompat.getColor(itemView.context, R.color.hyperlink)

    private val imageView: CircleImageView = view.findViewById(R.id.image_view)
    private val textViewFullName: TextView = view.findViewById(R.id.text_view_full_name)

    private var currentItem: Owner? = null

    /**
     * Debounce flag: set on a handled tap and reset by a callback 500 ms later, so taps in between
     * return at once.
     */
    private var clicked = false

    init {
        view.setOnClickListener(this)
    }

    fun bind(data: Any?) {
        try {
            // Null data keeps currentItem null and skips binding; another type throws and is
            // logged.
            this.currentItem = data as Owner?
            if (this.currentItem != null) {
                // Only the first name entry is shown; a null or empty list leaves the text
                // empty.
                this.textViewFullName.text = ""
                if (this.currentItem!!.names != null && this.currentItem!!.names!!.size > 0) {
                    val fullName = this.currentItem!!.names!![0].fullName
                    if (!TextUtils.isEmpty(fullName)) {
                        // Uppercasing follows the device's default locale, so the same name can
                        // change case differently under different locales.
                        this.textViewFullName.text = fullName!!.uppercase(Locale.getDefault())
                        //TODO: add profile image someone there is no thumbnail image
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${Owner::class.java.simpleName} data", e)
        }
    }

    override fun onClick(v: View) {
        if (clicked) {
            return
        }
        clicked = true
        v.postDelayed({
            clicked = false
        }, 500L)
        // Only the first id is used; a null or empty id list falls back to searching with the
        // whole owner object.
        if (this.currentItem!!.ids != null && this.currentItem!!.ids!!.isNotEmpty()) {
            Utils.launchReport(v.context, "detailed_person_report", null, this.currentItem!!.ids!![0], null)
        } else {
            Utils.launchPeopleSearch(v.context, this.currentItem)
        }
    }

}
