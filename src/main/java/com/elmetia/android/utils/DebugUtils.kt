package com.elmetia.android.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast
import okhttp3.Request

/**
 * Diagnostics shown as toasts. Each one is gated by its own debug flag in the package-named
 * preferences.
 */
object DebugUtils {
    private val TAG = DebugUtils::class.java.simpleName

    /**
     * Shows an alert for various debug settings.
     *
     * @param context Context to use during construction
     */
    @JvmStatic
    fun listDebugSettings(context: Context) {
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Should show detail of error?
        if (sharedPrefs.getBoolean("preference_debug_show_error_detail", false)) {
            Toast.makeText(context.applicationContext, "Will show more error details.", Toast.LENGTH_SHORT).show()
        }
        // Use an alternative API URL?
        val defaultUrl = "https://beta.sample-vendor.example/api/v5/"
        // The default is returned only when the key is absent. The toast depends on the use flag
        // alone, not on this value.
        val url = sharedPrefs.getString("preference_debug_alt_url", defaultUrl)
        if (sharedPrefs.getBoolean("preference_debug_use_alt_url", false)) {
            Toast.makeText(context.applicationContext, "API URL: $url", Toast.LENGTH_SHORT).show()
        }
        // Use an alternative teaser URL?
        val defaultTeaserUrl = "https://sample-vendor.example/hk-android/"
        val teaserUrl = sharedPrefs.getString("preference_debug_alt_teaser_url", defaultTeaserUrl)
        if (sharedPrefs.getBoolean("preference_debug_use_teaser_alt_url", false)) {
            Toast.makeText(context.applicationContext, "Teaser URL: $teaserUrl", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun showErrorDetail(context: Context, errorMessage: String, throwable: Throwable,
                        request: Request) {
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Should show detail of error?
        if (sharedPrefs.getBoolean("preference_debug_show_error_detail", false)) {
            // Gated by the same flag as showResponseDetails, so one switch enables both kinds of
            // toast.
            Toast.makeText(context.applicationContext, "Error Details\nMessage: $errorMessage\n" +
                    "Detail: ${throwable.message}\nURL: ${request.url}", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun showResponseDetails(context: Context, statusCode: Int, request: String, response:
    String) {
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Should show detail of error?
        if (sharedPrefs.getBoolean("preference_debug_show_error_detail", false)) {
            Toast.makeText(context.applicationContext, "Request URL: $request\n" +
                    "HTTP status code: $statusCode\nResponse: $response",
                    Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The text is also written to the verbose log. Clipboard errors are logged and not rethrown.
     */
    fun copyToClipboard(context: Context, label: String, text: String) {
        try {
            Log.v(TAG, "$label: $text")
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text)
            // Set the clipboard's primary clip
            clipboard.setPrimaryClip(clip)
            // Notify user
            Toast.makeText(context.applicationContext, "$label data copied to clipboard",
                    Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Utils.logError(TAG, "Error copying $label data to clipboard", e)
        }
    }

    /**
     * Returns the pixel gap between real and usable display height. For example, 2400 real and
     * 2280 usable gives 120.
     */
    fun getSoftButtonsBarHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        // This will include the status bar, but not the soft buttons. Doesn't account for app bar
        // width reduction in landscape view either
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        // All screen pixels, includes the status bar, app bar width reduction in landscape view,
        // and the soft button bar
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // Usable height can equal real height, so the result is clamped at 0 rather than going
        // negative.
        return if (realHeight > usableHeight) {
            val softButtonsBarHeight = realHeight - usableHeight
            Log.v(TAG, "The soft buttons bar height is: $softButtonsBarHeight px");
            softButtonsBarHeight
        } else {
            // No soft buttons bar
            0
        }
    }

    fun showScreenProperties(activity: Activity) {
    }
}
