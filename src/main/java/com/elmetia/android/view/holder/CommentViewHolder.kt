/*
 * Fills one comment row with the body text, the author or an anonymous label, a month-and-year
 * date, and a background color that a small triangle view also uses. bind casts the item to
 * Comment and logs any exception it raises without rethrowing it. Row colors alternate by adapter
 * position, except on tablets in landscape, where every row uses the even color. The tablet flag
 * and the orientation are read once, when the holder is created.
 */
package com.elmetia.android.view.holder

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.phone.Comment
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.custom.TriangularView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Display format for the date line; Locale.US keeps the month names in English whatever the
     * device language.
     */
    private val commentDateFormat: SimpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
    /**
     * Format of the datetime string the item carries, ending in a time zone name; "2019-03-05
     * 14:20:00 PST" parses and then shows as "March 2019".
     */
    private val apiDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.US)
    var mIsTablet: Boolean = itemView.context.resources.getBoolean(R.bool.is_tablet)
    var mOrientation = itemView.context.resources.configuration.orientation

    private val textViewName: TextView = view.findViewById(R.id.text_view_title)
    private val textViewBody: TextView = view.findViewById(R.id.text_view_body)
    private val textViewDate: TextView = view.findViewById(R.id.text_view_date)
    private val triangularView: TriangularView = view.findViewById(R.id.view_triangle)

    private var currentItem: Comment? = null

    /**
     * position chooses the alternating color, so callers pass this row's adapter position.
     */
    fun bind(`object`: Any?, position: Int) {
        try {
            currentItem = `object` as Comment?

            if (currentItem != null) {
                if (currentItem!!.comment != null) {
                    // Trims leading and trailing characters whose code is at or below the space
                    // character, which covers spaces, tabs, newlines and other control characters.
                    textViewBody.text = currentItem!!.comment!!.trim { it <= ' ' }
                }
                // An empty author shows the localized anonymous label.
                if (currentItem!!.author.equals("", ignoreCase = true)) {
                    textViewName.text = itemView.context.getString(R.string.comment_author_anonymous)
                } else {
                    textViewName.text = currentItem!!.author
                }

                if (currentItem!!.datetime != null) {
                    val dateTime = currentItem!!.datetime!!
                    if (dateTime.full != null) {
                        var date: Date? = null
                        try {
                            date = apiDateFormat.parse(currentItem!!.datetime!!.full!!)
                            textViewDate.text = commentDateFormat.format(date!!)
                        } catch (e: ParseException) {
                            // A date that fails to parse clears the date line instead of leaving
                            // text from an earlier bind.
                            textViewDate.text = ""
                            Log.e(TAG, "An error has occurred parsing comment datetime")
                        }
                    }
                }

                val textViewBodyBackgroundColorResource: Int
                // Tablets in landscape always use the even color; otherwise positions for which
                // Utils.isOddNumber is true get the odd color and all others the even one.
                textViewBodyBackgroundColorResource = if (mIsTablet && mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    R.color.background_comment_even
                } else if (Utils.isOddNumber(position)) {
                    R.color.background_comment_odd
                } else {
                    R.color.background_comment_even
                }

                textViewBody.setBackgroundColor(ContextCompat.getColor(itemView.context, textViewBodyBackgroundColorResource))
                // The triangle receives the color resource id itself, not the resolved color value
                // that the body background gets.
                triangularView.setPaintColor(textViewBodyBackgroundColorResource)
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${Comment::class.java.simpleName} data", e)
        }
    }

    companion object {
        private val TAG = CommentViewHolder::class.java.simpleName
    }
}
