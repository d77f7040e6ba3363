/*
 * Binds a locked-section upsell row with an image, title and description, and opens the
 * account-upgrade flow when its unlock button is tapped. The flow gets the report type of the item
 * stored by the most recent bind. A flag cleared by a delayed callback debounces taps.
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
import com.elmetia.android.view.bean.LockedSectionUpSell

class LockedSectionUpSellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    companion object {
        private val TAG = LockedSectionUpSellViewHolder::class.java.simpleName
    }

    private val imageView: ImageView = itemView.findViewById(R.id.image_view_locked_section)
    private val textViewTitle: TextView = itemView.findViewById(R.id.text_view_locked_section_title)
    private val textViewDescription: TextView = itemView.findViewById(R.id.text_view_locked_section_description)
    private val buttonUnlockAccess: AppCompatButton = itemView.findViewById(R.id.button_unlock_access)

    private var currentItem: LockedSectionUpSell? = null

    private val context: Context = itemView.context

    /**
     * Guards onClick: once set, taps are ignored until the callback posted 500 ms later resets it.
     */
    private var clicked = false

    init {
        buttonUnlockAccess.setOnClickListener(this)
    }

    fun bind(data: Any?) {
        try {
            // The cast accepts null, which skips all binding; a different type throws and is only
            // logged.
            this.currentItem = data as LockedSectionUpSell?
            if (this.currentItem != null) {
                // A resource id of 0 counts as missing, so the image is left unchanged.
                if (this.currentItem!!.imageResource != null && this.currentItem!!.imageResource != 0) {
                    this.imageView.setImageResource(this.currentItem!!.imageResource!!)
                }
                this.currentItem?.let {
                    // A blank title or description leaves the previous text in place instead of
                    // clearing it.
                    if (!TextUtils.isEmpty(it.title)) {
                        this.textViewTitle.text = it.title
                    }
                }
                this.currentItem?.let {
                    if (!TextUtils.isEmpty(it.description)) {
                        this.textViewDescription.text = it.description
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${LockedSectionUpSell::class.java.simpleName} data", e)
        }
    }

    override fun onClick(v: View) {
        if (clicked) return
        clicked = true
        v.postDelayed({ clicked = false }, 500L)
        when (v.id) {
            R.id.button_unlock_access -> {
                Utils.launchUpgradeAccount(this.context, R.string.ga_category_button, this.currentItem!!.reportType)
            }
        }
    }
}
