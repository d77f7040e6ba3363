/*
 * Shows a HorizontalDataPoint's title and description, hiding each view when its text is empty.
 * The description is shown either as HTML or as plain text, chosen by the item's isFromHtml flag.
 * Binding failures are logged under this class's tag.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.HorizontalDataPoint

class HorizontalDataPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentItem: HorizontalDataPoint? = null

    private val textViewTitle = view.findViewById<TextView>(R.id.text_view_title)
    private val textViewDescription = view.findViewById<TextView>(R.id.text_view_description)

    fun bind(data: Any?) {
        try {
            // The cast is to a non-null type, so null data throws and is logged, unlike the
            // holders that skip null silently.
            currentItem = data as HorizontalDataPoint

            if (!TextUtils.isEmpty(currentItem!!.title)) {
                textViewTitle.text = currentItem!!.title
                textViewTitle.visibility = View.VISIBLE

            } else {
                textViewTitle.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentItem!!.description)) {
                // The flag decides how the same string is shown: "<b>x</b>" appears as bold x
                // through fromHtml, but as literal tags when set directly.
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
            Utils.logError(
                TAG,
                "An error has occurred binding " + TAG + " data",
                e
            )
        }
    }

    companion object {

        private val TAG = HorizontalDataPointViewHolder::class.java.simpleName
    }
}
