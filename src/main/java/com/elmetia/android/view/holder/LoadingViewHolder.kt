/*
 * Shows a loading row in a RecyclerView list: binding only puts the row's progress bar into
 * indeterminate mode and logs any failure instead of throwing.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private val TAG = LoadingViewHolder::class.java.simpleName
    }

    private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

    /**
     * The data argument is unused, so any value, null included, binds the same way.
     */
    fun bind(data: Any?) {
        try {
            progressBar.isIndeterminate = true

        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${LoadingViewHolder::class.java.simpleName}", e)
        }
    }
}
