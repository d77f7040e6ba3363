/*
 * Supplies the account details list to a RecyclerView, holding rows for user info, subscription
 * info, section headers and receipts. getItemViewType maps each item's class to one of four
 * constants. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * recomputes the type for the position and casts the holder to bind the item. The item list must
 * be non-null, because every access force-unwraps it.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.model.v4.account.SubscriptionInfo
import com.elmetia.android.model.v4.account.UserInfo
import com.elmetia.android.model.v4.subscription.Receipt
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.holder.AccountHeaderViewHolder
import com.elmetia.android.view.holder.ReceiptViewHolder
import com.elmetia.android.view.holder.SectionHeaderViewHolder
import com.elmetia.android.view.holder.SubscriptionInfoViewHolder

class AccountDetailsAdapter(private var mItems: List<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured from the first parent view group and reused for all later inflations.
     */
    private var mContext: Context? = null

    override fun getItemViewType(position: Int): Int {
        // items of an unknown kind fall back to the account header type
        var type = VIEW_TYPE_ACCOUNT_HEADER
        // The position must be a valid index; a null list throws here.
        val obj = mItems!![position]
        if (obj is UserInfo) {
            type = VIEW_TYPE_ACCOUNT_HEADER
        } else if (obj is SubscriptionInfo) {
            type = VIEW_TYPE_SUBSCRIPTION_INFO
        } else if (obj is SectionHeader) {
            type = VIEW_TYPE_SECTION_HEADER
        } else if (obj is Receipt) {
            type = VIEW_TYPE_RECEIPT
        }
        return type
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (mContext == null) {
            mContext = viewGroup.context
        }
        // Every branch either assigns a holder or throws, so the returned value is never null.
        var holder: RecyclerView.ViewHolder? = null

        when (viewType) {
            VIEW_TYPE_ACCOUNT_HEADER -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.view_account_header, viewGroup, false)
                holder = AccountHeaderViewHolder(view)
            }

            VIEW_TYPE_SUBSCRIPTION_INFO -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.view_account_subscription_info, viewGroup, false)
                holder = SubscriptionInfoViewHolder(view)
            }

            VIEW_TYPE_RECEIPT -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.view_account_receipt, viewGroup, false)
                holder = ReceiptViewHolder(view)
            }

            VIEW_TYPE_SECTION_HEADER -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.view_section_header, viewGroup, false)
                holder = SectionHeaderViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unsupported type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position with the same mapping used at creation, so each
        // cast matches the holder that was inflated for that position.
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_ACCOUNT_HEADER -> {
                val accountHeaderHolder = holder as AccountHeaderViewHolder
                accountHeaderHolder.bind(mItems!![position])
            }

            VIEW_TYPE_SUBSCRIPTION_INFO -> {
                val subscriptionInfoHolder = holder as SubscriptionInfoViewHolder
                subscriptionInfoHolder.bind(mItems!![position])
            }

            VIEW_TYPE_RECEIPT -> {
                val receiptHolder = holder as ReceiptViewHolder
                receiptHolder.bind(mItems!![position])
            }

            VIEW_TYPE_SECTION_HEADER -> {
                val sectionHeaderHolder = holder as SectionHeaderViewHolder
                sectionHeaderHolder.bind(mItems!![position])
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws if the list was supplied as null.
        return mItems!!.size
    }

    companion object {
        private val LOG_TAG = AccountDetailsAdapter::class.java.simpleName

        /**
         * These constants only need to be distinct from one another; the when branches compare
         * against them.
         */
        private val VIEW_TYPE_ACCOUNT_HEADER = 400
        private val VIEW_TYPE_SUBSCRIPTION_INFO = 401
        private val VIEW_TYPE_RECEIPT = 402
        private val VIEW_TYPE_SECTION_HEADER = 403
    }
}
