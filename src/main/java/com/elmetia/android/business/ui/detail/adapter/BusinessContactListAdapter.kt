/*
 * Feeds one RecyclerView with a mixed list of a business's website, phone, email and employee
 * entries, held as Any. getItemViewType maps each item's class to a view-type code, and
 * onCreateViewHolder builds the matching holder for that code. onBindViewHolder then picks the
 * bind call by holder class and casts the item back to the model that holder expects. The same
 * BusinessDetailViewModel is passed to every holder.
 */
package com.elmetia.android.business.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.base.BaseGenericAdapter
import com.elmetia.android.base.BaseViewHolder
import com.elmetia.android.business.data.model.BusinessEmail
import com.elmetia.android.business.data.model.BusinessEmployee
import com.elmetia.android.business.data.model.BusinessPhone
import com.elmetia.android.business.data.model.BusinessWebSite
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel
import com.elmetia.android.business.ui.detail.viewholder.EmailItemViewHolder
import com.elmetia.android.business.ui.detail.viewholder.EmployeeItemViewHolder
import com.elmetia.android.business.ui.detail.viewholder.PhoneItemViewHolder
import com.elmetia.android.business.ui.detail.viewholder.WebsiteItemViewHolder

class BusinessContactListAdapter(val viewModel: BusinessDetailViewModel) : BaseGenericAdapter<Any>() {
    companion object {
        /**
         * These codes only need to differ from one another, because they are the sole link between
         * getItemViewType and onCreateViewHolder.
         */
        const val VIEW_TYPE_WEBSITE = 1
        const val VIEW_TYPE_PHONE = 2
        const val VIEW_TYPE_EMAIL = 3
        const val VIEW_TYPE_EMPLOYEE = 4
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a website, phone or email is reported as an employee row, whatever
        // its class.
        return when (val item = getItem(position)) {
            is BusinessWebSite -> VIEW_TYPE_WEBSITE
            is BusinessPhone -> VIEW_TYPE_PHONE
            is BusinessEmail -> VIEW_TYPE_EMAIL
            else -> VIEW_TYPE_EMPLOYEE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only if the item at this position has the type that created the holder.
        // For example, a BusinessPhone gives code 2, code 2 builds a PhoneItemViewHolder, and that
        // branch casts the item back to BusinessPhone.
        when (holder) {
            is WebsiteItemViewHolder -> holder.bind(viewModel, getItem(position) as BusinessWebSite)
            is PhoneItemViewHolder -> holder.bind(viewModel, getItem(position) as BusinessPhone)
            is EmailItemViewHolder -> holder.bind(viewModel, getItem(position) as BusinessEmail)
            else -> (holder as EmployeeItemViewHolder).bind(viewModel, getItem(position) as BusinessEmployee)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): BaseViewHolder<out ViewDataBinding> {
        // An unknown code falls through to the else branch and gets an employee row.
        return when (viewType) {
            VIEW_TYPE_PHONE -> PhoneItemViewHolder(inflater, parent)
            VIEW_TYPE_EMAIL -> EmailItemViewHolder(inflater, parent)
            VIEW_TYPE_WEBSITE -> WebsiteItemViewHolder(inflater, parent)
            VIEW_TYPE_EMPLOYEE -> EmployeeItemViewHolder(inflater, parent)
            else -> EmployeeItemViewHolder(inflater, parent)
        }
    }
}
