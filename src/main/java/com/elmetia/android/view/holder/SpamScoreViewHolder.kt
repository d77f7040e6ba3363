/*
 * Shows a spam score and its complaint text in one RecyclerView row. It tints both texts and the
 * score box according to the score band. bind casts the item to SpamScore and formats the score
 * into the spam_score string. It then picks green, orange or red colors and a matching bordered
 * background.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SpamScore

/**
 * ViewHolder:
 * Represents a [SpamScore] data model.
 *
 */
class SpamScoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        private val TAG = SpamScoreViewHolder::class.java.simpleName
    }

    private val layoutSpamScoreParent = view.findViewById<LinearLayout>(R.id.spamScoreParent)
    private val layoutSpamScore = view.findViewById<LinearLayout>(R.id.layout_spam_score)

    private val textViewSpamScore = view.findViewById<TextView>(R.id.text_view_spam_score)
    private val textViewSpamComplaint = view.findViewById<TextView>(R.id.text_view_spam_complaint)

    private var currentItem: SpamScore? = null

    /**
     * Binds data to the view holder
     */
    fun bind(data: Any?) {
        try {
            // A null item leaves the row unchanged. Any other type throws here and is logged
            // below.
            currentItem = data as SpamScore?

            if (currentItem != null) {
                // The score is converted to text before being inserted into the spam_score format
                // string.
                textViewSpamScore.text = itemView.context.getString(R.string.spam_score, currentItem!!.spamScore.toString())
                textViewSpamComplaint.text = currentItem!!.spamScoreComplaint

                // Bands are 0 for green, 1 to 50 for orange and above 50 for red; for example, 50
                // gives orange and 51 gives red. A negative score matches no branch, so the colors
                // and border from the row's previous binding remain.
                if (currentItem!!.spamScore == 0) {
                    val color = ContextCompat.getColor(itemView.context, R.color.spam_score_green)
                    textViewSpamScore.setTextColor(color)
                    textViewSpamComplaint.setTextColor(color)
                    layoutSpamScore.setBackgroundResource(R.drawable.shape_background_border_green)
                } else if (currentItem!!.spamScore in 1..50) {
                    val color = ContextCompat.getColor(itemView.context, R.color.spam_score_orange)
                    textViewSpamScore.setTextColor(color)
                    textViewSpamComplaint.setTextColor(color)
                    layoutSpamScore.setBackgroundResource(R.drawable.shape_background_border_orange)
                } else if (currentItem!!.spamScore > 50) {
                    val color = ContextCompat.getColor(itemView.context, R.color.spam_score_red)
                    textViewSpamScore.setTextColor(color)
                    textViewSpamComplaint.setTextColor(color)
                    layoutSpamScore.setBackgroundResource(R.drawable.shape_background_border_red)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged, and views already updated in this call keep their new
            // values.
            Utils.logError(TAG, "An error has occurred binding ${SpamScore::class.java.simpleName} data", e)
        }
    }
}
