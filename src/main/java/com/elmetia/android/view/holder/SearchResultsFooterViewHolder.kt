/*
 * Shows the footer row of the search results, and turns each tap on it into a settings change plus
 * a return to the main screen. bind only renders the footer's HTML message; the click behavior is
 * wired once in init and does not depend on the bound item.
 */
package com.elmetia.android.view.holder

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SearchResultsFooter

class SearchResultsFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentItem: SearchResultsFooter? = null

    private val textViewMessage: TextView = view.findViewById(R.id.text_view_message)

    init {
        // Each tap calls Utils.toggleAdvancedPeopleSearch, shows the enabled toast and starts
        // MainActivity; FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing MainActivity
        // instead of stacking a new one.
        view.setOnClickListener { view1 ->
            Utils.toggleAdvancedPeopleSearch(textViewMessage.context)
            Toast.makeText(view1.context, view1.context.getString(R.string.message_advanced_people_search_enabled), Toast.LENGTH_LONG).show()
            val launchIntent = Intent(view1.context, MainActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            view1.context.startActivity(launchIntent)
        }
    }

    fun bind(data: Any) {
        try {
            // An argument that is not a SearchResultsFooter throws ClassCastException, which is
            // only logged.
            this.currentItem = data as SearchResultsFooter
            textViewMessage.text = Utils.fromHtml(currentItem!!.message)
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + TAG + " data", e)
        }

    }

    companion object {

        private val TAG = SearchResultsFooterViewHolder::class.java.simpleName
    }
}
