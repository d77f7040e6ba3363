/*
 * Shows a title and a description in a list row and hides whichever of the two is empty. The
 * description is rendered as HTML when the item asks for it, otherwise as plain text.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.VerticalDataPoint

class VerticalDataPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        private val TAG = VerticalDataPointViewHolder::class.java.simpleName
    }

    private var currentItem: VerticalDataPoint? = null

    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val textViewDescription: TextView = view.findViewById(R.id.text_view_description)

    fun bind(`object`: Any?) {
        try {
            // A non-VerticalDataPoint object throws here, and a null item throws at the first !!.
            // Both cases are logged and the views are left as they were.
            currentItem = `object` as VerticalDataPoint?
            if (!TextUtils.isEmpty(currentItem!!.title)) {
                textViewTitle.text = currentItem!!.title
                textViewTitle.visibility = View.VISIBLE
            } else {
                textViewTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(currentItem!!.description)) {
                // isFromHtml selects Utils.fromHtml for markup and plain text otherwise. The check
                // runs only after TextUtils.isEmpty has ruled out a null or "" description.
                if (currentItem!!.isFromHtml) {
                    textViewDescription.text = Utils.fromHtml(currentItem!!.description)
                } else {
                    textViewDescription.text = currentItem!!.description
                }
                textViewDescription.visibility = View.VISIBLE
            } else {
                textViewDescription.visibility = View.GONE
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding $TAG data", e)
        }
    }

}
