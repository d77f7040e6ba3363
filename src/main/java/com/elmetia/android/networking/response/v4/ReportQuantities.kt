/*
 * Carries report totals, per-type counts, a nested report limit and previous/next page links,
 * which Gson reads from a JSON response by the snake_case names in each @SerializedName.
 */
package com.elmetia.android.networking.response.v4

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * As a result, any key missing from the JSON leaves its count at 0. It also leaves reportLimit and
 * both page links null, so callers must null-check those three fields.
 */
data class ReportQuantities(
        @SerializedName("total_reports_count")
        val totalReportCount: Int = 0,
        @SerializedName("filtered_reports_count")
        val filteredReportsCount: Int = 0,
        @SerializedName("report_limit")
        val reportLimit: ReportLimit? = null,
        @SerializedName("link_to_prev_page")
        val linkToPrevPage: String? = null,
        @SerializedName("link_to_next_page")
        val linkToNextPage: String? = null,
        @SerializedName("property_reports_count")
        val propertyReportCount: Int = 0,
        @SerializedName("person_reports_count")
        val personReportCount: Int = 0,
        @SerializedName("phone_reports_count")
        val phoneReportCount: Int = 0,
        @SerializedName("email_reports_count")
        val emailReportCount: Int = 0,
        @SerializedName("fraud_reports_count")
        val fraudReportCount: Int = 0,
        @SerializedName("estate_value_reports_count")
        val estateValueReportCount: Int = 0,
        @SerializedName("username_reports_count")
        val usernameReportCount: Int = 0,
        @SerializedName("sex_offender_reports_count")
        val sexOffenderReportCount: Int = 0,
        @SerializedName("vehicle_reports_count")
        val vehicleReportCount: Int = 0,
        @SerializedName("dark_web_reports_count")
        val darkWebReportsCount: Int = 0,
        @SerializedName("detailed_business_reports_count")
        val detailedBusinessReportsCount: Int = 0
)
