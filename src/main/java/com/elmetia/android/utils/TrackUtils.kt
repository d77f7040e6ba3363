/*
 * Turns app actions such as searches, report views, purchases, logins and settings changes into
 * analytics events and sends each one to several sinks: the AppsFlyer SDK, Firebase Analytics, the
 * Google Analytics tracker held by BVApplication and, for some events, the application's app
 * events logger. Small helper methods translate a report type key into screen names, labels and
 * event names, and the track methods call them while building each event. Shared state lives in
 * the app's private SharedPreferences file named after the package: an ad tracking flag, an
 * advertising id and a generated device id. Most track methods require the application to be a
 * BVApplication with a non-null tracker, and the purchase, report view, search and sign-up paths
 * also call the app events logger.
 */
package com.elmetia.android.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.appsflyer.AppsFlyerLib
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * Holds no instance state; every member lives in the companion object and is marked for static
 * access from Java.
 */
class TrackUtils {
    companion object {
        /**
         * Used as the log tag when onboarding or sign-up tracking catches and logs an exception.
         */
        @JvmField
        val LOG_TAG: String = TrackUtils::class.java.simpleName

        /**
         * Returns the signed-in account's user code, or an empty string when there is no account,
         * no user info or an empty code, so callers can put the result into event parameters
         * without a null check. Several AppsFlyer events send it under the customer user id
         * parameter.
         */
        @JvmStatic
        fun getMemberId(context: Context): String {
            val account = PermissionUtils.getAccount(context)
            return if (account != null && account.userInfo != null && !TextUtils.isEmpty(account.userInfo.userCode)) {
                account.userInfo.userCode
            } else ""

        }

        /**
         * Reads the ad tracking flag from the package-named preferences file and returns false
         * when it was never written; setAdTrackingLimitedByUser writes the same key.
         */
        @JvmStatic
        fun isAdTrackingLimited(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("preference_advertising_limited", false)
        }

        /**
         * The KTX edit block applies the change asynchronously to disk by default, but later reads
         * through the same SharedPreferences see the new value at once.
         */
        @JvmStatic
        fun setAdTrackingLimitedByUser(context: Context, isLimited: Boolean) {
            val sharedPreferences = context.getSharedPreferences(context.packageName,
                    Context.MODE_PRIVATE)
            sharedPreferences.edit { putBoolean("preference_advertising_limited", isLimited) }
        }

        /**
         * Saves the advertising id under its own key in the same preferences file;
         * getAdvertisingId reads it back and trackSeeMoreOnWeb forwards it to Firebase.
         */
        @JvmStatic
        fun setAdvertisingId(context: Context, advertisingId: String) {
            val sharedPreferences = context.getSharedPreferences(context.packageName,
                    Context.MODE_PRIVATE)
            sharedPreferences.edit { putString("preference_advertising_id", advertisingId) }
        }

        /**
         * When nothing was saved, the default argument "null" is returned as text, so callers get
         * a non-null string in that case.
         */
        @JvmStatic
        fun getAdvertisingId(context: Context): String? {
            return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                    .getString("preference_advertising_id", "null")
        }

        // Returns the stored generated device id, creating and storing one on first use
        @JvmStatic
        fun getGeneratedDeviceId(context: Context): String {
            // Same package-named preferences file as the ad tracking methods, so all stored ids
            // share one file.
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            var generatedId = sharedPreferences.getString("preference_generated_device_id", null)

            // Only the first call, or the first after app data is cleared, generates an id; later
            // calls return the stored value unchanged.
            if (null == generatedId) {
                val uuid = UUID.randomUUID().toString()
                // A random UUID string has 36 characters including four dashes, so removing the
                // dashes leaves 32 hex characters and the substring below keeps the whole value.
                val removeDashes = uuid.replace("-", "")

                // Take the first 32 characters of the UUID
                generatedId = removeDashes.substring(0, 32)
                // apply() writes asynchronously; the id is returned without waiting for the disk
                // write.
                val editor = sharedPreferences.edit()
                editor.putString("preference_generated_device_id", generatedId)
                editor.apply()
            }

            return generatedId
        }

        /**
         * Maps a report type key to a readable label by exact, case-sensitive match and returns
         * null for anything else. Besides report types it also accepts the origin keys "none",
         * "menu" and "upgrade banner". Example: "vehicle_report" gives "vehicle report", while
         * "Vehicle_Report" gives null. A null result reaches the Firebase label and the content
         * type sent to the app events logger in trackReportView.
         */
        @JvmStatic
        fun getAnalyticsLabel(reportType: String): String? {
            return when (reportType) {
                "detailed_person_report" -> "person report"
                "unclaimed_money_report" -> "unclaimed money"
                "dark_web_report" -> "dark web"
                "reverse_phone_report" -> "phone report"
                "social_network_report" -> "email report"
                "property_report" -> "property report"
                "sex_offender_report" -> "sex offender report"
                "vehicle_report" -> "vehicle report"
                "none" -> "no report type selected"
                "menu" -> "menu"
                "upgrade banner" -> "upgrade banner"
                "username_report" -> "username report"
                else -> null
            }
        }

        /**
         * Builds a string map of user state attributes. Defaults are filled first so every key
         * exists even without an account: logged_in "false", is_free_user from
         * PermissionUtils.isFreeUser, and subscription_state "free".
         */
        @JvmStatic
        fun getOptUserAttributes(context: Context): Map<String, String> {
            val account = PermissionUtils.getAccount(context)
            val freeUser = PermissionUtils.isFreeUser(context)

            val attributes = HashMap<String, String>()

            attributes["logged_in"] = "false"
            attributes["is_free_user"] = freeUser.toString()
            // allows us to segment out users based on subscription state
            attributes["subscription_state"] = "Free".toLowerCase()

            // Account values replace the defaults only when the account and its user info exist,
            // and the subscription values only when subscription info exists too. For example, an
            // account without subscription info updates logged_in but keeps is_free_user from
            // PermissionUtils.
            if (account != null && account.userInfo != null) {
                attributes["logged_in"] = account.isLoggedIn.toString()

                if (account.subscriptionInfo != null) {
                    attributes["is_free_user"] = account.subscriptionInfo.isMobileFree.toString()

                    // allows us to segment out users based on subscription state
                    attributes["subscription_state"] = account.subscriptionInfo.subscriptionState.toLowerCase()
                }
            }

            return attributes
        }

        /**
         * Picks a string resource event name for a report view by case-insensitive match. The
         * person report name is the default, so unknown types and "detailed_person_report" both
         * resolve to it. Unlike the search variant below, "username_report" has its own entry
         * here.
         */
        @JvmStatic
        fun getOptimizelyReportContentViewEvent(context: Context, reportType: String): String {
            var optimizelyEvent = context.getString(R.string.opt_report_view_person_report)
            if (reportType.equals("social_network_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_report_view_email_report)
            } else if (reportType.equals("reverse_phone_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_report_view_phone_report)
            } else if (reportType.equals("property_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_report_view_property_report)
            } else if (reportType.equals("sex_offender_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_report_view_sex_offender_report)
            } else if (reportType.equals("vehicle_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_report_view_vehicle_report)
            } else if (reportType.equals("username_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_report_view_username_report)
            }

            return optimizelyEvent
        }

        /**
         * Search counterpart of the report view method, with the same default and matching. It has
         * no username entry, so "username_report" resolves to the person search event.
         */
        @JvmStatic
        fun getOptimizelySearchEvent(context: Context, reportType: String): String {
            var optimizelyEvent = context.getString(R.string.opt_search_person_report)
            if (reportType.equals("social_network_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_search_email_report)
            } else if (reportType.equals("reverse_phone_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_search_phone_report)
            } else if (reportType.equals("property_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_search_property_report)
            } else if (reportType.equals("sex_offender_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_search_sex_offender_report)
            } else if (reportType.equals("vehicle_report", ignoreCase = true)) {
                optimizelyEvent = context.getString(R.string.opt_search_vehicle_report)
            }

            return optimizelyEvent
        }

        /**
         * Case-insensitive mapping used as the AppsFlyer content in trackReportView. It never
         * returns null and falls back to "person report". Example: "VEHICLE_REPORT" gives "vehicle
         * report" here but null from getAnalyticsLabel, and "username_report" gives "person
         * report".
         */
        @JvmStatic
        fun getReportTypeForAnalytics(reportType: String): String {
            return when {
                reportType.equals("reverse_phone_report", ignoreCase = true) -> "phone report"
                reportType.equals("social_network_report", ignoreCase = true) -> "email report"
                reportType.equals("property_report", ignoreCase = true) -> "property report"
                reportType.equals("sex_offender_report", ignoreCase = true) -> "sex offender report"
                reportType.equals("vehicle_report", ignoreCase = true) -> "vehicle report"
                else -> "person report"
            }
        }

        /**
         * AppsFlyer search event name chosen by case-insensitive match; trackSearch logs it with
         * no parameters after the generic af_search event. Types without an entry, including
         * "username_report", fall back to the person search name.
         */
        @JvmStatic
        fun getAppsFlyerSearchEvent(context: Context, reportType: String): String {
            var appsFlyerEvent = context.getString(R.string.af_search_person_report)

            if (reportType.equals("social_network_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_search_email_report)
            } else if (reportType.equals("property_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_search_property_report)
            } else if (reportType.equals("reverse_phone_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_search_phone_report)
            } else if (reportType.equals("sex_offender_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_search_sex_offender_report)
            } else if (reportType.equals("vehicle_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_search_vehicle_report)
            }

            return appsFlyerEvent
        }

        /**
         * AppsFlyer per-type content view event name, logged by trackReportView after the generic
         * af_content_view event. Defaulting works as in the search variant, so "username_report"
         * also maps to the person name.
         */
        @JvmStatic
        fun getAppsFlyerReportContentViewEvent(context: Context, reportType: String): String {
            var appsFlyerEvent: String = context.getString(R.string.af_content_view_person_report)
            if (reportType.equals("social_network_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_content_view_email_report)
            } else if (reportType.equals("reverse_phone_report",
                    ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_content_view_phone_report)
            } else if (reportType.equals("property_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_content_view_property_report)
            } else if (reportType.equals("sex_offender_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_content_view_sex_offender_report)
            } else if (reportType.equals("vehicle_report", ignoreCase = true)) {
                appsFlyerEvent = context.getString(R.string.af_content_view_vehicle_report)
            }

            return appsFlyerEvent
        }


        /**
         * @param context The context
         * @param isTeaser True if getting teaser report screen name, false otherwise
         * @param reportType Report type of the report
         * @return The screen name
         */
        @JvmStatic
        fun getScreenName(context: Context, isTeaser: Boolean, reportType: String?): String? {
            // Teaser names are matched ignoring case, and a null reportType throws at the !! here.
            // Non-teaser names use an exact-match when, where null falls through to the null
            // result.
            if (isTeaser) {
                if (reportType!!.equals("detailed_person_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_person)
                } else if (reportType!!.equals("social_network_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_email)
                } else if (reportType!!.equals("reverse_phone_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_phone)
                } else if (reportType!!.equals("property_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_property)
                } else if (reportType!!.equals("sex_offender_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_sex_offender)
                } else if (reportType!!.equals("vehicle_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_vehicle)
                } else if (reportType!!.equals("username_report", ignoreCase = true)) {
                    return context.getString(R.string.ga_screen_name_teaser_report_username)
                }
            } else {
                // Full reports cover more types than teasers: dark web, unclaimed money and
                // business reports have a screen name only in this branch.
                when (reportType) {
                    "dark_web_report" -> return context.getString(R.string.ga_screen_name_report_dark_web)
                    "detailed_person_report" -> return context.getString(R.string.ga_screen_name_report_person)
                    "social_network_report" -> return context.getString(R.string.ga_screen_name_report_email)
                    "property_report" -> return context.getString(R.string.ga_screen_name_report_property)
                    "reverse_phone_report" -> return context.getString(R.string.ga_screen_name_report_phone)
                    "sex_offender_report" -> return context.getString(R.string.ga_screen_name_report_sex_offender)
                    "vehicle_report" -> return context.getString(R.string.ga_screen_name_report_vehicle)
                    "unclaimed_money_report" -> return context.getString(R.string.ga_screen_name_report_unclaimed_money)
                    "detailed_business_report" -> return context.getString(R.string.ga_screen_name_report_business)
                    "username_report" -> return context.getString(R.string.ga_screen_name_report_username)
                }
            }
            // Reached for any type without a matching resource, such as a teaser "dark_web_report"
            // or a full-report "Vehicle_Report" with different case. trackReportView passes this
            // result through !!, so such a type makes it throw.
            return null
        }

        /**
         * Sends one Google Analytics event that carries only the fields given, so Kotlin callers
         * can omit any of them by name. The context must belong to a BVApplication whose tracker
         * is set, or the cast or !! throws.
         */
        @JvmStatic
        fun sendGAEvent(
                context: Context?,
                category: String? = null,
                action: String? = null,
                label: String? = null,
                key: String? = null,
                value: String? = null
        ) {
            val builder = HitBuilders.EventBuilder()
            category?.let { builder.setCategory(it) }
            action?.let { builder.setAction(it) }
            label?.let { builder.setLabel(it) }
            // A custom key is attached only when both key and value are present; a key without a
            // value is dropped silently.
            if (key != null && value != null) {
                builder.set(key, value)
            }

            val map = builder.build()

            (context!!.applicationContext as BVApplication).tracker!!.apply { send(map) }
        }

        /**
         * Reports a "No Internet connection" error to AppsFlyer, Firebase and Google Analytics, in
         * that order. The Firebase bundle carries the message as its label, while the Google
         * Analytics event uses a label string resource instead.
         */
        @JvmStatic
        fun trackConnectionError(context: Context) {
            val appsFlyerParams = HashMap<String, Any>()
            val errorMessage = "No Internet connection"
            appsFlyerParams[context.getString(R.string.af_param_error)] = errorMessage
            AppsFlyerLib.getInstance().logEvent(context,
                    context.getString(R.string.af_event_name_connection_error), appsFlyerParams)

            val bundle = Bundle()
            bundle.putString("category", context.getString(R.string.ga_category_errors))
            bundle.putString("action",
                    context.getString(R.string.ga_action_connection_error))
            bundle.putString("label", errorMessage)
            FirebaseAnalytics.getInstance(context).logEvent(context.getString(R.string.fa_event_connection_error),
                    bundle)

            (context.applicationContext as BVApplication).tracker!!.send(
                    HitBuilders.EventBuilder()
                            .setCategory(context.getString(R.string.ga_category_errors))
                            .setAction(context.getString(R.string.ga_action_connection_error))
                            .setLabel(context.getString(R.string.ga_event_connection_error)).build()
            )
        }

        /**
         * Logs a logout to AppsFlyer with no parameters, to Firebase with category and action but
         * no label, and to Google Analytics with the logout event string as its label.
         */
        @JvmStatic
        fun trackLogout(activity: Activity) {
            AppsFlyerLib.getInstance().logEvent(activity, activity.getString(R.string.af_event_name_logout), null)
            val bundle = Bundle()
            bundle.putString("category", activity.getString(R.string.ga_category_navigation))
            bundle.putString("action", activity.getString(R.string.ga_action_log_out))
            FirebaseAnalytics.getInstance(activity).logEvent(activity.getString(R.string.ga_event_logout), bundle)
            (activity.application as BVApplication).tracker!!.apply {
                send(HitBuilders.EventBuilder()
                        .setCategory(activity.getString(R.string.ga_category_navigation))
                        .setAction(activity.getString(R.string.ga_action_log_out))
                        .setLabel(activity.getString(R.string.ga_event_logout)).build())
            }
        }

        /**
         * Sends a no-results people search to Google Analytics, with each search field under its
         * own custom key. The defaults are empty strings, but a caller that passes null explicitly
         * for any field makes the !! throw.
         */
        @JvmStatic
        fun trackNoResultsFound(activity: Activity, firstName: String? = "", middleName: String? = "", lastName: String? = "",
                                state: String? = "", city: String? = "", age: String? = "") {
            val builder = HitBuilders.EventBuilder()
                    .setCategory(activity.getString(R.string.ga_category_search_old))
                    .setAction(activity.getString(R.string.ga_action_people_search_old))
                    .setLabel(activity.getString(R.string.ga_event_people_search_no_results_found))
                    .set("fn", firstName!!)
                    .set("ln", lastName!!)
                    .set("mn", middleName!!)
                    .set("state", state!!)
                    .set("city", city!!)
                    .set("age", age!!)
            (activity.application as BVApplication).tracker!!.send(builder.build())
        }

        /**
         * Sends the onboarding screen view only if a tracker exists. Any exception is logged under
         * LOG_TAG instead of being thrown, so it does not reach the caller.
         */
        @JvmStatic
        fun trackOnboardingView(activity: Activity) {
            try {
                val tracker = (activity.application as BVApplication).tracker
                tracker?.apply {
                    // The screen name is set on the shared tracker before the send because the
                    // screen view hit takes the tracker's current screen name; it stays set for
                    // later hits from the same tracker.
                    setScreenName(activity.getString(R.string.ga_screen_name_onboarding))
                    send(HitBuilders.ScreenViewBuilder().build())
                }
            } catch (e: Exception) {
                Utils.logError(LOG_TAG,
                        "An exception has occurred while tracking analytics", e)
            }
        }

        /**
         * Does nothing when upgradeOption is null. Otherwise it sends, in order: a Google
         * Analytics ecommerce purchase screen view, a Firebase purchase event, AppsFlyer
         * af_purchase and af_subscribe events, a Google Analytics purchase event, and then
         * Subscribe and purchase events to the app events logger. The option's amount, name and
         * SKU must be non-null, and the application needs both a tracker and an app events logger.
         */
        @JvmStatic
        fun trackPurchase(application: BVApplication,
                          context: Context,
                          screenName: String,
                          upgradeOption: UpgradeOption?,
                          orderIdForTracking: String) {
            // Purchase analytics are only sent when an upgrade option is given
            if (null != upgradeOption) {
                val memberId = getMemberId(context)
                // dollarAmount is a Double, as putDouble below shows. It feeds the product price,
                // the transaction revenue, the Firebase value and both AppsFlyer events.
                val dollarAmount = Utils.toDollarAmount(upgradeOption.amount!!)
                // Set below as a custom dimension on the product, recording whether the option has
                // a trial period.
                val serviceName = if (upgradeOption.hasTrialPeriod) "trial" else "non-trial"

                // Send purchase event to Google Analytics
                val product = Product().apply {
                    setId(upgradeOption.googlePlayStoreSKU)
                    setName(upgradeOption.name!!)
                    setVariant(upgradeOption.googlePlayStoreSKU)
                    setQuantity(1)
                    setPrice(dollarAmount)
                    setCategory(context.getString(R.string.ga_category_user_subscriptions))
                    setCustomDimension(1, serviceName)
                }

                val builder = ProductAction(ProductAction.ACTION_PURCHASE).apply {
                    // An empty order id leaves the transaction id unset instead of sending an
                    // empty one; the other sinks below still receive the order id as given.
                    if (!TextUtils.isEmpty(orderIdForTracking)) {
                        setTransactionId(orderIdForTracking)
                    }

                    setTransactionAffiliation(context.packageName)
                    setTransactionRevenue(dollarAmount)
                }

                val purchase = HitBuilders.ScreenViewBuilder().apply { addProduct(product); setProductAction(builder) }
                application.tracker!!.apply {
                    // setScreenName changes the shared tracker, so the purchase hit is tied to the
                    // caller's screen and later hits keep that name until it is changed.
                    setScreenName(screenName)
                    send(purchase.build())
                }

                // Send FireBase event
                val firebaseMap = HashMap<String, String>()
                firebaseMap["quantity"] = "1"
                firebaseMap["receipt_id"] = orderIdForTracking
                firebaseMap["content_id"] = upgradeOption.googlePlayStoreSKU!!
                firebaseMap["price"] = dollarAmount.toString()
                firebaseMap["revenue"] = dollarAmount.toString()
                val currency: String
                // Currency comes from the device's default locale, not from the option: country
                // "CA" gives CAD, and every other country, including an empty one, gives USD.
                // Example: en_CA gives CAD and fr_FR gives USD.
                if (Locale.getDefault().country.equals(Locale.CANADA.country, ignoreCase = true)) {
                    currency = "CAD"
                } else {
                    currency = "USD"
                }

                val appsFlyerParamsSubscribeEvent = HashMap<String, Any?>()
                appsFlyerParamsSubscribeEvent[context.getString(R.string.af_param_customer_user_id)] = memberId
                appsFlyerParamsSubscribeEvent["af_receipt_id"] = orderIdForTracking
                appsFlyerParamsSubscribeEvent["af_content_id"] = upgradeOption.googlePlayStoreSKU
                appsFlyerParamsSubscribeEvent["af_revenue"] = dollarAmount

                val appsFlyerParamsPurchaseEvent = HashMap<String, Any?>()
                appsFlyerParamsPurchaseEvent[context.getString(R.string.af_param_customer_user_id)] = memberId
                appsFlyerParamsPurchaseEvent["af_country"] = Locale.getDefault().country
                appsFlyerParamsPurchaseEvent["af_receipt_id"] = orderIdForTracking
                appsFlyerParamsPurchaseEvent["af_content_id"] = upgradeOption.googlePlayStoreSKU
                appsFlyerParamsPurchaseEvent["af_price"] = dollarAmount

                val eventValues = Bundle()
                eventValues.putString("item_id", upgradeOption.googlePlayStoreSKU)
                eventValues.putString("affiliation", context.packageName)
                eventValues.putDouble("value", dollarAmount)
                eventValues.putString("currency", currency)
                // The currency goes into both AppsFlyer maps once it is known, before either event
                // is logged below.
                appsFlyerParamsSubscribeEvent["af_currency"] = currency
                appsFlyerParamsPurchaseEvent["af_purchase_currency"] = currency
                firebaseMap["currency"] = currency
                FirebaseAnalytics.getInstance(context)
                        .logEvent("purchase", eventValues)
                // af_purchase is logged before af_subscribe. Both carry the member id, receipt and
                // content id, but only the purchase event sends the country.
                AppsFlyerLib.getInstance().logEvent(context, "af_purchase", appsFlyerParamsPurchaseEvent)
                AppsFlyerLib.getInstance().logEvent(context, "af_subscribe", appsFlyerParamsSubscribeEvent)

                application.tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(context.getString(R.string.ga_category_acquisition))
                        .setAction(context.getString(R.string.ga_action_purchase_upgrade))
                        .setLabel(context.getString(R.string.ga_event_purchase)).build())

                // Send Facebook event
                val facebookParamsPurchaseEvent = Bundle()
                facebookParamsPurchaseEvent.putString("fb_order_id",
                        orderIdForTracking)
                facebookParamsPurchaseEvent.putString("fb_content_id",
                        upgradeOption.googlePlayStoreSKU)
                facebookParamsPurchaseEvent.putString("fb_currency", currency)
                facebookParamsPurchaseEvent.putInt("fb_num_items", 1)
                application.appEventsLogger!!.logEvent("Subscribe", facebookParamsPurchaseEvent)
                // The same bundle is sent with both calls. BigDecimal.valueOf takes the Double's
                // canonical string form, and Currency.getInstance receives the CAD or USD code
                // chosen above.
                application.appEventsLogger!!.logPurchase(BigDecimal.valueOf(dollarAmount),
                        Currency.getInstance(currency),
                        facebookParamsPurchaseEvent)

            }
        }

        /**
         * Logs two Firebase events, one for report notifications driven by isPushEnabled and one
         * for the monthly recap driven by isMonthlyEnabled, each named enabled or disabled by its
         * own flag, then one AppsFlyer event for both together. Example: push on and monthly off
         * give an enabled report event, a disabled monthly event and the AppsFlyer enabled event.
         * Only when both are off is the AppsFlyer disabled event sent.
         */
        @JvmStatic
        fun trackPushNotificationSettings(activity: Activity, isPushEnabled: Boolean, isMonthlyEnabled: Boolean) {
            val category = activity.getString(R.string.ga_category_settings)
            val reportNotificationEventLabel = activity.getString(R.string.ga_label_report_change_notification)
            // The disabled action and event are the defaults and are replaced only when the flag
            // is on.
            var actionStatus: String? = activity.getString(R.string.ga_action_push_notifications_disabled)
            val eventOfNotificationChange = activity.getString(R.string.ga_event_push_notification_disabled)
            var firebaseAnalyticsEventOfNotificationReport = activity.getString(R.string.fa_event_push_notification_disabled)
            if (isPushEnabled) {
                //check if the turn report notifications on
                actionStatus = activity.getString(R.string.ga_action_push_notifications_enabled)
                activity.getString(R.string.ga_event_push_notification_disabled)
                firebaseAnalyticsEventOfNotificationReport = activity.getString(R.string.fa_event_push_notification_enabled)
            }
            val bundle = Bundle()
            bundle.putString("category", category)
            bundle.putString("action", actionStatus)
            bundle.putString("label", reportNotificationEventLabel)
            // The Firebase event name itself changes with the flag, and the bundle's action
            // carries the same state again.
            FirebaseAnalytics.getInstance(activity).logEvent(firebaseAnalyticsEventOfNotificationReport,
                    bundle)
            val monthlyNotificationEventLabel = activity.getString(R.string.ga_label_monthly_recap_notification)
            var actionStatusMonthly = activity.getString(R.string.ga_action_push_notifications_disabled)
            activity.getString(R.string.ga_event_push_notification_disabled)
            var firebaseAnalyticsEventOfNotificationMonthly = activity.getString(R.string.fa_event_push_notification_disabled)
            if (isMonthlyEnabled) {
                actionStatusMonthly = activity.getString(R.string.ga_action_push_notifications_enabled)
                activity.getString(R.string.ga_event_push_notification_enabled)
                firebaseAnalyticsEventOfNotificationMonthly = activity.getString(R.string.fa_event_push_notification_enabled)
            }
            val monthlyBundle = Bundle()
            monthlyBundle.putString("category", category)
            monthlyBundle.putString("action", actionStatusMonthly)
            monthlyBundle.putString("label", monthlyNotificationEventLabel)
            FirebaseAnalytics.getInstance(activity).logEvent(firebaseAnalyticsEventOfNotificationMonthly,
                    monthlyBundle)
            val app = activity.application as BVApplication
            if (!isMonthlyEnabled && !isPushEnabled) { //To Mark this events only When you Disable the both notifications.
                AppsFlyerLib.getInstance().logEvent(activity,
                        activity.getString(R.string.af_event_name_push_notifications_disabled), null)
            } else {
                AppsFlyerLib.getInstance().logEvent(activity,
                        activity.getString(R.string.af_event_name_push_notifications_enabled), null)
            }
        }

        /**
         * Sends one screen view for a report section, with the section name under a custom
         * attribute named by a string resource. The permalink is attached only when given.
         * sectionName must be non-null or the !! throws, and the screen name set here stays on the
         * tracker.
         */
        @JvmStatic
        fun trackReportSectionView(activity: Activity, screenName: String, sectionName: String?, permalink: String?) {
            (activity.application as BVApplication).tracker!!.apply {
                setScreenName(screenName)
                val builder = HitBuilders.ScreenViewBuilder()
                permalink?.let { builder.set("permalink", it) }
                builder.set(activity.getString(R.string.ga_custom_attribute_report_section_name), sectionName!!)

                send(builder.build())
            }
        }

        /**
         * Sends a report view to all four sinks. The screen name comes from getScreenName, so
         * reportType must have a screen name for the given teaser flag or the !! below throws.
         * AppsFlyer gets a generic af_content_view with the case-insensitive type label plus a
         * per-type event, while Firebase and the app events logger get the exact-match label,
         * which may be null.
         */
        @JvmStatic
        fun trackReportView(activity: Activity, reportType: String, contentId: String?, isTeaser: Boolean) {
            val app = activity.application as BVApplication
            val category = activity.getString(R.string.ga_category_report)
            val action = activity.getString(R.string.ga_action_report_view)
            val eventName = activity.getString(R.string.ga_event_report_shown)
            val firebaseAnalyticsReportViewEvent = activity.getString(R.string.fa_event_report_shown)
            // Resolved once and used both as the tracker's screen and as fb_content for the app
            // events logger.
            val screenName = getScreenName(activity, isTeaser, reportType)
            (activity.application as BVApplication).tracker!!.apply {
                setScreenName(screenName!!)
                send(HitBuilders.ScreenViewBuilder().build())
            }

            val appsFlyerParamsReportContentViewEvent = HashMap<String, Any>()
            appsFlyerParamsReportContentViewEvent[activity.getString(R.string.af_param_customer_user_id)] = getMemberId(
                    activity)
            // Uses getReportTypeForAnalytics rather than getAnalyticsLabel, so this content is
            // never null, which the HashMap<String, Any> value type requires.
            appsFlyerParamsReportContentViewEvent[activity.getString(R.string.af_param_content)] = getReportTypeForAnalytics(
                    reportType)
            AppsFlyerLib.getInstance().logEvent(activity, "af_content_view",
                    appsFlyerParamsReportContentViewEvent)

            // now tracking unique report view events based on the different report types
            AppsFlyerLib.getInstance().logEvent(activity,
                    getAppsFlyerReportContentViewEvent(activity.applicationContext, reportType), null)

            val eventValues = Bundle()
            eventValues.putString("category", category)
            eventValues.putString("action", action)
            // For an unknown report type, the label is null here.
            eventValues.putString("label", getAnalyticsLabel(reportType))
            FirebaseAnalytics.getInstance(activity)
                    .logEvent(firebaseAnalyticsReportViewEvent, eventValues)

            val userAttributes = HashMap<String, String>()
            // getAnalyticsLabel matches exactly and returns null for unknown types, in which case
            // no content entry is added.
            getAnalyticsLabel(reportType)?.let { userAttributes["content"] = it }

            // On its first call getGeneratedDeviceId also creates and stores the device id.
            val deviceId = getGeneratedDeviceId(activity)
            val userAttr = getOptUserAttributes(activity)

            (activity.application as BVApplication).tracker!!.send(HitBuilders.EventBuilder()
                    .setCategory(category).setAction(action).setLabel(eventName).build())

            // Send Facebook event
            val facebookParamsReportView = Bundle()
            facebookParamsReportView.putString("fb_content", screenName)
            facebookParamsReportView.putString("fb_content_type",
                    getAnalyticsLabel(reportType))
            facebookParamsReportView.putString("fb_content_id", contentId)
            // contentId may be null, in which case fb_content_id holds a null string.
            app.appEventsLogger!!.logEvent("fb_mobile_content_view", facebookParamsReportView)
        }

        /**
         * Reports a search to AppsFlyer, Firebase, Google Analytics and the app events logger. The
         * report type picks the Google Analytics action and the content text, and vehicle searches
         * split further by searchType. Any type without an entry is reported as a people search
         * with the default action.
         */
        @JvmStatic
        fun trackSearch(activity: Activity, searchString: String, resultCount: Int, isSuccess: Boolean,
                        reportType: String, searchType: Int = 0) {
            val category = activity.getString(R.string.ga_category_search)
            var action = activity.getString(R.string.ga_action_people_search)
            val eventName = activity.getString(R.string.ga_event_search)
            val fbContent: String
            // Matching ignores case, so "Reverse_Phone_Report" counts as a phone search.
            if (reportType.equals("reverse_phone_report", ignoreCase = true)) {
                action = activity.getString(R.string.ga_action_phone_search)
                fbContent = "phone search"
            } else if (reportType.equals("social_network_report", ignoreCase = true)) {
                action = activity.getString(R.string.ga_action_email_search)
                fbContent = "email search"
            } else if (reportType.equals("property_report", ignoreCase = true)) {
                action = activity.getString(R.string.ga_action_property_search)
                fbContent = "property search"
            } else if (reportType.equals("sex_offender_report", ignoreCase = true)) {
                action = activity.getString(R.string.ga_action_sex_offender_search)
                fbContent = "sex offender search"
            } else if (reportType.equals("vehicle_report", ignoreCase = true)) {
                // searchType: 1 year/make/model, 2 plate, otherwise VIN
                fbContent = when (searchType) {
                    1 -> "vehicle_ymm_search"
                    2 -> "vehicle_plate_search"
                    else -> "vehicle_Vin_search"
                }
                when (searchType) {
                    1 -> action = activity.getString(R.string.ga_action_ymm_search)
                    2 -> action = activity.getString(R.string.ga_action_plate_search)
                    else -> action = activity.getString(R.string.ga_action_vehicle_search)
                }
            } else {
                fbContent = "people search"
            }
            val afParamsSearchEvent = HashMap<String, Any>()
            afParamsSearchEvent[activity.getString(R.string.af_param_customer_user_id)] = getMemberId(activity)
            afParamsSearchEvent["af_content"] = fbContent
            afParamsSearchEvent["af_search_string"] = searchString
            // The result count is stored as an Int and the success flag as a Boolean, while the
            // other entries are strings.
            afParamsSearchEvent["number of search results"] = resultCount
            afParamsSearchEvent["af_success"] = isSuccess
            AppsFlyerLib.getInstance().logEvent(activity, "af_search", afParamsSearchEvent)


            val bundle = Bundle()
            bundle.putString("category", category)
            bundle.putString("action", action)
            // Here the Firebase label is the result count as an int, not a text label as in the
            // other events.
            bundle.putInt("label", resultCount)
            FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle)

            // A second Firebase event, sent with no parameters.
            FirebaseAnalytics.getInstance(activity).logEvent("view_search_results", null)

            // now tracking unique search events based on the different report types
            AppsFlyerLib.getInstance().logEvent(activity, getAppsFlyerSearchEvent(activity, reportType), null)
            val userAttributes = HashMap<String, String>()
            // Same rule as in trackReportView: a type entry is added only when reportType matches
            // a getAnalyticsLabel key exactly.
            getAnalyticsLabel(reportType)?.let { userAttributes["type"] = it }

            val deviceId = getGeneratedDeviceId(activity)
            val userAttr = getOptUserAttributes(activity)

            val app = activity.application as BVApplication
            app.tracker!!.apply {
                send(HitBuilders.EventBuilder()
                        .setCategory(category).setAction(action).setLabel(eventName).build())
            }

            // Send Facebook event
            val facebookParamsSearch = Bundle()
            facebookParamsSearch.putString("fb_content", fbContent)
            // fb_content_type gets the raw report type key, whereas trackReportView sends the
            // exact-match label.
            facebookParamsSearch.putString("fb_content_type", reportType)
            facebookParamsSearch.putString("fb_search_string", searchString)
            // Success is sent as 1 or 0 instead of a boolean.
            facebookParamsSearch.putInt("fb_success", if (isSuccess) 1 else 0)
            app.appEventsLogger!!.logEvent("fb_mobile_search", facebookParamsSearch)
        }

        /**
         * Firebase only: logs the opening of a report permalink on the website, with the url,
         * permalink, type, member id, stored advertising id and generated device id. The call can
         * create and store the device id on first use, and the member id is empty when nobody is
         * signed in.
         */
        @JvmStatic
        fun trackSeeMoreOnWeb(context: Context, permalink: String, reportType: String, url: String) {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("permalink", permalink)
            bundle.putString("type", reportType)
            bundle.putString("member_id", getMemberId(context))
            bundle.putString("advertising_id", getAdvertisingId(context))
            bundle.putString("device_id", getGeneratedDeviceId(context))
            FirebaseAnalytics.getInstance(context).logEvent(
                    context.getString(R.string.fa_event_open_permalink_in_website), bundle)
        }

        /**
         * Login counterpart of trackLogout: AppsFlyer af_login with no parameters, a Firebase
         * event with category and action, and then a Google Analytics event with the login event
         * string as its label.
         */
        @JvmStatic
        fun trackSuccessfulLogin(activity: Activity) {
            AppsFlyerLib.getInstance().logEvent(activity, "af_login", null)
            val bundle = Bundle()
            bundle.putString("category", activity.getString(R.string.ga_category_navigation))
            bundle.putString("action", activity.getString(R.string.ga_action_log_in))
            FirebaseAnalytics.getInstance(activity).logEvent(activity.getString(R.string.ga_event_login), bundle)
            (activity.application as BVApplication).tracker!!.send(HitBuilders.EventBuilder()
                    .setCategory(activity.getString(R.string.ga_category_navigation))
                    .setAction(activity.getString(R.string.ga_action_log_in))
                    .setLabel(activity.getString(R.string.ga_event_login)).build()
            )
        }

        /**
         * Records a completed registration, using the plan name as the AppsFlyer parameter and as
         * the Firebase label; the Google Analytics label is the fixed create-account string
         * instead. Everything runs inside a try, so a failure such as a missing tracker or app
         * events logger is logged rather than thrown. Events already sent before the failure stay
         * sent.
         */
        @JvmStatic
        fun trackSuccessfulSignUp(activity: Activity, planName: String) {
            try {
                val afParamsCompleteRegEvent = HashMap<String, Any>()
                afParamsCompleteRegEvent[activity.getString(R.string.af_param_1)] = planName
                AppsFlyerLib.getInstance().logEvent(activity, "af_complete_registration",
                        afParamsCompleteRegEvent)
                val bundle = Bundle()
                bundle.putString("category", activity.getString(R.string.ga_category_acquisition))
                bundle.putString("action", activity.getString(R.string.ga_action_create_account))
                bundle.putString("label", planName)
                FirebaseAnalytics.getInstance(activity).logEvent(activity.getString(R.string.fa_event_create_account), bundle)
                val planMap = HashMap<String, String>()
                planMap["plan_name"] = planName
                val app = activity.application as BVApplication
                app.tracker!!.send(HitBuilders.EventBuilder()
                        .setCategory(activity.getString(R.string.ga_category_acquisition))
                        .setAction(activity.getString(R.string.ga_action_create_account))
                        .setLabel(activity.getString(R.string.ga_event_create_account)).build())

                // Send Facebook event
                val facebookParamsRegEvent = Bundle()
                facebookParamsRegEvent.putString("fb_registration_method", "Android")
                app.appEventsLogger!!.logEvent("fb_mobile_complete_registration", facebookParamsRegEvent)
            } catch (e: Exception) {
                Utils.logError(LOG_TAG,
                        "An exception has occurred while tracking analytics", e)
            }
        }

        /**
         * Sends a Google Analytics click event in the purchase upgrade category with the option's
         * SKU as its label. The activity supplies the tracker through sendGAEvent, while context
         * supplies the strings, and a null SKU leaves the label unset.
         */
        @JvmStatic
        fun trackUpgradeOptionClicked(activity: Activity, upgradeOption: UpgradeOption, context: Context) {
            sendGAEvent(activity,
                    context.getString(R.string.ga_category_purchase_upgrade),
                    context.getString(R.string.ga_action_click),
                    upgradeOption.googlePlayStoreSKU)
        }

        /**
         * Upgrade page view: a screen view, then an AppsFlyer af_content_view and a Firebase event
         * that both carry analyticsOrigin, then a Google Analytics event with a fixed label. The
         * origin therefore reaches only AppsFlyer and Firebase.
         */
        @JvmStatic
        fun trackUpgradeScreenView(activity: AppCompatActivity, analyticsOrigin: String) {
            val screenName = activity.getString(R.string.ga_screen_name_upgrade)
            (activity.application as BVApplication).tracker!!.apply {
                setScreenName(screenName)
                send(HitBuilders.ScreenViewBuilder().build())
            }

            val appsFlyerParamsContentViewEvent = HashMap<String, Any>()
            appsFlyerParamsContentViewEvent[activity.getString(R.string.af_param_customer_user_id)] = getMemberId(
                    activity)
            appsFlyerParamsContentViewEvent[activity.getString(R.string.af_param_content)] = analyticsOrigin
            AppsFlyerLib.getInstance().logEvent(activity, "af_content_view", appsFlyerParamsContentViewEvent)
            val bundle = Bundle()
            bundle.putString("category", activity.getString(R.string.ga_category_acquisition))
            bundle.putString("action", activity.getString(R.string.ga_action_view_upgrade_page))
            bundle.putString("label", analyticsOrigin)
            FirebaseAnalytics.getInstance(activity).logEvent(activity.getString(R.string.fa_event_upgrade_page_shown),
                    bundle)
            val contentMap = HashMap<String, String>()
            contentMap["content"] = analyticsOrigin
            (activity.application as BVApplication).tracker!!.apply {
                send(HitBuilders.EventBuilder()
                        .setCategory(activity.getString(R.string.ga_category_acquisition))
                        .setAction(activity.getString(R.string.ga_action_view_upgrade_page))
                        .setLabel(activity.getString(R.string.ga_event_upgrade_page_shown)).build())
            }
        }

        /**
         * Maps pages 0 to 4 to the FAQ, terms, privacy policy, dos and don'ts, and
         * acknowledgements screen names. Any other value leaves the name null and the !! below
         * throws, so callers must pass one of those five.
         */
        @JvmStatic
        fun trackWebViewView(activity: Activity, page: Int) {
            var screenName: String? = null
            if (page == 0) {
                screenName = activity.getString(R.string.ga_screen_name_faq)
            } else if (page == 1) {
                screenName = activity.getString(R.string.ga_screen_name_terms)
            } else if (page == 2) {
                screenName = activity.getString(R.string.ga_screen_name_privacy_policy)
            } else if (page == 3) {
                screenName = activity.getString(R.string.ga_screen_name_dos_and_donts)
            } else if (page == 4) {
                screenName = activity.getString(R.string.ga_screen_name_acknowledgements)
            }

            (activity.application as BVApplication).tracker!!.apply {
                setScreenName(screenName!!)
                send(HitBuilders.ScreenViewBuilder().build())
            }
        }
    }
}
