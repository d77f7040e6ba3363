package com.elmetia.android.business.domain.repository

import com.elmetia.android.networking.response.v5.CreateReportResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Business teaser search, report creation and detailed report. Every HTTP reply goes to onNext,
 * transport failures to onError.
 */
interface BusinessSearchRepository {

    fun getBusinessSearch(
        queryParam: String,
        userCode: String,
        state: String?,
        onNext: (Response<ResponseBody>?) -> Unit,
        onError: (Throwable?) -> Unit
    )

    fun getBusinessSearchDetail(
        permalink: String,
        onNext: (Response<ResponseBody>?) -> Unit,
        onError: (Throwable?) -> Unit
    )

    fun getBusinessSearchPermalink(
        domain: String,
        onNext: (Response<CreateReportResponse>?) -> Unit,
        onError: (Throwable?) -> Unit
    )
}
