/*
 * Wraps two asynchronous web-service calls for name ancestry data. Each one fetches from a URL
 * supplied by NetworkUtils and passes the result straight to caller-supplied lambdas. Neither
 * method parses the body, so callers receive the raw Retrofit Response.
 */
package com.elmetia.android.ancestry.data.repository

import com.elmetia.android.ancestry.domain.repository.AncestryReportRepository
import com.elmetia.android.data.remote.BVService
import com.elmetia.android.utils.NetworkUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AncestryReportRepositoryImpl(private val webService: BVService) : AncestryReportRepository {
    override fun getNameAncestry(name: String, lastName: String, key: String, successHandler: (Response<ResponseBody>?) -> Unit, failureHandler: (Throwable?) -> Unit) {
        // enqueue runs the request off the calling thread, and Retrofit calls onResponse for any
        // HTTP status, so successHandler also receives error codes and must check isSuccessful
        // itself.
        webService.getNameAncestry(NetworkUtils.getAncestryURL(), name, lastName, key).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                successHandler(response)
            }

        })
    }

    /**
     * Chart data follows the same pattern; only network or conversion failures reach
     * failureHandler.
     */
    override fun getNameChartData(name: String, key: String, successHandler: (Response<ResponseBody>?) -> Unit, failureHandler: (Throwable?) -> Unit,) {
        webService.getNameAncestryChart(NetworkUtils.getAncestryChartURL(),
            name, key).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                successHandler(response)
            }

        })
    }
}
