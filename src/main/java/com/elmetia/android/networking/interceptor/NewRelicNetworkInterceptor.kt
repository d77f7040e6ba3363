package com.elmetia.android.networking.interceptor

import android.util.Log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Our New Relic Network Interceptor
 */
class NewRelicNetworkInterceptor : Interceptor {
    /**
     * HEADER_PARAM_START_TIME is set by the request interceptors to epoch milliseconds.
     */
    companion object {
        /** String representation of UTF-8 char set  */
        private const val CHARSET_UTF_8 = "UTF-8"

        /** Header parameter for start time  */
        const val HEADER_PARAM_START_TIME = "Start-Time"

        /** Header parameter for new relic ID  */
        const val HEADER_PARAM_X_NEW_RELIC_ID = "X-NewRelic-ID"

        /** Header parameter for new relic App data  */
        private val HEADER_PARAM_NEW_RELIC_APP_DATA = "X-NewRelic-App-Data"

        /** Logging tag for the class logic */
        private val LOG_TAG = NewRelicNetworkInterceptor::class.java.simpleName
    }

    /**
     * Passes the request through unchanged and returns the response as received.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /*
         * Calls the request.
         */
        var response = chain.proceed(chain.request())

        if (response != null) {
            val statusCode = response.code
        } else {
            Log.w(LOG_TAG, "response is null")
        }

        return response
    }

}
