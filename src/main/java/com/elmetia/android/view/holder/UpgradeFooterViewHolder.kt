/*
 * Binds the upgrade footer row by making the disclaimer TextView linkable through
 * ComplianceUtils.linkifyDisclaimer; bind never reads its data argument, so every footer row is
 * bound the same way.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.ComplianceUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.UpgradeFooter

class UpgradeFooterViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val disclaimerTextView: TextView

    init {
        disclaimerTextView = view.findViewById(R.id.disclaimerTextView)
    }

    fun bind(data: Any?) {
        try {
            // Any exception from linkifying is logged rather than thrown out of bind.
            ComplianceUtils.linkifyDisclaimer(disclaimerTextView, itemView.context)
        } catch (ex: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + UpgradeFooter::class.java.simpleName + " data", ex)
        }
    }

    companion object {
        private val TAG = UpgradeFooterViewHolder::class.java.simpleName

    }
}
