/*
 * Shows one payment receipt: its creation date, the first line item's description and type, the
 * payment method and the amount. The date, description, type and method are written only when they
 * are non-null, so a missing value leaves that view's current text. The amount always gets a text,
 * either formatted dollars or the zero label. Any exception, such as a null item or an item of the
 * wrong type, is logged and not passed to the caller.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v4.subscription.Receipt
import com.elmetia.android.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class ReceiptViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    
    private val textViewDate: TextView
    private val textViewDescription: TextView
    private val textViewMethod: TextView
    private val textViewType: TextView
    private val textViewAmount: TextView
    
    private var currentItem: Receipt? = null
    /**
     * Created once per holder. With Locale.US the month/day/year digits do not follow the device's
     * language.
     */
    private val displayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    
    init {
        textViewDate = view.findViewById(R.id.text_view_date)
        textViewDescription = view.findViewById(R.id.text_view_description)
        textViewMethod = view.findViewById(R.id.text_view_method)
        textViewType = view.findViewById(R.id.text_view_type)
        textViewAmount = view.findViewById(R.id.text_view_amount)
    }
    
    fun bind(item: Any?) {
        try {
            // A null item makes the first `currentItem!!` below throw, and the catch logs it.
            currentItem = item as Receipt?
            if (currentItem!!.createdAt != null) {
                textViewDate.text = displayDateFormat.format(currentItem!!.createdAt!!)
            }
            // Only the first line item supplies the description and type, and any further items
            // are ignored.
            if (currentItem!!.items != null) {
                if (currentItem!!.items!!.size > 0) {
                    if (currentItem!!.items!![0] != null) {
                        val receiptItem =
                            currentItem!!.items!![0]
                        if (receiptItem.description != null) {
                            textViewDescription.text = receiptItem.description
                        }
                        if (receiptItem.purchasableType != null) {
                            textViewType.text = receiptItem.purchasableType
                        }
                    }
                }
            }
            if (currentItem!!.method != null) {
                textViewMethod.text = currentItem!!.method
            }
            if (currentItem!!.amount > 0) {
                textViewAmount.text = itemView.context.getString(
                    R.string.dollar_amount,
                    Utils.toDollarAmount(currentItem!!.amount)
                )
            } else {
                textViewAmount.setText(R.string.label_zero_dollars)
            }
        } catch (e: Exception) {
            Utils.logError(
                TAG, "An error has occurred binding ${Receipt::class.java.simpleName} data", e
            )
        }
    }
    
    companion object {
        /**
         * Used as the log tag when `bind` reports a failed binding.
         */
        private val TAG = ReceiptViewHolder::class.java.simpleName
    }
    
}
