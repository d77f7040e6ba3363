/*
 * Shows the title of a SectionDetailsHeader in a single text view.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SectionDetailsHeader

class SectionDetailsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textViewTitle: TextView

    private var currentItem: SectionDetailsHeader? = null

    init {
        this.textViewTitle = view.findViewById(R.id.text_view_title)
    }

    fun bind(`object`: Any?) {
        try {
            this.currentItem = `object` as SectionDetailsHeader?
            if (currentItem!!.title != null) {
                textViewTitle.text = currentItem!!.title
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + SectionDetailsHeader::class.java.simpleName + " data", e)
        }

    }

    companion object {

        private val TAG = SectionDetailsHeaderViewHolder::class.java.simpleName
    }
}
