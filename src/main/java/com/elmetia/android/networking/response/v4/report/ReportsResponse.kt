/*
 * Carries a list of recent reports as a subclass of BaseResponse.
 */
package com.elmetia.android.networking.response.v4.report

import com.elmetia.android.model.v4.report.RecentReport
import com.elmetia.android.networking.response.v4.BaseResponse

data class ReportsResponse(
    val reports: List<RecentReport>
) : BaseResponse()
