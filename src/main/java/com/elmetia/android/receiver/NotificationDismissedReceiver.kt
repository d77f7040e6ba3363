/*
 * Logs that a push notification was dismissed, taking the notification id from the broadcast
 * intent's extras.
 */
package com.elmetia.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationDismissedReceiver : BroadcastReceiver() {
    companion object {
        private val LOG_TAG: String = NotificationDismissedReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Get extras
        val extras = intent.extras
        // Throws if the intent has no extras at all; when the key is absent, getInt returns 0.
        val notificationId = extras!!.getInt("NOTIFICATION_ID")
        Log.d(LOG_TAG, "Push notification with id " + notificationId + " dismissed")
    }
}
