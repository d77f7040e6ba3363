/*
 * Shows one button that opens the rating screen for a report's permalink. bind stores the prompt
 * and onClick reads it, so bind must come first, and taps within 500 ms of the previous one are
 * dropped.
 */
package com.elmetia.android.view.holder

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.ReportRatingPrompt

/**
 * ViewHolder for a report rating prompt.
 */
class ReportRatingPromptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var currentItem: ReportRatingPrompt? = null

    private val button: AppCompatButton

    /**
     * Handle debouncing of click events
     */
    private var clicked: Boolean = false

    init {
        button = itemView.findViewById(R.id.button)

        button.setOnClickListener(this)
    }

    fun bind(item: Any?) {

        try {
            // A null item casts fine. An item of another type throws ClassCastException, which is
            // logged, and currentItem then keeps its earlier value.
            currentItem = item as ReportRatingPrompt?
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding $TAG data", e)
        }

    }

    override fun onClick(v: View) {
        // Handle debouncing of click events
        if(clicked){
            return
        } else {
            clicked = true
            v.postDelayed({ clicked = false }, 500)
        }

        // Throws if no prompt was bound, since currentItem is still null.
        Utils.launchReportRating(v.context, currentItem!!.permalink)
    }

    companion object {
        private val TAG = ReportRatingPrompt::class.java.simpleName
    }
}
