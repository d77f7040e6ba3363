/*
 * Backs a RecyclerView of monitored reports whose rows can be swiped open, and removes a row once
 * its disable control is tapped. A tap first tells the listener held in the companion object which
 * permalink was disabled. removeItem then closes the swipe state, drops the item from the list and
 * notifies the RecyclerView.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmetia.android.R
import com.elmetia.android.model.v4.report.MonitoredReport
import com.elmetia.android.view.holder.ReportMonitorViewHolder
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

class MonitoredReportsAdapter(var mItems: MutableList<MonitoredReport>) : RecyclerSwipeAdapter<ReportMonitorViewHolder>() {

    private var mContext: Context? = null

    private fun removeItem(position: Int) {
        val msg = "Will attempt to remove item at position: $position"
        // The swipe manager closes the row before the list shifts, while the position still names
        // the same item. The range change afterwards rebinds the rows that moved up.
        mItemManger.closeItem(position)
        mItems.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, mItems.size)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ReportMonitorViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_monitored_report, parent, false)
        return ReportMonitorViewHolder(view)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun onBindViewHolder(viewHolder: ReportMonitorViewHolder, position: Int) {
        viewHolder.bind(mItems.get(position))

        // A tap first reports the bound item's permalink to the shared listener and then removes
        // the row. The position is read from the holder at tap time.
        viewHolder.layoutDisable.setOnClickListener {
            val currentPosition = viewHolder.adapterPosition
            // adapterPosition is -1 while the holder has no current position, so such taps are
            // ignored.
            if (currentPosition < 0 || currentPosition >= mItems.size) return@setOnClickListener
            mItemManger.removeShownLayouts(viewHolder.swipeLayout)
            mOnReportMonitoringDisabledListener!!.onReportMonitoringDisabledListener(viewHolder.currentItem!!.permalink)
            removeItem(currentPosition)
        }

        mItemManger.bind(viewHolder.itemView, position)
    }

    fun setOnReportMonitoringDisabledListener(OnReportMonitoringDisabledListener: OnItemClickListener?) {
        mOnReportMonitoringDisabledListener = OnReportMonitoringDisabledListener
    }

    interface OnItemClickListener {
        fun onReportMonitoringDisabledListener(permalink: String?)
    }

    companion object {
        private val LOG_TAG = MonitoredReportsAdapter::class.java.simpleName
        /**
         * This lives in the companion object, so every instance of this adapter shares one
         * listener and the last setter wins.
         */
        private var mOnReportMonitoringDisabledListener: OnItemClickListener? = null
    }
}
