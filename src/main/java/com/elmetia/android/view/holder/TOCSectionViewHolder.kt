/*
 * Binds one table-of-contents row of a report shown in ReportActivity and passes taps on to that
 * activity. bind sets the icon, title and either a count or a lock, and on tablets fills the
 * background of the row at the start index. onClick debounces taps, calls handleTapOnSection with
 * the adapter position and, on tablets, moves the filled background to the tapped row by resetting
 * its siblings. The start index is 1, or 3 when the activity's PARAM_REPORT_TYPE extra is
 * reverse_phone_report, in both bind and removeActiveState.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.TOCSection
import com.elmetia.android.view.report.ReportActivity

class TOCSectionViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Set by a tap and cleared by a callback posted 500 ms later; taps arriving while it is set
     * are ignored, so a quick double tap reaches handleTapOnSection once.
     */
    private var clicked = false

    private var currentItem: TOCSection? = null

    private val imageView: ImageView
    private val textViewTitle: TextView
    private val imageViewLock: ImageView
    private val layoutCount: LinearLayout
    private val textViewCount: TextView
    /**
     * The cast runs when the holder is built, so a view whose context is not a ReportActivity
     * throws a ClassCastException here.
     */
    private val reportTOCActivity: ReportActivity = view.context as ReportActivity
    private var section: ConstraintLayout? = null
    private var parent: ViewGroup? = null

    init {
        view.setOnClickListener(this)

        imageView = view.findViewById(R.id.image_view_section)
        textViewTitle = view.findViewById(R.id.text_view_title)
        imageViewLock = view.findViewById(R.id.image_view_lock)
        layoutCount = view.findViewById(R.id.layout_count)
        textViewCount = view.findViewById(R.id.text_view_count)
        section = view.findViewById(R.id.toc_item)
    }

    fun bind(data: Any?, position: Int) {
        try {
            currentItem = data as TOCSection?

            if (reportTOCActivity.resources.getBoolean(R.bool.is_tablet)) {
                // A missing extras bundle or report type compares as not equal, so the index stays
                // 1. For reverse_phone_report, position 3 gets the filled background and every
                // other position gets the plain one.
                var startIndex = 1
                val extras = reportTOCActivity.intent.extras
                val  reportType = extras?.getString("PARAM_REPORT_TYPE")
                if (reportType.equals("reverse_phone_report",ignoreCase = true)) {
                    startIndex = 3
                }
                if (position == startIndex) {
                    section?.setBackgroundResource(R.drawable.selector_round_corners_new_design_filled)
                } else {
                    section?.setBackgroundResource(R.drawable.selector_round_corners_new_design)
                }

            }

            // A null item skips every content update, so the row keeps the icon, title and count
            // of its previous bind.
            if (currentItem != null) {
                // An imageResource of 0 means no icon, and the view is hidden so it does not keep
                // a recycled image.
                if (currentItem!!.imageResource != 0) {
                    imageView.setImageResource(currentItem!!.imageResource)
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }

                textViewTitle.text = currentItem!!.title

                val sectionCount = currentItem!!.count

                // Unknown count: show neither the count nor the lock
                if (sectionCount == -1) {
                    layoutCount.visibility = View.GONE
                    imageViewLock.visibility = View.GONE
                } else  // Section is unlocked, so show the section count
                    if (!currentItem!!.isLocked && sectionCount > -1) {
                        textViewCount.text = Integer.toString(sectionCount)
                        layoutCount.visibility = View.VISIBLE
                        imageViewLock.visibility = View.GONE
                    } else {
                        // Locked sections with a known count, and any count below -1 whether
                        // locked or not, show the lock and no number.
                        layoutCount.visibility = View.GONE
                        imageViewLock.visibility = View.VISIBLE
                    }
            }
        } catch (ex: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + TOCSection::class.java.simpleName + " data", ex)
        }

    }

    override fun onClick(v: View) {

        if (clicked) return
        clicked = true
        v.postDelayed({ clicked = false }, 500)

        val activity = v.context as ReportActivity
        // Every accepted tap reaches the activity; the highlight below is only applied on tablets,
        // and for free users only on detailed_person_report.
        activity.handleTapOnSection(adapterPosition)
        if (v.resources.getBoolean(R.bool.is_tablet)) {
            if (PermissionUtils.isFreeUser(v.context)) {

                val extras = activity.intent.extras
                if (extras?.getString("PARAM_REPORT_TYPE")
                        .equals("detailed_person_report", ignoreCase = true)) {
                    // The parent must be stored before removeActiveState runs, because that method
                    // reads it through !!. The tapped row's first child is filled first, then its
                    // siblings are reset.
                    this.parent = v.parent as ViewGroup
                    (v as ViewGroup).getChildAt(0).setBackgroundResource(R.drawable.selector_round_corners_new_design_filled)
                    removeActiveState(v)
                }

            } else {
                this.parent = v.parent as ViewGroup
                (v as ViewGroup).getChildAt(0).setBackgroundResource(R.drawable.selector_round_corners_new_design_filled)
                removeActiveState(v)
            }
        }
    }

    /**
     * Resets the background of every sibling from startIndex onward (1, or 3 for reverse phone
     * reports) except the tapped view. Each sibling must be a ViewGroup whose first child carries
     * the background.
     */
    private fun removeActiveState(view: View) {
        var startIndex = 1
        val extras = reportTOCActivity.intent.extras
        if (extras?.getString("PARAM_REPORT_TYPE").equals("reverse_phone_report", ignoreCase = true)) {
            startIndex = 3
        }
        for (i in startIndex until parent!!.childCount) {
            val currentView = parent?.getChildAt(i)
            // If current view is not clicked
            if (currentView != view) {
                (currentView as ViewGroup).getChildAt(0).setBackgroundResource(R.drawable.selector_round_corners_new_design)
            }
        }
    }

    fun getReportTOCActivity(): ReportActivity {
        return reportTOCActivity
    }

    companion object {

        private val TAG = TOCSectionViewHolder::class.java.simpleName
    }
}
