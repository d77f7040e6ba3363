/*
 * Shows an EmptySection's title and description in a row. Each text view is hidden with GONE when
 * its value is null or empty, so the row collapses to whichever parts exist. A null item binds
 * nothing, and a cast failure is logged.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection

class EmptySectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentItem: EmptySection? = null

    private val textViewTitle = view.findViewById<TextView>(R.id.text_view_empty_title)
    private val textViewDescription = view.findViewById<TextView>(R.id.text_view_empty_description)

    fun bind(data: Any?) {
        try {
            currentItem = data as EmptySection?

            if (currentItem != null) {

                // Visibility is set on both branches, so a recycled row that hid the title for an
                // earlier item shows it again.
                if (!TextUtils.isEmpty(currentItem!!.title)) {
                    textViewTitle.text = currentItem!!.title
                    textViewTitle.visibility = View.VISIBLE

                } else {
                    textViewTitle.visibility = View.GONE
                }

                // The description follows the same rule independently, so a row can show just a
                // title, just a description, both, or neither.
                if (!TextUtils.isEmpty(currentItem!!.description)) {
                    textViewDescription.text = currentItem!!.description
                    textViewDescription.visibility = View.VISIBLE

                } else {
                    textViewDescription.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + EmptySection::class.java.simpleName + " data", e)
        }
    }

    companion object {

        private val TAG = EmptySectionViewHolder::class.java.simpleName
    }
}
