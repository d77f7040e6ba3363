/*
 * Shows one alias name in a RecyclerView row, keeping the last bound Name alongside its single
 * text view.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.shared.Name
import com.elmetia.android.utils.Utils

class AliasViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textViewFullName: TextView

    /**
     * Set on every bind, including to null when a null item is passed.
     */
    private var currentItem: Name? = null

    init {
        textViewFullName = view.findViewById(R.id.text_view_full_name)
    }

    /**
     * A null item leaves the previous text in place; an empty fullName clears it. A non-Name
     * object throws and is only logged.
     */
    fun bind(obj: Any?) {
        try {
            currentItem = obj as Name?
            if (currentItem != null) {
                if (!TextUtils.isEmpty(currentItem!!.fullName)) {
                    textViewFullName.text = currentItem!!.fullName
                } else {
                    textViewFullName.text = ""
                }
            }
        } catch (ex: Exception) {
            // The failure is swallowed so that one bad item cannot break list binding.
            Utils.logError(TAG, "An error has occurred binding " + Name::class.java.simpleName + " (alias) data", ex)
        }
    }

    companion object {
        private val TAG = AliasViewHolder::class.java.simpleName
    }
}
