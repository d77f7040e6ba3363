/*
 * Runs business searches as asynchronous Retrofit requests on the injected BVService and hands
 * each outcome to caller-supplied lambdas. It covers a teaser search by name, user code and
 * optional state, a report fetch by permalink, and report creation for a domain. Nothing is parsed
 * or stored here: responses go to the success handler and transport errors go to the failure
 * handler.
 */
package com.elmetia.android.business.data.repository

import com.elmetia.android.business.domain.repository.BusinessSearchRepository
import com.elmetia.android.data.remote.BVService
import com.elmetia.android.networking.response.v5.CreateReportResponse
import com.elmetia.android.utils.NetworkUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BusinessSearchRepositoryImpl constructor(private val webService: BVService) :
    BusinessSearchRepository {

    override fun getBusinessSearch(
        name: String,
        userCode: String,
        state: String?,
        successHandler: (s: Response<ResponseBody>?) -> Unit,
        failureHandler: (s: Throwable?) -> Unit
    ) {
        // The teaser URL is looked up from NetworkUtils at call time rather than fixed in the
        // service, and a null state is handed to the service as is.
        webService.getBusinessSearchTeaser(
            NetworkUtils.getOverallBusinessTeaserURL(),
            name,
            userCode,
            state
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Retrofit calls onResponse for any HTTP status, so error codes such as 404 also
                // reach the success handler, and callers must check whether the response
                // succeeded.
                successHandler(response)
            }
        })
    }

    override fun getBusinessSearchDetail(
        permalink: String,
        successHandler: (s: Response<ResponseBody>?) -> Unit,
        failureHandler: (s: Throwable?) -> Unit
    ) {
        webService.getReport(permalink
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                successHandler(response)
            }
        })
    }

    override fun getBusinessSearchPermalink(
        domain: String,
        successHandler: (s: Response<CreateReportResponse>?) -> Unit,
        failureHandler: (s: Throwable?) -> Unit
    ) {

        // These form keys ask for a detailed business report and send the domain under the
        // bracketed meta key.
        val map =
            mapOf(Pair("meta[domain]", domain), Pair("report_type", "detailed_business_report"))

        webService.createReport(map
        ).enqueue(object : Callback<CreateReportResponse> {
            override fun onFailure(call: Call<CreateReportResponse>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(
                call: Call<CreateReportResponse>,
                response: Response<CreateReportResponse>
            ) {
                successHandler(response)
            }
        })
    }
}
