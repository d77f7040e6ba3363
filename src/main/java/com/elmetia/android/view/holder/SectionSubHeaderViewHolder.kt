/*
 * Sets a sub-header row's title from a SectionSubHeader item.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SectionSubHeader

class SectionSubHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private var currentItem: SectionSubHeader? = null

    /**
     * A null item or a wrong type throws, and the error is logged. A null title is skipped, so a
     * recycled row keeps showing the previous title.
     */
    fun bind(`object`: Any?) {
        try {
            currentItem = `object` as SectionSubHeader?
            if (currentItem!!.title != null) {
                textViewTitle.text = currentItem!!.title
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + SectionSubHeader::class.java.simpleName + " data", e)
        }
    }

    companion object {
        private val TAG = SectionSubHeaderViewHolder::class.java.simpleName
    }
}
