/*
 * Puts a Hint's title into a single text view. A null item leaves the view unchanged, and a wrong
 * type is logged rather than thrown.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.Hint

class HintViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentItem: Hint? = null

    private val textViewTitle = view.findViewById<TextView>(R.id.text_view_title_hint)

    fun bind(data: Any?) {
        try {
            currentItem = data as Hint?

            if (currentItem != null) {
                // Unlike the other holders, an empty title is written as is, and the view is never
                // hidden.
                textViewTitle.text = currentItem!!.title
            }

        } catch (e: Exception) {
            Utils.logError(
                TAG,
                "An error has occurred binding " + Hint::class.java.simpleName + " data",
                e
            )
        }
    }

    companion object {

        private val TAG = HintViewHolder::class.java.simpleName
    }
}
