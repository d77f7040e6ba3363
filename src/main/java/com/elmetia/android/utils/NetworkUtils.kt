/*
 * Builds HTTPS URLs for fixed endpoints on one host and passes each through fixedHost, so a system
 * property can redirect them all to another scheme and host. getTeaserUrl and getUrl also read
 * debug switches from the package-named shared preferences, and a switch that is on replaces the
 * base URL. getTeaserUrl starts from a Firebase Remote Config value rather than the fixed host.
 * handleFailure sends request errors to logging and to a snackbar, and, when a context is present,
 * to the debug error toast.
 */
package com.elmetia.android.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import com.elmetia.android.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.Request
import java.io.IOException

object NetworkUtils {
    private val LOG_TAG: String = NetworkUtils::class.java.simpleName

    @JvmStatic
    fun getAncestryChartURL(): String {
        val hostName = "other-brand.example"
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("ss")
                .appendEncodedPath("name_birth_stats/search")

        return fixedHost(uriBuilder.build().toString())
    }

    @JvmStatic
    fun getAncestryURL(): String {
        val hostName = "other-brand.example"
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("ss")
                .appendEncodedPath("fluff_names/search")

        return fixedHost(uriBuilder.build().toString())
    }

    @JvmStatic
    fun getComplaintsURL(): String {
        val hostName = "other-brand.example"
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("hk")
                .appendEncodedPath("dd")
                .appendEncodedPath("v2")
                .appendEncodedPath("complaints")

        return fixedHost(uriBuilder.build().toString())
    }

    @JvmStatic
    fun getOverallBreachesURL(): String {
        val hostName = "other-brand.example"
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("hk")
                .appendEncodedPath("dd")
                .appendEncodedPath("v2")
                .appendEncodedPath("darkweb/breaches/all")

        return fixedHost(uriBuilder.build().toString())
    }

    @JvmStatic
    fun getOverallBusinessTeaserURL(): String {
        val hostName = "other-brand.example"
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("hk")
                .appendEncodedPath("dd")
                .appendEncodedPath("v2")
                .appendEncodedPath("teaser/business")

        return fixedHost(uriBuilder.build().toString())
    }

    @JvmStatic
    fun getSelectionsURL(): String {
        val hostName = "other-brand.example"
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("hk")
                .appendEncodedPath("dd")
                .appendEncodedPath("v2")
                .appendEncodedPath("selections")

        return fixedHost(uriBuilder.build().toString())
    }

    @JvmStatic
    fun getTeaserUrl(reportType: String, context: Context): String {
        // The base comes from the Remote Config key url_hk. The debug override below replaces it,
        // and neither value goes through fixedHost.
        var hostname = FirebaseRemoteConfig.getInstance().getString("url_hk")
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Use an alternative teaser URL in DEBUG mode?
        if (sharedPrefs.getBoolean("preference_debug_use_teaser_alt_url", false)) {
                // This value is used as given, whatever scheme and path it carries.
                hostname = sharedPrefs.getString("preference_debug_alt_teaser_url", "https://sample-vendor.example/hk-android/")!!
                Log.w(LOG_TAG, "Using alternative teaser url: $hostname")
        }
        // appendPath percent-encodes each segment and adds it after the base's existing path.
        val uriBuilder = Uri.parse(hostname).buildUpon()
        // Report types are compared case-insensitively. For example, "VEHICLE_REPORT" appends
        // /dd/v2/teaser/vin, and an unknown type returns the base URL unchanged.
        if (reportType.equals("detailed_person_report", ignoreCase = true)) {
            uriBuilder.appendPath("teaser")
        } else if (reportType.equals("reverse_phone_report", ignoreCase = true)) {
            uriBuilder.appendPath("dd")
                    .appendPath("free")
                    .appendPath("phoneinfo")
        } else if (reportType.equals("social_network_report", ignoreCase = true)) {
            uriBuilder.appendPath("dd")
                    .appendPath("teaser")
                    .appendPath("email")
        } else if (reportType.equals("property_report", ignoreCase = true)) {
            uriBuilder.appendPath("dd")
                    .appendPath("teaser")
                    .appendPath("property")
        } else if (reportType.equals("vehicle_report", ignoreCase = true)) {
            uriBuilder.appendPath("dd")
                    .appendPath("v2")
                    .appendPath("teaser")
                    .appendPath("vin")
        }
        return uriBuilder.build().toString()
    }

    @JvmStatic
    fun getUrl(context: Context): String? {
        // Baseline
        val hostName = "other-brand.example"
        // Appending "v5/" encoded leaves a trailing slash, so the result ends in /api/v5/.
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
                .authority(hostName)
                .appendEncodedPath("api")
                .appendEncodedPath("v5/")

        // In DEBUG, is there an alternative URL defined?
        var urlString: String? = fixedHost(uriBuilder.build().toString())
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Use an alternative URL in DEBUG mode?
        if (sharedPrefs.getBoolean("preference_debug_use_alt_url", false)) {
            val defaultUrl = "https://beta.sample-vendor.example/api/v5/"
            // The override skips fixedHost. Its String? type is why this method returns a nullable
            // value.
            urlString = sharedPrefs.getString("preference_debug_alt_url", defaultUrl)
            Log.w(LOG_TAG, "Using alternative API url: $urlString")
        }
        return urlString
    }

    /**
     * The setting for the hosts fixed above: the system property "elmetia.fixed_hosts", a base URL
     * such as http://127.0.0.1:8080, takes their scheme and host when it is set.
     */
    @JvmStatic
    fun fixedHost(url: String): String {
        val base = Uri.parse(System.getProperty("elmetia.fixed_hosts") ?: return url)
        return Uri.parse(url).buildUpon().scheme(base.scheme).encodedAuthority(base.encodedAuthority).build().toString()
    }

    @JvmStatic
    fun handleFailure(request: Request, context: Context?, view: View?, errorMessage: String, throwable: Throwable) {
        // An IOException counts as a network failure: it shows the generic error_network string
        // and needs both a view and a context. Other throwables show errorMessage itself and need
        // only a view. In both cases, a non-null context also triggers the debug error toast.
        if (throwable is IOException) {
            Utils.logNetworkFailure(request, throwable)
            if (view != null && context != null) Utils.showSnackBarWithError(view,
                    context.getString(R.string.error_network), null)
        } else {
            Utils.logError(LOG_TAG, errorMessage, throwable)
            if (view != null) Utils.showSnackBarWithError(view, errorMessage, null)
        }
        // Provide detail if requested
        if (context != null) DebugUtils.showErrorDetail(context, errorMessage, throwable, request)
    }
}
