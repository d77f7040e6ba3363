package com.elmetia.android.darkweb.domain.repository

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Dark-web report requests. Every HTTP reply goes to the success handler, transport failures to
 * the failure handler.
 */
interface DarkWebReportRepository {

    fun getDarkReportPermalink(
        successHandler: (Response<ResponseBody>?) -> Unit,
        failureHandler: (Throwable?) -> Unit
    )

    fun getReport(
        permalink: String,
        successHandler: (Response<ResponseBody>?) -> Unit,
        failureHandler: (Throwable?) -> Unit
    )

    fun getDarkWebOverallReports(
        successHandler: (Response<ResponseBody>?) -> Unit,
        failureHandler: (Throwable?) -> Unit
    )

    fun claimReport(
        permalink: String,
        successHandler: (Response<ResponseBody>?) -> Unit,
        failureHandler: (Throwable?) -> Unit
    )
}
