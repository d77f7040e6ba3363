/*
 * Fills one account list row from a SubscriptionInfo: the subscription status, an optional
 * reports-remaining block and an optional monitoring block. The fourteen TextViews are looked up
 * once in init and reused on every bind, so whatever one bind sets on a view stays there until a
 * later bind changes it. Which blocks appear is decided on each bind by a boolean in the app's
 * private SharedPreferences and by PermissionUtils.showReportMonitoring. All of bind runs inside
 * one try block, so a failure is logged through Utils.logError and the row keeps whatever state it
 * had reached.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.Constants
import com.elmetia.android.R
import com.elmetia.android.model.v4.account.SubscriptionInfo
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils

class SubscriptionInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the item from the latest bind; it is set by the cast at the start of bind and read
     * through !! in the branches below.
     */
    private var currentItem: SubscriptionInfo? = null

    private val textViewType: TextView
    private val textViewCreditsLabel: TextView
    private val textViewCredits: TextView
    private val textViewPrice: TextView
    private val textViewStatus: TextView
    private val textViewAlertMeSubtitle: TextView
    private val textViewMonitorLimitLabel: TextView
    private val textViewMonitorLimit: TextView
    private val textViewMonitorRemainingLabel: TextView
    private val textViewMonitorRemaining: TextView
    private val textViewReportLimitLabel: TextView
    private val textViewReportLimit: TextView
    private val textViewReportsRemainingLabel: TextView
    private val textViewReportsRemaining: TextView

    init {
        textViewType = view.findViewById(R.id.text_view_type)
        textViewCreditsLabel = view.findViewById(R.id.text_view_credits_label)
        textViewCredits = view.findViewById(R.id.text_view_credits)
        textViewPrice = view.findViewById(R.id.text_view_price)
        textViewStatus = view.findViewById(R.id.text_view_status)
        textViewAlertMeSubtitle = view.findViewById(R.id.text_view_alert_me_subtitle)
        textViewMonitorLimitLabel = view.findViewById(R.id.text_view_monitor_limit_label)
        textViewMonitorLimit = view.findViewById(R.id.text_view_monitor_limit)
        textViewMonitorRemainingLabel = view.findViewById(R.id.text_view_monitor_remaining_label)
        textViewMonitorRemaining = view.findViewById(R.id.text_view_monitor_remaining)
        textViewReportLimitLabel = view.findViewById(R.id.text_view_report_limit_label)
        textViewReportLimit = view.findViewById(R.id.text_view_report_limit)
        textViewReportsRemainingLabel = view.findViewById(R.id.text_view_reports_remaining_label)
        textViewReportsRemaining = view.findViewById(R.id.text_view_reports_remaining)
    }

    /**
     * The cast throws for null or for any other type, and the catch below logs it before any view
     * is changed.
     */
    fun bind(item: Any?) {
        try {
            currentItem = item as SubscriptionInfo

            var creditsText: String

            // Status is touched only when subscriptionState is non-null, so a null state leaves
            // the previous bind's text. The Expired test ignores case, so "expired" and "EXPIRED"
            // both get the expired colour, bold type and upper case, while any other state is
            // shown as stored, in normal weight.
            currentItem?.subscriptionState?.let {
                if (it.equals("Expired", ignoreCase = true)) {
                    textViewStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.account_subscription_info_expired))
                    textViewStatus.text = currentItem!!.subscriptionState!!.toUpperCase()
                    textViewStatus.setTypeface(textViewStatus.typeface, Typeface.BOLD)
                } else {
                    textViewStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.card_text_color))
                    textViewStatus.text = currentItem!!.subscriptionState
                    textViewStatus.setTypeface(Typeface.create(textViewStatus.typeface, Typeface.NORMAL))
                }
            }

            //BEGIN - Reports Remaining
            val debugUseParams = textViewReportsRemaining.context.getSharedPreferences(textViewReportsRemaining.context.packageName, Context.MODE_PRIVATE)
            // The flag is read from the private SharedPreferences file named after the package and
            // is false when the key was never written, which takes the else branch and hides all
            // four report views.
            val debugUseParamEnabled =
                debugUseParams.getBoolean("preference_debug_reports_remaining_enabled", false)

            if (debugUseParamEnabled) {
                val monthlyReportLimit = currentItem!!.monthlyReportLimit
                textViewReportLimit.text = monthlyReportLimit.toString()

                val monthlyReportLimitRemaining = currentItem!!.monthlyReportsRemaining
                // The label follows the remaining count: 1 gives the singular string, above 1 the
                // plural one formatted with remaining and limit (3 of 10 passes 3 and 10), and 0
                // or any negative value keeps the zero string.
                creditsText = itemView.context.getString(R.string.reports_remaining_zero)
                if (monthlyReportLimitRemaining == 1) {
                    creditsText = itemView.context.getString(R.string.reports_remaining_one)
                } else if (monthlyReportLimitRemaining > 1) {
                    creditsText =
                        itemView.context.getString(R.string.reports_remaining_many, monthlyReportLimitRemaining, monthlyReportLimit)
                }

                textViewReportsRemaining.text = creditsText

                // This sits inside the enabled branch, so it always runs and replaces the text set
                // just above with the debug string for the stored count, or for
                // Constants.PREFERENCE_DEBUG_REPORTS_REMAINING_DEFAULT when no count is stored.
                if (debugUseParamEnabled) {
                    val debugUseParamReportsRemaining = debugUseParams.getInt("preference_debug_reports_remaining", Constants.PREFERENCE_DEBUG_REPORTS_REMAINING_DEFAULT)
                    textViewReportsRemaining.text =
                        itemView.context.getString(R.string.reports_remaining_debug, debugUseParamReportsRemaining)
                }
            } else {
                textViewReportLimitLabel.visibility = View.GONE
                textViewReportLimit.visibility = View.GONE
                textViewReportsRemainingLabel.visibility = View.GONE
                textViewReportsRemaining.visibility = View.GONE
            }
            //END - Reports Remaining

            //BEGIN - Report Monitoring Settings
            if (PermissionUtils.showReportMonitoring(itemView.context)) {
                // Limits and remaining counts of zero or below clear the view's text.
                if (currentItem!!.monitorLimit > 0) {
                    textViewMonitorLimit.text = currentItem!!.monitorLimit.toString()
                } else {
                    textViewMonitorLimit.text = ""
                }

                if (currentItem!!.remainingMonitors > 0) {
                    textViewMonitorRemaining.text = currentItem!!.remainingMonitors.toString()
                } else {
                    textViewMonitorRemaining.text = ""
                }

                // Both branches set all five monitoring views, so a recycled row matches the
                // current permission result whatever the previous bind showed.
                textViewAlertMeSubtitle.visibility = View.VISIBLE
                textViewMonitorLimitLabel.visibility = View.VISIBLE
                textViewMonitorLimit.visibility = View.VISIBLE
                textViewMonitorRemainingLabel.visibility = View.VISIBLE
                textViewMonitorRemaining.visibility = View.VISIBLE
            } else {
                textViewAlertMeSubtitle.visibility = View.GONE
                textViewMonitorLimitLabel.visibility = View.GONE
                textViewMonitorLimit.visibility = View.GONE
                textViewMonitorRemainingLabel.visibility = View.GONE
                textViewMonitorRemaining.visibility = View.GONE
            }
            //END - Report Monitoring Settings

        } catch (ex: Exception) {
            // Exceptions from the cast, a !! or a resource lookup all land here and are only
            // logged; views set earlier in this call keep their new values and the rest keep their
            // old ones.
            Utils.logError(TAG, "An error has occurred binding " + SubscriptionInfo::class.java.simpleName + " data", ex)
        }

    }

    companion object {

        private val TAG = SubscriptionInfoViewHolder::class.java.simpleName
    }
}
