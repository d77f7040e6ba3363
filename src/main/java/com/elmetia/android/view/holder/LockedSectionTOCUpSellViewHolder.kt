/*
 * Binds a locked-section upsell row with an image, title, subtitle and description, and sends a
 * tap on its unlock button to the account-upgrade flow. bind must run before any click, because
 * onClick reads the report type from the item that bind stored. Taps are debounced through a flag
 * that a delayed callback clears.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.LockedSectionTOCUpSell

class LockedSectionTOCUpSellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    companion object {
        private val TAG = LockedSectionTOCUpSellViewHolder::class.java.simpleName
    }

    private val imageView: ImageView = itemView.findViewById(R.id.image_view_locked_section)
    private val textViewTitle: TextView = itemView.findViewById(R.id.text_view_locked_section_title)
    private val textViewSubtitle: TextView = itemView.findViewById(R.id.text_view_locked_section_subtitle)
    private val textViewDescription: TextView = itemView.findViewById(R.id.text_view_locked_section_description)
    private val buttonUnlockAccess: AppCompatButton = itemView.findViewById(R.id.button_unlock_access)

    private var currentItem: LockedSectionTOCUpSell? = null

    private val context: Context = itemView.context

    /**
     * Set on each handled click and cleared 500 ms later, so a second tap at 300 ms is ignored
     * while one at 600 ms goes through.
     */
    private var clicked = false

    init {
        buttonUnlockAccess.setOnClickListener(this)
    }

    fun bind(data: Any?) {
        try {
            // A null argument is stored as null and leaves every view untouched; an object of
            // another type throws and is caught below.
            this.currentItem = data as LockedSectionTOCUpSell?
            if (this.currentItem != null) {
                // Zero is treated like null, so in either case the image view keeps whatever it
                // last showed.
                if (this.currentItem!!.imageResource != null && this.currentItem!!.imageResource != 0) {
                    this.imageView.setImageResource(this.currentItem!!.imageResource!!)
                }
                this.currentItem?.let {
                    // Empty strings are skipped as well, so each text view keeps its previous
                    // text, which on a reused holder is the last bound item's.
                    if (!TextUtils.isEmpty(it.title)) {
                        this.textViewTitle.text = it.title
                    }
                }
                this.currentItem?.let {
                    if (!TextUtils.isEmpty(it.subtitle)) {
                        this.textViewSubtitle.text = it.subtitle
                    }
                }
                this.currentItem?.let {
                    if (!TextUtils.isEmpty(it.description)) {
                        this.textViewDescription.text = it.description
                    }
                }
            }
        } catch(e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${LockedSectionTOCUpSell::class.java.simpleName} data", e)
        }
    }

    override fun onClick(v: View) {
        if (clicked) return
        clicked = true
        v.postDelayed({ clicked = false }, 500L)

        // The listener is registered only on the unlock button, so this is the only branch that
        // runs.
        when(v.id) {
            R.id.button_unlock_access -> {
                Utils.launchUpgradeAccount(this.context, R.string.ga_category_button, this.currentItem!!.reportType)

            }
        }
    }
}
