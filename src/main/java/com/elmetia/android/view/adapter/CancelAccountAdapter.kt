/*
 * Shows a mixed list of cancel-account header and collapsible text items in a RecyclerView. Each
 * item's runtime type picks its view type, and that view type picks the layout and holder that are
 * inflated. Only collapsible text rows are bound to data; header rows are inflated and shown
 * without binding.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.view.bean.CancelAccountHeader
import com.elmetia.android.view.bean.CollapsibleText
import com.elmetia.android.view.holder.CancelAccountHeaderViewHolder
import com.elmetia.android.view.holder.CollapsibleTextViewHolder

class CancelAccountAdapter( private var mItems: List<Any>
                            ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent that creates a view holder and reused for all later inflation.
     */
    private var mContext: Context? = null

    companion object {
        private const val VIEW_TYPE_CANCEL_ACCOUNT_HEADER = 600
        private const val VIEW_TYPE_COLLAPSIBLE_TEXT = 601
    }

    override fun getItemViewType(position: Int): Int {
        val data = mItems[position]

        return if (data is CancelAccountHeader) {
            VIEW_TYPE_CANCEL_ACCOUNT_HEADER
        } else if (data is CollapsibleText) {
            VIEW_TYPE_COLLAPSIBLE_TEXT
        } else {
            // An item of any other type falls back to the header view type, so no position ever
            // reaches the throwing branch.
            VIEW_TYPE_CANCEL_ACCOUNT_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }
        lateinit var vh: RecyclerView.ViewHolder

        when (viewType) {
            VIEW_TYPE_CANCEL_ACCOUNT_HEADER -> {
                vh = CancelAccountHeaderViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.view_cancel_account_header, parent, false)
                )
            }
            VIEW_TYPE_COLLAPSIBLE_TEXT -> {
                vh = CollapsibleTextViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.view_collapsible_text, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Unsupported type")
        }

        return vh
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again here to decide whether the holder can be cast safely to
        // CollapsibleTextViewHolder.
        if (getItemViewType(position) == VIEW_TYPE_COLLAPSIBLE_TEXT) {
            (viewHolder as CollapsibleTextViewHolder).bind(mItems[position])
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }
}
