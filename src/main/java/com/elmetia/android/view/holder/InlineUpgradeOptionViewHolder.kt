/*
 * Binds an UpgradeOption into a row with an icon, a title, a subtitle and a price, and makes the
 * whole row start a purchase when tapped. The icon and the price string depend on the option's
 * alternative title and on the device's is_tablet flag. A tap tracks the click, looks up the
 * account, then hands the option to the hosting PurchaseCapableActivity. Each bind replaces the
 * row's click listener, so a recycled row buys the item it was bound to most recently.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.PurchaseCapableActivity
import org.json.JSONException
import org.json.JSONObject

class InlineUpgradeOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var currentItem: UpgradeOption? = null

    /**
     * This value is read from resources once, at construction; it chooses between the
     * upgrade_price and dollar_amount string templates.
     */
    var isTablet: Boolean = itemView.context.resources.getBoolean(R.bool.is_tablet)

    private val imageView: ImageView = view.findViewById(R.id.image_view)

    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)

    private val textViewSubtitle: TextView = view.findViewById(R.id.teaserPreviewTitleTextView)

    private val textViewPrice: TextView = view.findViewById(R.id.text_view_price)

    fun bind(data: Any?) {
        try {
            currentItem = data as UpgradeOption?

            if (currentItem != null) {

                // The comparison ignores case, so a title of "APP ONLY" still matches a string of
                // "App Only". A null title never matches and gets the app-plus-web icon.
                if (currentItem!!.alternativeTitle.equals(itemView.context.getString(R.string.upgrade_app_only), true)) {
                    imageView.setImageResource(R.drawable.ic_app_only)
                } else {
                    imageView.setImageResource(R.drawable.ic_app_plus_web)
                }

                // Null fields leave the text from any earlier item in place on a recycled row.
                if (currentItem!!.alternativeTitle != null) {
                    textViewTitle.text = currentItem!!.alternativeTitle
                }

                if (currentItem!!.name != null) {
                    textViewSubtitle.text = currentItem!!.name
                }

                // An amount of zero skips both templates, so the price view keeps its previous
                // text.
                if (currentItem!!.amount != 0) {
                    if (isTablet) {
                        textViewPrice.text = itemView.context.getString(
                            R.string.upgrade_price,
                            Utils.toDollarAmount(currentItem!!.amount!!)
                        )

                    } else {
                        textViewPrice.text = itemView.context.getString(
                            R.string.dollar_amount,
                            Utils.toDollarAmount(currentItem!!.amount!!)
                        )
                    }

                }

                // This non-null copy is captured by the listener, so a tap uses the item from this
                // binding and not whatever the mutable field holds later.
                val localData = currentItem!!

                itemView.setOnClickListener {
                    // This cast runs only on tap, outside bind's try block, so the host activity
                    // must be a PurchaseCapableActivity.
                    val activity = itemView.context as PurchaseCapableActivity

                    // Log this click event
                    TrackUtils.trackUpgradeOptionClicked(activity, localData, itemView.context)

                    try {
                        val account = PermissionUtils.getAccount(itemView.context)

                        // Either a missing account or missing user info skips this block without
                        // stopping the purchase.
                        if (account != null && account.userInfo != null) {
                            val userCode = account.userInfo!!.userCode

                            if (!TextUtils.isEmpty(userCode)) {
                                val developerPayloadJson = JSONObject()
                                developerPayloadJson.put("member_id", userCode)
                            }
                        }

                    } catch (e: JSONException) {
                        Utils.logError(
                            TAG,
                            "An error has occurred while building in-app purchase developer payload",
                            e
                        )
                    }

                    // The purchase starts whatever happened in the account lookup above.
                    activity.purchase(localData)
                }
            }

        } catch (e: Exception) {
            Utils.logError(
                TAG,
                "An error has occurred binding " + InlineUpgradeOptionViewHolder::class.java.simpleName + " data",
                e
            )
        }
    }

    companion object {

        private val TAG = InlineUpgradeOptionViewHolder::class.java.simpleName
    }
}
