package com.elmetia.android.ancestry.domain.repository

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Name ancestry lookups. Every HTTP reply goes to success, transport failures to error.
 */
interface AncestryReportRepository {

    fun getNameAncestry(
        name: String,
        lastName: String,
        key: String,
        success: (Response<ResponseBody>?) -> Unit,
        error: (Throwable?) -> Unit
    )

    fun getNameChartData(
        name: String,
        key: String,
        success: (Response<ResponseBody>?) -> Unit,
        error: (Throwable?) -> Unit
    )
}
