/*
 * Holds report limit counts that Gson reads from JSON, mapping "remaining_reports" to
 * vehicleReportCount and "reports_ran" to darkWebReportsCount.
 */
package com.elmetia.android.networking.response.v4

import com.google.gson.annotations.SerializedName

data class ReportLimit(
        @SerializedName("remaining_reports")
        val vehicleReportCount: Int = 0,
        @SerializedName("reports_ran")
        val darkWebReportsCount: Int = 0
)
