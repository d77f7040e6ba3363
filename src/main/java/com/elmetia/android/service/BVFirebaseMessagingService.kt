package com.elmetia.android.service

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.elmetia.android.utils.NotificationUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * Builds a local notification from each FCM message and keeps the latest registration token in the
 * package-named preferences.
 */
class BVFirebaseMessagingService: FirebaseMessagingService() {

    companion object {
        private val LOG_TAG: String = BVFirebaseMessagingService::class.java.simpleName
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val from = remoteMessage.from
        Log.d(LOG_TAG, "From: $from")

        // Handle data payload of FCM messages as JSON object
        val jObject = JSONObject(remoteMessage.data)
        Log.d(LOG_TAG, "JSON payload: $jObject")

        var title: String? = null
        var message: String? = null
        // These stay null when the message has no notification payload, and are passed on to
        // showNotification as null.
        var clickAction: String? = null
        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            title = remoteMessage.notification!!.title
            message = remoteMessage.notification!!.body
            clickAction = remoteMessage.notification!!.clickAction
            Log.d(LOG_TAG, "Message Notification Body: $message")
            Log.d(LOG_TAG, "Message Notification Click Action: $clickAction")
        }

        var notificationType: String? = null
        var reportType: String? = null
        var permalink: String? = null
        // Check if message contains a data payload.
        if (remoteMessage.data.size > 0) {
            val data = remoteMessage.data
            Log.d(LOG_TAG, "Message data payload: $data")
            if (data.containsKey("notification_type")) {
                notificationType = data["notification_type"]
            }
            if (data.containsKey("report_type")) {
                reportType = data["report_type"]
            }
            if (data.containsKey("permalink")) {
                permalink = data["permalink"]
            }
            // Show the internal message?
            if (data.containsKey("internal_message")) {
                val internalMessage = data["internal_message"]
                // internal_message replaces the body only while the app is in the foreground; in
                // the background the notification body is kept.
                if (Utils.isAppForeground(this)) message = internalMessage
            }
            // Destination for win-back is different from default
            if (notificationType == "cancellation_winback") {
                // This runs after the notification payload is read, so it overrides any click
                // action that payload supplied.
                clickAction = "https://www.sample-vendor.example/app/cancellationwinback"
            }
        }
        Log.d(LOG_TAG, "Title: $title");
        Log.d(LOG_TAG, "Message: $message");
        Log.d(LOG_TAG, "Click Action: $clickAction");

        // Build and show the notification
        NotificationUtils.showNotification(this, title, message, notificationType, reportType, permalink, clickAction)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    /**
     * Called when new FCM registration token is generated.
     * @param fcmToken String containing the FCM token
     */
    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)
        Log.d(LOG_TAG, "New messaging token received")
        val sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        try {
            // Token has changed
            editor.putBoolean("preference_push_token_sent", false)
            editor.putString("preference_push_token", fcmToken)
            editor.apply()
            // Refresh Uninstall Tracking in AppsFlyer with the new token
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, fcmToken)
            // Is there an account configured for this app?
            val account = PermissionUtils.getAccount(this)
            // Without an account the token is only stored locally and the flag stays false.
            if (account != null) {
                // Yes, so send the token to the server
                NotificationUtils.sendFCMToken(this, fcmToken)
            }
        } catch (e: Exception) {
            // The token stored above is kept; only the flag is written false again, whichever step
            // threw.
            Log.e(LOG_TAG, "Failed to refresh messaging token", e)
            // Remember that we will have to try again later
            editor.putBoolean("preference_push_token_sent", false)
            editor.apply()
        }
    }
}
