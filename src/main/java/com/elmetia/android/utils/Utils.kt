package com.elmetia.android.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elmetia.android.Constants
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.person.VehicleOwner
import com.elmetia.android.model.v5.entity.property.Owner
import com.elmetia.android.model.v5.entity.shared.Age
import com.elmetia.android.model.v5.entity.shared.Name
import com.elmetia.android.view.ImageViewerActivity
import com.elmetia.android.view.ReportLimitActivity
import com.elmetia.android.view.ReportRatingActivity
import com.elmetia.android.view.WebViewerActivity
import com.elmetia.android.view.account.PdfUpsellActivity
import com.elmetia.android.view.account.UpgradeAccountV2Activity
import com.elmetia.android.view.account.UpgradeAccountV3Activity
import com.elmetia.android.view.login.SignInActivity
import com.elmetia.android.view.paywall.PaywallActivity
import com.elmetia.android.view.report.ReportActivity
import com.elmetia.android.view.report.SexOffenderReportActivity
import com.elmetia.android.view.search.PeopleSearchResultsActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.Request
import org.json.JSONException
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.elmetia.android.model.v4.report.data.Address as ReportAddress
import com.elmetia.android.model.v5.entity.shared.Address as EntityAddress

/**
 * Shared helpers: logging, snackbars, connectivity, formatting, validation, intents to other apps,
 * the app's own screens, preferences and purchases. Preferences live in the file named after the
 * package unless said otherwise.
 */
object Utils {
    private val TAG = Utils::class.java.simpleName

    // Extras read by ReportActivity (and PARAM_PERMALINK also by SexOffenderReportActivity)
    private const val PARAM_REPORT_TYPE = "PARAM_REPORT_TYPE"
    private const val PARAM_PERMALINK = "PARAM_PERMALINK"
    private const val PARAM_PERSON_ID = "PARAM_PERSON_ID"
    private const val PARAM_SEARCH_CRITERIA = "PARAM_SEARCH_CRITERIA"

    // Keys of the pending purchase, kept in its own preferences file SHARED_PREF_PURCHASE
    private const val PENDING_PURCHASE_JSON = "pending_purchase_json"
    private const val PENDING_PURCHASE_SIGNATURE = "pending_purchase_signature"

    private const val URL_GOOGLE_MAPS_DIRECTIONS = "https://www.google.com/maps/dir/?api=1&destination="
    private const val URI_MARKET_DETAILS = "market://details?id="
    private const val PACKAGE_GOOGLE_PLAY_STORE = "com.android.vending"

    private const val MIME_TYPE_IMAGE_PNG = "image/png"

    /**
     * A VIN is 17 digits and capital letters; I, O and Q are never used.
     */
    private val VIN_PATTERN = Regex("^[A-HJ-NPR-Z0-9]{17}$")

    // region Logging

    @JvmStatic
    fun logError(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag ?: TAG, message ?: "", throwable)
    }

    @JvmStatic
    fun logWarning(tag: String?, message: String?) {
        Log.w(tag ?: TAG, message ?: "")
    }

    /**
     * Logs a request that failed before a response arrived, with its method and URL.
     */
    @JvmStatic
    fun logNetworkFailure(request: Request?, throwable: Throwable?) {
        val target = if (request != null) "${request.method} ${request.url}" else "unknown request"
        Log.e(TAG, "Network failure for $target", throwable)
    }

    /**
     * No crash reporter is bundled, so the signed-in user is only written to the local log.
     */
    @JvmStatic
    fun logCrashlyticsUser(context: Context) {
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val email = preferences.getString(Constants.PREFERENCE_USER_EMAIL, "")
        Log.i(TAG, "User signed in. Member id: ${TrackUtils.getMemberId(context)}, e-mail: $email")
    }

    /**
     * Logs the analytics event and its parameters through Firebase Analytics.
     */
    @JvmStatic
    fun logFirebaseEvent(context: Context, eventName: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    /**
     * Joins a message, the status code and the server's errors into one readable line, e.g.
     * "Error confirming payment (status 400): Invalid token; Expired".
     */
    @JvmStatic
    fun parseErrors(message: String?, status: Int, errors: List<String>?): String {
        val builder = StringBuilder()
        builder.append(message ?: "").append(" (status ").append(status).append(")")
        if (!errors.isNullOrEmpty()) {
            builder.append(": ").append(errors.joinToString("; "))
        }
        return builder.toString()
    }

    // endregion

    // region Snackbars

    /**
     * Shows the error on the view; with no view (a screen not laid out yet) nothing is shown.
     */
    @JvmStatic
    fun showSnackBarWithError(view: View?, message: String?, anchorView: View?) {
        if (view == null) return
        createSnackBar(view, message ?: "", anchorView, R.color.background_snackbar_error,
                R.color.company_color_white, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showSnackBarWithMessage(view: View, message: String?, anchorView: View?) {
        createSnackBar(view, message ?: "", anchorView, R.color.background_snackbar_message,
                R.color.company_color_white, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showSnackBarWithWarning(view: View, message: String?, anchorView: View?) {
        createSnackBar(view, message ?: "", anchorView, R.color.background_snackbar_warning,
                R.color.text_snackbar_warning, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows a snackbar with the given colours, duration and action. The action always dismisses
     * the snackbar; the listener, when given, is called as well.
     */
    @JvmStatic
    fun showCustomSnackBar(view: View,
                           @ColorRes backgroundColor: Int,
                           @ColorRes textColor: Int,
                           duration: Int,
                           @StringRes message: Int,
                           @StringRes actionText: Int,
                           listener: View.OnClickListener?) {
        val snackbar = createSnackBar(view, view.context.getString(message), null, backgroundColor,
                textColor, duration)
        snackbar.setActionTextColor(ContextCompat.getColor(view.context, textColor))
        snackbar.setAction(actionText) { v -> listener?.onClick(v) }
        snackbar.show()
    }

    private fun createSnackBar(view: View, message: CharSequence, anchorView: View?,
                             @ColorRes backgroundColor: Int, @ColorRes textColor: Int,
                             duration: Int): Snackbar {
        val context = view.context
        val snackbar = Snackbar.make(view, message, duration)
        snackbar.setBackgroundTint(ContextCompat.getColor(context, backgroundColor))
        snackbar.setTextColor(ContextCompat.getColor(context, textColor))
        if (anchorView != null) {
            snackbar.anchorView = anchorView
        }
        return snackbar
    }

    // endregion

    // region Network and requests

    /**
     * Returns whether a network connection is up. When it is not and a view is given, a network
     * error snackbar is shown on it.
     */
    @JvmStatic
    fun isConnected(context: Context?, view: View?, anchorView: View?): Boolean {
        if (context == null) return false
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        if (!connected && view != null) {
            showSnackBarWithError(view, context.getString(R.string.error_network), anchorView)
        }
        return connected
    }

    /**
     * Starts a request's parameters with the device and client fields the API expects, so the
     * caller only adds its own. The map is mutable and the caller's puts replace these entries.
     */
    @JvmStatic
    fun createAnnotatedParameterMap(context: Context?): MutableMap<String, String?> {
        val parameters = HashMap<String, String?>()
        parameters["api_key"] = "na"
        parameters["device_type"] = "google"
        parameters["device_language"] = Locale.getDefault().language
        parameters["hardware_version"] = Build.MODEL
        parameters["os_version"] = Build.VERSION.RELEASE
        if (context != null) {
            parameters["device_id"] = TrackUtils.getGeneratedDeviceId(context)
            parameters["app_version"] = getAppVersion(context)
            parameters["member_id"] = TrackUtils.getMemberId(context)
        }
        return parameters
    }

    private fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            logError(TAG, "Error reading the app version", e)
            ""
        }
    }

    // endregion

    // region Formatting

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        return HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Lower-cases the text and capitalises the first letter of each word, so "NEW YORK" gives
     * "New York". Null gives an empty string.
     */
    @JvmStatic
    fun capitalize(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return text.lowercase(Locale.getDefault())
                .split(" ")
                .joinToString(" ") { word ->
                    word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                }
    }

    /**
     * Converts an amount in cents to dollars, e.g. 1999 to 19.99.
     */
    @JvmStatic
    fun toDollarAmount(amountInCents: Int): Double {
        return amountInCents / 100.0
    }

    /**
     * Joins the non-empty name parts with single spaces, each capitalised.
     */
    @JvmStatic
    fun getFullName(firstName: String?, middleName: String?, lastName: String?): String {
        return listOf(firstName, middleName, lastName)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ") { capitalize(it!!.trim()) }
    }

    /**
     * The full text of the first address, or null when there is none.
     */
    @JvmStatic
    fun getFirstAddress(addresses: List<ReportAddress>?): String? {
        if (addresses.isNullOrEmpty()) return null
        return addresses[0].fullAddress
    }

    // endregion

    // region Intents to other apps

    /**
     * Opens the URL in the device's browser.
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String?) {
        startExternalActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")))
    }

    /**
     * For WebViewClient.shouldOverrideUrlLoading: hands the URL to the browser and returns true,
     * so the WebView does not load it. Without a URL it returns false.
     */
    @JvmStatic
    fun openUrlInExternalBrowser(view: WebView, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        openInBrowser(view.context, url)
        return true
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    @JvmStatic
    fun initiatePhoneCall(context: Context, phoneNumber: String?) {
        startExternalActivity(context, Intent(Intent.ACTION_DIAL, Uri.parse(Constants.HYPERLINK_TEL + (phoneNumber ?: ""))))
    }

    @JvmStatic
    fun composeEmail(context: Context, emailAddress: String?) {
        startExternalActivity(context, Intent(Intent.ACTION_SENDTO, Uri.parse(Constants.HYPERLINK_MAIL_TO + (emailAddress ?: ""))))
    }

    @JvmStatic
    fun composeSms(context: Context, phoneNumber: String?) {
        startExternalActivity(context, Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber ?: ""))))
    }

    /**
     * Opens the contacts app with a new contact holding the value: a phone number for phone
     * reports, an e-mail address for e-mail reports, a postal address for property reports and
     * a name otherwise.
     */
    @JvmStatic
    fun createContact(context: Context, reportType: String?, value: String?) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        when (reportType) {
            Constants.REPORT_TYPE_PHONE -> intent.putExtra(ContactsContract.Intents.Insert.PHONE, value)
            Constants.REPORT_TYPE_EMAIL -> intent.putExtra(ContactsContract.Intents.Insert.EMAIL, value)
            Constants.REPORT_TYPE_PROPERTY -> intent.putExtra(ContactsContract.Intents.Insert.POSTAL, value)
            else -> intent.putExtra(ContactsContract.Intents.Insert.NAME, value)
        }
        startExternalActivity(context, intent)
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.clipboard_label), text))
        Toast.makeText(context.applicationContext, R.string.message_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * Saves the image to the device's pictures and offers it to the apps that share images.
     */
    @JvmStatic
    fun shareImage(context: Context, drawable: Drawable?) {
        if (drawable == null) {
            logWarning(TAG, "No image to share")
            return
        }
        try {
            val bitmap = toBitmap(drawable)
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}.png")
            values.put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE_IMAGE_PNG)
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) {
                logError(TAG, "Error sharing image, it could not be saved", null)
                return
            }
            context.contentResolver.openOutputStream(uri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = MIME_TYPE_IMAGE_PNG
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startExternalActivity(context,
                    Intent.createChooser(shareIntent, context.getString(R.string.share_image_chooser_title)))
        } catch (e: Exception) {
            logError(TAG, "Error sharing image", e)
        }
    }

    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Opens directions to the address in the maps app, or in the browser when none is installed.
     */
    @JvmStatic
    fun getDirections(context: Context, address: String?) {
        startExternalActivity(context,
                Intent(Intent.ACTION_VIEW, Uri.parse(URL_GOOGLE_MAPS_DIRECTIONS + Uri.encode(address ?: ""))))
    }

    /**
     * Opens the URL in the Play Store app when it can handle it, otherwise in whatever app does.
     */
    @JvmStatic
    fun openInPlayStore(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))
        intent.setPackage(PACKAGE_GOOGLE_PLAY_STORE)
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.setPackage(null)
        }
        startExternalActivity(context, intent)
    }

    /**
     * Opens this app's page in the Play Store, falling back to the web page.
     */
    @JvmStatic
    fun sendUserToPlayStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URI_MARKET_DETAILS + context.packageName))
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.data = Uri.parse(Constants.URL_GOOGLE_PLAY_STORE + context.packageName)
        }
        startExternalActivity(context, intent)
    }

    /**
     * Starts another app's activity; a context that is not an activity starts it in a new task.
     * When no app handles the intent, the failure is logged.
     */
    private fun startExternalActivity(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logError(TAG, "No app can handle ${intent.action} ${intent.data}", e)
        }
    }

    // endregion

    // region Validation and small helpers

    /**
     * Whole years from the first date to the last, counting a year only once its anniversary is
     * reached: 1950-06-15 to 2000-06-14 gives 49.
     */
    @JvmStatic
    fun getDiffYears(first: Date, last: Date): Int {
        val start = Calendar.getInstance(Locale.US)
        start.time = first
        val end = Calendar.getInstance(Locale.US)
        end.time = last
        var years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
        if (start.get(Calendar.MONTH) > end.get(Calendar.MONTH)
                || (start.get(Calendar.MONTH) == end.get(Calendar.MONTH)
                        && start.get(Calendar.DAY_OF_MONTH) > end.get(Calendar.DAY_OF_MONTH))) {
            years--
        }
        return years
    }

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    @JvmStatic
    fun isPasswordValid(password: String?): Boolean {
        return password != null && password.length >= Constants.MIN_PASSWORD_LENGTH
    }

    @JvmStatic
    fun isVinValid(vin: String?): Boolean {
        return vin != null && VIN_PATTERN.matches(vin)
    }

    @JvmStatic
    fun isOddNumber(number: Int): Boolean {
        return number % 2 != 0
    }

    /**
     * Whether this app's process is the one the user is looking at.
     */
    @JvmStatic
    fun isAppForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses ?: return false
        return processes.any { process ->
            process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName == context.packageName
        }
    }

    /**
     * Glide must not start a load for an activity that is finishing or destroyed.
     */
    @JvmStatic
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            return !context.isDestroyed && !context.isFinishing
        }
        return true
    }

    @JvmStatic
    fun setCustomProgressBarColor(context: Context, progressBar: ProgressBar?) {
        progressBar?.indeterminateTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.progress_bar_indeterminate))
    }

    // endregion

    // region Maps and geocoding

    /**
     * URL of a static map image centred on a pin at the coordinates, in the style chosen in the
     * settings and sized for phone or tablet. Null when no map access token is configured.
     */
    @JvmStatic
    fun getMapBoxStaticMapUrl(context: Context, latitude: Double, longitude: Double): String? {
        val accessToken = context.getString(R.string.mapbox_access_token)
        if (accessToken.isEmpty()) {
            logWarning(TAG, "No map access token configured, no static map")
            return null
        }
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val style = if (preferences.getInt(Constants.PREFERENCE_MAP_STYLE, Constants.MAP_STYLE_STREETS) == Constants.MAP_STYLE_SATELLITE) {
            Constants.MAPBOX_STYLE_SATELLITE_V11
        } else {
            Constants.MAPBOX_STYLE_STREETS_V11
        }
        val isTablet = context.resources.getBoolean(R.bool.is_tablet)
        val width = if (isTablet) Constants.MAP_SIZE_LARGE_TABLET_WIDTH else Constants.MAP_SIZE_LARGE_HANDSET_WIDTH
        val height = if (isTablet) Constants.MAP_SIZE_LARGE_TABLET_HEIGHT else Constants.MAP_SIZE_LARGE_HANDSET_HEIGHT
        val lon = String.format(Locale.US, "%.6f", longitude)
        val lat = String.format(Locale.US, "%.6f", latitude)

        return Uri.Builder()
                .scheme("https")
                .authority(Constants.URL_MAP_BOX_API)
                .appendEncodedPath("styles/v1/mapbox")
                .appendEncodedPath(style)
                .appendEncodedPath("static")
                .appendEncodedPath("pin-${Constants.MAP_PIN_SIZE_L}+${Constants.MAP_PIN_COLOR_BV}($lon,$lat)")
                .appendEncodedPath("$lon,$lat,${Constants.MAP_IMAGE_LARGE_ZOOM_LEVEL}")
                .appendEncodedPath("${width}x$height")
                .appendQueryParameter("access_token", accessToken)
                .build()
                .toString()
    }

    /**
     * Looks the address up with the platform geocoder; null when nothing is found. Blocks, so call
     * it off the main thread.
     */
    @JvmStatic
    fun geocodeAddress(context: Context, fullAddress: String?): android.location.Address? {
        if (fullAddress.isNullOrEmpty()) return null
        @Suppress("DEPRECATION")
        val results = Geocoder(context, Locale.getDefault()).getFromLocationName(fullAddress, 1)
        return results?.firstOrNull()
    }

    /**
     * Like geocodeAddress, but only accepts a result in the given city and state. Null when no
     * result matches.
     */
    @JvmStatic
    fun geocodeAddress(context: Context, fullAddress: String?, city: String?, state: String?): android.location.Address? {
        if (fullAddress.isNullOrEmpty()) return null
        @Suppress("DEPRECATION")
        val results = Geocoder(context, Locale.getDefault()).getFromLocationName(fullAddress, 5) ?: return null
        return results.firstOrNull { result ->
            (city.isNullOrEmpty() || city.equals(result.locality, ignoreCase = true))
                    && (state.isNullOrEmpty() || isInState(result, state))
        }
    }

    /**
     * The geocoder gives the state's name ("Illinois"); a two-letter code ("IL") is found in the
     * formatted first address line instead, as in "1 Main St, Springfield, IL 62701, USA".
     */
    private fun isInState(result: android.location.Address, state: String): Boolean {
        if (state.equals(result.adminArea, ignoreCase = true)) return true
        val addressLine = if (result.maxAddressLineIndex >= 0) result.getAddressLine(0) else null
        return addressLine != null && addressLine.contains(", $state ")
    }

    // endregion

    // region Rating prompts, feedback and settings

    @JvmStatic
    fun setPromptForUserRatingEnabled(context: Context, enabled: Boolean) {
        preferences(context).edit().putBoolean(Constants.PREFERENCE_PROMPT_FOR_USER_RATING_ENABLED, enabled).apply()
    }

    /**
     * The user put the review off: the next prompt comes after twenty more reports instead of five.
     */
    @JvmStatic
    fun updatePromptForUserReviewAfter(context: Context) {
        preferences(context).edit()
                .putInt(Constants.PREFERENCE_PROMPT_FOR_USER_RATING_AFTER,
                        Constants.PREFERENCE_PROMPT_FOR_USER_RATING_AFTER_TWENTY_REPORTS)
                .putInt(Constants.PREFERENCE_REPORT_COUNT_SINCE_LAST_USER_REVIEW, 0)
                .apply()
    }

    @JvmStatic
    fun setUserLeftReview(context: Context, leftReview: Boolean) {
        preferences(context).edit().putBoolean(Constants.PREFERENCE_USER_LEFT_REVIEW, leftReview).apply()
    }

    @JvmStatic
    fun setUserLeftFeedback(context: Context, leftFeedback: Boolean) {
        preferences(context).edit().putBoolean(Constants.PREFERENCE_USER_LEFT_FEEDBACK, leftFeedback).apply()
    }

    /**
     * Body of a support e-mail: the user's message followed by the account and device details
     * support needs.
     */
    @JvmStatic
    fun getCustomerSupportEmailText(context: Context, message: String?): String {
        val email = preferences(context).getString(Constants.PREFERENCE_USER_EMAIL, "")
        return context.getString(R.string.support_email_text,
                message ?: "",
                TrackUtils.getMemberId(context),
                email ?: "",
                getAppVersion(context),
                Build.MANUFACTURER + " " + Build.MODEL,
                Build.VERSION.RELEASE)
    }

    @JvmStatic
    fun advancedPeopleSearchEnabled(context: Context): Boolean {
        return preferences(context).getBoolean(Constants.PREFERENCE_ADVANCED_PEOPLE_SEARCH,
                Constants.PREFERENCE_ADVANCED_PEOPLE_SEARCH_DEFAULT_VALUE)
    }

    @JvmStatic
    fun toggleAdvancedPeopleSearch(context: Context) {
        preferences(context).edit()
                .putBoolean(Constants.PREFERENCE_ADVANCED_PEOPLE_SEARCH, !advancedPeopleSearchEnabled(context))
                .apply()
    }

    @JvmStatic
    fun increaseReportCount(context: Context) {
        val preferences = preferences(context)
        val count = preferences.getInt(Constants.PREFERENCE_REPORT_COUNT, 0)
        preferences.edit().putInt(Constants.PREFERENCE_REPORT_COUNT, count + 1).apply()
    }

    @JvmStatic
    fun updateTotalReportCount(context: Context, totalReportCount: Int) {
        preferences(context).edit().putInt(Constants.PREFERENCE_REPORT_COUNT, totalReportCount).apply()
    }

    private fun preferences(context: Context) =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    // endregion

    // region Purchases and storage

    /**
     * Acknowledges a purchase the server has confirmed. Google refunds purchases that stay
     * unacknowledged, so the outcome is logged.
     */
    @JvmStatic
    fun acknowledgePurchase(purchase: Purchase, billingClient: BillingClient) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient.acknowledgePurchase(params, object : AcknowledgePurchaseResponseListener {
            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "Purchase acknowledged")
                } else {
                    logError(TAG, "Error acknowledging purchase. Response code: " + billingResult.responseCode, null)
                }
            }
        })
    }

    /**
     * Keeps a purchase made without an account until the account is created.
     */
    @JvmStatic
    fun storePendingSubscription(context: Context, purchase: Purchase) {
        context.getSharedPreferences(Constants.SHARED_PREF_PURCHASE, Context.MODE_PRIVATE).edit()
                .putString(PENDING_PURCHASE_JSON, purchase.originalJson)
                .putString(PENDING_PURCHASE_SIGNATURE, purchase.signature)
                .apply()
    }

    /**
     * The purchase stored by storePendingSubscription, or null when there is none.
     */
    @JvmStatic
    fun getPendingSubscription(context: Context): Purchase? {
        val preferences = context.getSharedPreferences(Constants.SHARED_PREF_PURCHASE, Context.MODE_PRIVATE)
        val json = preferences.getString(PENDING_PURCHASE_JSON, null) ?: return null
        val signature = preferences.getString(PENDING_PURCHASE_SIGNATURE, "") ?: ""
        return try {
            Purchase(json, signature)
        } catch (e: JSONException) {
            logError(TAG, "Error reading the pending subscription", e)
            null
        }
    }

    @JvmStatic
    fun cleanPendingSubscription(context: Context) {
        context.getSharedPreferences(Constants.SHARED_PREF_PURCHASE, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Removes the signed-out user's preferences. The debug settings (alternative API and teaser
     * URLs and the like) and the push token belong to the device, not the user, and are kept; the
     * token is marked unsent, so the next sign-in sends it for the new account.
     */
    @JvmStatic
    fun clearPreferences(context: Context) {
        val preferences = preferences(context)
        val editor = preferences.edit()
        for (key in preferences.all.keys) {
            if (!key.startsWith("preference_debug_") && key != Constants.PREFERENCE_PUSH_TOKEN) {
                editor.remove(key)
            }
        }
        editor.putBoolean(Constants.PREFERENCE_PUSH_TOKEN_SENT, false)
        editor.apply()
    }

    /**
     * Deletes everything in the app's cache directory.
     */
    @JvmStatic
    fun deleteCache(context: Context) {
        val cacheDir: File = context.cacheDir ?: return
        cacheDir.listFiles()?.forEach { file ->
            if (!file.deleteRecursively()) {
                logWarning(TAG, "Could not delete cached ${file.name}")
            }
        }
    }

    // endregion

    // region The app's own screens

    /**
     * Opens the upgrade screen. From an activity it opens for a result: RESULT_OK after a purchase
     * reaches the caller's onActivityResult under REQUEST_UNLOCK_ACCESS, which reloads a report.
     * Remote config picks the V3 or V2 upgrade screen; otherwise the paywall opens. fromMenu is
     * the analytics origin and interstitialName the report type the paywall shows its benefits
     * for. When the screen cannot open, an error snackbar is shown on the view.
     */
    @JvmStatic
    fun launchUpgradeAccount(activity: Context,
                             view: View?,
                             isFromContact: Boolean,
                             fromMenu: String?,
                             interstitialName: String?) {
        Log.i(TAG, "Upgrade requested from ${fromMenu ?: Constants.REPORT_TYPE_NONE} for " +
                "${interstitialName ?: Constants.REPORT_TYPE_NONE}, from contact: $isFromContact")
        if (activity is AppCompatActivity) {
            TrackUtils.trackUpgradeScreenView(activity, fromMenu ?: Constants.REPORT_TYPE_NONE)
        }
        val intent = createUpgradeIntent(activity, interstitialName)
        try {
            if (activity is Activity) {
                activity.startActivityForResult(intent, Constants.REQUEST_UNLOCK_ACCESS)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            logError(TAG, "Error opening the upgrade screen", e)
            if (view != null) {
                showSnackBarWithError(view, activity.getString(R.string.error_unknown), null)
            }
        }
    }

    /**
     * For the locked-content buttons: tracks the tap under the given analytics category, then
     * opens the upgrade screen for the report type.
     */
    @JvmStatic
    fun launchUpgradeAccount(context: Context, @StringRes gaCategory: Int, reportType: String?) {
        TrackUtils.sendGAEvent(context,
                context.getString(gaCategory),
                context.getString(R.string.ga_action_click),
                context.getString(R.string.ga_label_unlock_access))
        launchUpgradeAccount(context, null, false,
                TrackUtils.getAnalyticsLabel(reportType ?: Constants.REPORT_TYPE_NONE), reportType)
    }

    private fun createUpgradeIntent(context: Context, reportType: String?): Intent {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val upgradeActivity = when {
            remoteConfig.getBoolean(Constants.REMOTE_CONFIG_UPGRADE_ACCOUNT_V3) -> UpgradeAccountV3Activity::class.java
            remoteConfig.getBoolean(Constants.REMOTE_CONFIG_UPGRADE_ACCOUNT_V2) -> UpgradeAccountV2Activity::class.java
            else -> PaywallActivity::class.java
        }
        val intent = Intent(context, upgradeActivity)
        intent.putExtra(PaywallActivity.ARG_REPORT_TYPE, reportType ?: Constants.REPORT_TYPE_NONE)
        return intent
    }

    /**
     * Tells the user the server refused the request because too many were made in a short time.
     */
    @JvmStatic
    fun launchRequestRateLimitDialog(activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_request_rate_limit)
                .setMessage(R.string.dialog_message_request_rate_limit)
                .setPositiveButton(R.string.dialog_button_ok, null)
                .show()
    }

    /**
     * Opens a report: sex-offender reports with a permalink in their own screen, every other
     * type in ReportActivity, which loads it by permalink or person id or creates it from the
     * search criteria.
     */
    @JvmStatic
    fun launchReport(context: Context, reportType: String?, permalink: String?, personId: String?,
                     searchCriteria: String?) {
        val intent = if (reportType == Constants.REPORT_TYPE_SEX_OFFENDER && permalink != null) {
            Intent(context, SexOffenderReportActivity::class.java)
        } else {
            Intent(context, ReportActivity::class.java)
        }
        val extras = Bundle()
        extras.putString(PARAM_REPORT_TYPE, reportType)
        extras.putString(PARAM_PERMALINK, permalink)
        extras.putString(PARAM_PERSON_ID, personId)
        extras.putString(PARAM_SEARCH_CRITERIA, searchCriteria)
        intent.putExtras(extras)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Shows why no more reports can be run this period.
     */
    @JvmStatic
    fun launchReportLimitNotice(activity: Activity) {
        activity.startActivity(Intent(activity, ReportLimitActivity::class.java))
    }

    /**
     * Opens sign-in on the given tab (0 create account, 1 login). After a search the result comes
     * back under REQUEST_LOGIN_AFTER_SEARCH.
     */
    @JvmStatic
    fun launchLoginOrSignUpActivity(activity: Activity, selectedTab: Int, loginAfterSearch: Boolean,
                                    reportType: String?) {
        val intent = Intent(activity, SignInActivity::class.java)
        val extras = Bundle()
        extras.putInt(SignInActivity.PARAM_SELECTED_TAB, selectedTab)
        extras.putBoolean(SignInActivity.PARAM_LOGIN_AFTER_SEARCH, loginAfterSearch)
        extras.putString(SignInActivity.PARAM_REPORT_TYPE, reportType ?: Constants.REPORT_TYPE_NONE)
        intent.putExtras(extras)
        if (loginAfterSearch) {
            activity.startActivityForResult(intent, Constants.REQUEST_LOGIN_AFTER_SEARCH)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * Runs a people search for a person the report has no id for.
     */
    @JvmStatic
    fun launchPeopleSearch(context: Context, person: Person?) {
        launchPeopleSearch(context, person?.identity?.names, person?.contact?.addresses, person?.identity?.ages)
    }

    @JvmStatic
    fun launchPeopleSearch(context: Context, owner: VehicleOwner?) {
        launchPeopleSearch(context, owner?.identity?.names, owner?.contact?.addresses, owner?.identity?.ages)
    }

    @JvmStatic
    fun launchPeopleSearch(context: Context, owner: Owner?) {
        launchPeopleSearch(context, owner?.names, null, owner?.ages)
    }

    /**
     * Searches by the first name, with the city and state of the first address and the first
     * known age. Without parsed parts the full name is split: first word, last word and what is
     * between.
     */
    private fun launchPeopleSearch(context: Context, names: List<Name>?, addresses: List<EntityAddress>?,
                                   ages: List<Age>?) {
        val name = names?.firstOrNull()
        var firstName = name?.parsedName?.first
        var middleName = name?.parsedName?.middle
        var lastName = name?.parsedName?.last
        if ((firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) && !name?.fullName.isNullOrBlank()) {
            val words = name!!.fullName!!.trim().split(Regex("\\s+"))
            firstName = words.first()
            lastName = if (words.size > 1) words.last() else ""
            middleName = if (words.size > 2) words.subList(1, words.size - 1).joinToString(" ") else null
        }
        val parsedAddress = addresses?.firstOrNull()?.parsedAddress
        val age = ages?.firstOrNull()?.years

        val extras = Bundle()
        extras.putString(PeopleSearchResultsActivity.SEARCH_PARAM_FIRST_NAME, firstName ?: "")
        extras.putString(PeopleSearchResultsActivity.SEARCH_PARAM_MIDDLE_NAME, middleName)
        extras.putString(PeopleSearchResultsActivity.SEARCH_PARAM_LAST_NAME, lastName ?: "")
        extras.putString(PeopleSearchResultsActivity.SEARCH_PARAM_STATE, parsedAddress?.state ?: "")
        extras.putString(PeopleSearchResultsActivity.SEARCH_PARAM_CITY, parsedAddress?.city)
        extras.putString(PeopleSearchResultsActivity.SEARCH_PARAM_AGE, if (age != null && age > 0) age.toString() else null)

        val intent = Intent(context, PeopleSearchResultsActivity::class.java)
        intent.putExtras(extras)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Offers PDF access to a member whose plan lacks it; a purchase there comes back as RESULT_OK
     * under REQUEST_UNLOCK_ACCESS.
     */
    @JvmStatic
    fun launchPDFAccessDialog(activity: Activity) {
        activity.startActivityForResult(Intent(activity, PdfUpsellActivity::class.java),
                Constants.REQUEST_UNLOCK_ACCESS)
    }

    /**
     * Tells a free user that PDF reports come with a membership; the button opens the upgrade
     * screen with source as the analytics origin.
     */
    @JvmStatic
    fun showPDFUpSellDialog(activity: AppCompatActivity, view: View?, source: String?) {
        UpSellDialogs.showOkCancelBottomSheet(activity, activity.layoutInflater,
                object : OkCancelListener {
                    override fun onOkButtonClicked() {
                        launchUpgradeAccount(activity, view, false, source, Constants.REPORT_TYPE_NONE)
                    }

                    override fun onCancelButtonClicked() {
                        Log.i(TAG, "PDF up-sell dismissed")
                    }
                },
                activity.getString(R.string.pdf_upsell_title),
                activity.getString(R.string.pdf_upsell_message),
                activity.getString(R.string.pdf_upsell_button),
                R.drawable.ic_paywall_unlock, true)
    }

    @JvmStatic
    fun launchReportRating(context: Context, permalink: String?) {
        val intent = Intent(context, ReportRatingActivity::class.java)
        intent.putExtra(ReportRatingActivity.REPORT_PERMALINK, permalink)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the image full screen, growing out of the tapped view.
     */
    @JvmStatic
    fun showImageViewer(view: View, imageUrl: String?, reportType: String?) {
        val context = view.context
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra(ImageViewerActivity.IMAGE_URL, imageUrl)
        intent.putExtra(ImageViewerActivity.REPORT_TYPE, reportType)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
        context.startActivity(intent, options.toBundle())
    }

    /**
     * Opens the page inside the app, titled with the given text.
     */
    @JvmStatic
    fun showWebViewer(context: Context, title: String?, url: String?) {
        val intent = Intent(context, WebViewerActivity::class.java)
        intent.putExtra(WebViewerActivity.ARG_TITLE, title)
        intent.putExtra(WebViewerActivity.ARG_URL, url)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    // endregion
}
