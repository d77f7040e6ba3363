/*
 * Rewrites every outgoing OkHttp request. It appends device, app, member and advertising-tracking
 * query parameters to the URL, then adds JSON content headers, a no-cache directive and a
 * send-time header named by NewRelicNetworkInterceptor. It also adds a Host header unless the
 * debug alternate-URL preference was on when the interceptor was built.
 */
package com.elmetia.android.networking.interceptor

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Our application request interceptor for HTTP requests.
 */
class BVInterceptor(val context: Context) : Interceptor {

    /**
     * Read once at construction, so changing the preference later has no effect on an existing
     * instance.
     */
    private var useAltUrl: Boolean = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("preference_debug_use_alt_url", false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val account = PermissionUtils.getAccount(context)
        // Stays empty when there is no account, no user info, or an empty userCode, so member_id
        // is then sent with an empty value.
        var memberId = "" // default is no member id found
        if (account != null && account.getUserInfo() != null) {
            if (!TextUtils.isEmpty(account.getUserInfo()!!.userCode))
                memberId = account.getUserInfo()!!.userCode!!
        }

        var adTrackingEnabled = !TrackUtils.isAdTrackingLimited(context)
        val advertisingId = TrackUtils.getAdvertisingId(context)

        // addQueryParameter appends, so a parameter already present on the URL is sent twice.
        // aid_enabled becomes "1" when ad tracking is not limited and "0" otherwise.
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

        // addHeader appends rather than replaces, so any Accept or Content-Type the caller already
        // set is sent alongside these values.
        val newReqBuilder = request.newBuilder()
                .url(url)
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Cache-Control", "max-age=0, private, must-revalidate")
                .addHeader(NewRelicNetworkInterceptor.HEADER_PARAM_START_TIME, System.currentTimeMillis().toString())

        if (!useAltUrl) newReqBuilder.addHeader("Host", "www.api-host.example")

        return chain.proceed(newReqBuilder.build())
    }

    companion object {

        private val TAG = BVInterceptor::class.java.simpleName

    }

}
