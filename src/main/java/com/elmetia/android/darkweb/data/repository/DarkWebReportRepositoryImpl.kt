/*
 * Sends four server requests through BVService and hands each result back through caller-supplied
 * lambdas. Every method builds a Retrofit Call, enqueues it, and sends onResponse to
 * successHandler and onFailure to failureHandler. Because Retrofit calls onResponse for any HTTP
 * reply, a 4xx or 5xx status also reaches successHandler, so callers must check the Response
 * themselves. getReport and claimReport each take a permalink string, while getDarkReportPermalink
 * and getDarkWebOverallReports take none.
 */
package com.elmetia.android.darkweb.data.repository

import com.elmetia.android.darkweb.domain.repository.DarkWebReportRepository
import com.elmetia.android.data.local.dao.ReportDao
import com.elmetia.android.data.remote.BVService
import com.elmetia.android.utils.NetworkUtils

class DarkWebReportRepositoryImpl(private val reportDao: ReportDao, private val webService: BVService) :
        DarkWebReportRepository {

    /**
     * Retrieve darkWebReport permalink by requesting it on server
     */
    override fun getDarkReportPermalink(
            successHandler: (retrofit2.Response<okhttp3.ResponseBody>?) -> kotlin.Unit,
            failureHandler: (Throwable?) -> kotlin.Unit
    ) {
        // The fixed argument "dark_web_report" is passed to the service unchanged on every call.
        val client = webService.getDarkWebReportPermalink("dark_web_report")
        // enqueue returns at once and runs the request asynchronously, so this method returns
        // before either handler runs, and only one of the two handlers is called per request.
        client.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onResponse(
                    call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>
            ) {
                // Reached for every HTTP status, not just 2xx; the Response passed here is
                // non-null even though the handler type allows null.
                successHandler.invoke(response)
            }

            override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
                // Reached on network or I/O failure or cancellation; the Throwable is forwarded as
                // is.
                failureHandler.invoke(t)
            }
        })
    }

    /**
     * Retrieve the report content by passing permalink to server
     */
    override fun getReport(
            permalink: String,
            successHandler: (retrofit2.Response<okhttp3.ResponseBody>?) -> kotlin.Unit,
            failureHandler: (Throwable?) -> kotlin.Unit
    ) {
        val client = webService.getReport(permalink)
        client.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onResponse(
                    call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>
            ) {
                successHandler.invoke(response)
            }

            override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
                failureHandler.invoke(t)
            }
        })
    }

    /**
     * Fetch overall breaches from a separate end point
     */
    override fun getDarkWebOverallReports(
            successHandler: (retrofit2.Response<okhttp3.ResponseBody>?) -> kotlin.Unit,
            failureHandler: (Throwable?) -> kotlin.Unit
    ) {
        // The full URL comes from NetworkUtils and is passed to the service as an argument, unlike
        // the other requests.
        val overallBreachesUrl = NetworkUtils.getOverallBreachesURL()
        val client = webService.getDarkWebOverallReports(overallBreachesUrl)
        client.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onResponse(
                    call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>
            ) {
                successHandler.invoke(response)
            }

            override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
                failureHandler.invoke(t)
            }
        })
    }

    /**
     * Claim the report on the server
     */
    override fun claimReport(
            permalink: String,
            successHandler: (retrofit2.Response<okhttp3.ResponseBody>?) -> kotlin.Unit,
            failureHandler: (Throwable?) -> kotlin.Unit
    ) {
        // The claim carries a single parameter, tag = "self", sent with the permalink; the map is
        // rebuilt on each call.
        val param = mutableMapOf<String, String>()
        param["tag"] = "self"
        val client = webService.claimReport(permalink, param)
        client.enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onResponse(
                    call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>
            ) {
                successHandler.invoke(response)
            }

            override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
                failureHandler.invoke(t)
            }
        })
    }
}
