/*
 * Shows one job entry: the upper-cased company, the title and the industry. Each field falls back
 * on its own to the not-available string when it is null or empty. A null item leaves all three
 * texts as they were. An item of another type makes the cast throw, and the failure is logged
 * instead of being passed to the caller.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.person.Job
import com.elmetia.android.utils.Utils

class ProfessionalExperienceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    
    private val textViewCompany: TextView = view.findViewById(R.id.text_view_company)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val textViewIndustry: TextView = view.findViewById(R.id.text_view_industry)
    
    /**
     * Set only by `bind`.
     */
    private var currentItem: Job? = null
    
    fun bind(item: Any?) {
        try {
            currentItem = item as Job?
            currentItem?.let { currentItem ->
                if (!TextUtils.isEmpty(currentItem.company)) {
                    // `toUpperCase()` with no argument follows the device's default locale.
                    textViewCompany.text = currentItem.company!!.toUpperCase()
                } else {
                    textViewCompany.text = itemView.context.getString(R.string.label_not_available)
                }
                
                // Title and industry are shown as given, without changing their case.
                if (!TextUtils.isEmpty(currentItem.title)) {
                    textViewTitle.text = currentItem.title
                } else {
                    textViewTitle.text = itemView.context.getString(R.string.label_not_available)
                }
                
                if (!TextUtils.isEmpty(currentItem.industry)) {
                    textViewIndustry.text = currentItem.industry
                } else {
                    textViewIndustry.text = itemView.context.getString(R.string.label_not_available)
                }
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${Job::class.java.simpleName} data", e)
        }
    }
    
    companion object {
        private val TAG = ProfessionalExperienceViewHolder::class.java.simpleName
    }
    
}
