/*
 * Fills the search results header with an HTML-formatted message and a plain-text hint taken from
 * a SearchResultsHeader.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SearchResultsHeader

class SearchResultsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textViewMessage: TextView
    private val textViewHint: TextView

    private var currentItem: SearchResultsHeader? = null

    init {
        this.textViewMessage = view.findViewById(R.id.text_view_search_results)
        this.textViewHint = view.findViewById(R.id.text_view_search_results_hint)
    }

    fun bind(`object`: Any?) {
        try {
            // A wrong type, or a null item at the !! below, throws; the catch only logs, so the
            // text views keep what they showed before.
            this.currentItem = `object` as SearchResultsHeader?
            textViewMessage.text = Utils.fromHtml(currentItem!!.message)
            textViewHint.text = currentItem!!.hint
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + TAG + " data", e)
        }

    }

    companion object {

        private val TAG = SearchResultsHeaderViewHolder::class.java.simpleName
    }

}
