/*
 * Rewrites every outgoing OkHttp request with the same device, app, member and advertising query
 * parameters as BVInterceptor. It also sets User-Agent, authority, JSON content, no-cache and
 * send-time headers. Unlike BVInterceptor it uses header(), which replaces any existing value, and
 * it reapplies the original method and body before putting in the extended URL. The User-Agent
 * string is built once, lazily, from the app's user-agent resource, its version name and the
 * Android release.
 */
package com.elmetia.android.networking.interceptor

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import com.elmetia.android.R
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Holds the Context used on each call for preferences, account lookup, tracking ids and package
 * info.
 */
class RequestInterceptor(private val context: Context) : Interceptor {

    /**
     * Read once when the interceptor is created, so later preference changes are not picked up.
     */
    private val mUseAltUrl: Boolean = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("preference_debug_use_alt_url", false)

    // User-Agent: <app user agent>/<version name> Android/<OS release>
    private val userAgent by lazy { buildUserAgent(context) }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val account = PermissionUtils.getAccount(context)
        var memberId = "" // default is no member id found
        if (account != null && account.getUserInfo() != null) {
            if (!TextUtils.isEmpty(account.getUserInfo()!!.userCode))
                memberId = account.getUserInfo()!!.userCode!!
        }

        var adTrackingEnabled = !TrackUtils.isAdTrackingLimited(context)
        val advertisingId = TrackUtils.getAdvertisingId(context)

        val url = chain.request()
                .url
                .newBuilder()
                .addQueryParameter("api_key", "na")
                .addQueryParameter("device_language", Locale.getDefault().language)
                .addQueryParameter("device_type", "google")
                .addQueryParameter("hardware_version", Build.MODEL)
                .addQueryParameter("server_sync", "-")
                .addQueryParameter("device_id", TrackUtils.getGeneratedDeviceId(context))
                .addQueryParameter("app_version", "3.03.50")
                .addQueryParameter("member_id", memberId)
                .addQueryParameter("advertising_id", advertisingId)
                .addQueryParameter("aid_enabled", (if (adTrackingEnabled) 1 else 0).toString())
                .build()

        val newReqBuilder = request.newBuilder()

        val body = request.body
        val method = request.method

        // header() replaces, so a User-Agent or Content-Type set by the caller is overwritten
        // rather than sent twice.
        newReqBuilder.header("User-Agent", userAgent)
        newReqBuilder.header("authority", "www.api-host.example")
        newReqBuilder.header("Accept", "application/json")
        newReqBuilder.header("Content-Type", "application/json; charset=utf-8")
        newReqBuilder.header("Cache-Control", "max-age=0, private, must-revalidate")
        newReqBuilder.header(NewRelicNetworkInterceptor.HEADER_PARAM_START_TIME, System.currentTimeMillis().toString())

        // Only sent when the debug alternate-URL preference was off at construction.
        if (!mUseAltUrl) newReqBuilder.header("Host", "www.api-host.example")

        // Sets the request's own method and body again; the next line then replaces the URL with
        // the one carrying the added parameters.
        newReqBuilder.method(method, body)
        newReqBuilder.url(url)

        return chain.proceed(newReqBuilder.build())
    }

    companion object {

        private val TAG = RequestInterceptor::class.java.simpleName

        /**
         * Creates a user agent to send in the header of all the HTTP requests
         */
        fun buildUserAgent(context: Context): String {
            // Kept when the package lookup fails; if the lookup succeeds but versionName is null,
            // the string "null" ends up in the agent.
            var versionName: String? = "versionNameNotFound"
            val packageManager = context.packageManager
            val packageName = context.packageName
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                versionName = packageInfo.versionName
            } catch (nameNotFound: PackageManager.NameNotFoundException) {
            }

            // Example: a resource value "App", version "2.1" and release "13" give "App/2.1
            // Android/13".
            val userAgent = context.getString(R.string.app_user_agent) + "/" +
                    "$versionName Android/" + Build.VERSION.RELEASE

            return userAgent
        }

    }

}
