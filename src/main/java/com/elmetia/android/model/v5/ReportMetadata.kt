/*
 * Describes a report's metadata as Gson-mapped data classes. The outer class holds flags,
 * timestamps and identifiers, and nested classes group counts, report and request details, search
 * inputs and criminal coverage by state and county. Every class implements Serializable, and Java
 * serialization of a whole ReportMetadata graph succeeds only because each nested type does too.
 */
package com.elmetia.android.model.v5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportMetadata(
    @SerializedName("alert_me")
    val isMonitoring: String? = null,
    @SerializedName("criminal_coverage_counties")
    val criminalCoverageCounties: List<CriminalCoverageCounty>? = listOf(),
    @SerializedName("created_at")
    val createdDate: String? = null,
    @SerializedName("report_upgraded")
    val upgraded: Boolean? = false,
    val tag: String? = null,
    val feedback: Feedback? = null,
    val counts: Counts? = null,
    @SerializedName("report_info")
    val reportInfo: ReportInfo? = null,
    @SerializedName("request_info")
    val requestInfo: RequestInfo? = null,
    val status: Int? = 0,
    @SerializedName("free_user")
    val isFreeUser: Boolean? = false,
    @SerializedName("mobile_free")
    val isMobileFree: Boolean? = false,
    @SerializedName("subscription_state")
    val subscriptionState: String? = null,
    val permalink: String? = null,
    @SerializedName("search_by")
    val searchBy: String? = null,
    @SerializedName("search_data")
    val searchData: SearchData? = null,
): Serializable {
    /**
     * Each count defaults to 0 when its key is missing, while vehicles and options stay null
     * unless the JSON sends them.
     */
    data class Counts(
        val businesses: Int? = 0,
        val people: Int? = 0,
        val properties: Int? = 0,
        val vehicles: Vehicles? = null,
        val options: Options? = null
    ): Serializable {
        data class Vehicles(
            val aircraft: Int? = 0,
            val automobiles: Int? = 0,
            val watercraft: Int? = 0
        ): Serializable
        data class Options(
            val properties: Int? = 0,
            val people: Int? = 0
        ): Serializable
    }
    data class ReportInfo(
        @SerializedName("query_id")
        val queryId: String? = null,
        @SerializedName("report_id")
        val reportId: String? = null,
        @SerializedName("response_time")
        val responseTime: String? = null,
        @SerializedName("report_completion")
        val reportCompletion: String? = null,
        val plan: String? = null
    ): Serializable {
        data class ProxyFlag(
            val name: String? = null,
            val value: List<String>? = listOf()
        ): Serializable
    }
    data class SearchData(
        val year: Int? = 0,
        val make: String? = null,
        val model: String? = null,
        @SerializedName("search_by")
        val searchBy: String? = null
    ): Serializable
    /**
     * Groups counties under one state, and each County carries its own doc, arrest_logs and
     * court_records strings.
     */
    data class CriminalCoverageCounty(
        val state: String? = null,
        val counties: List<County>? = listOf()
    ): Serializable {
        data class County(
            val county: String? = null,
            val doc: String? = null,
            @SerializedName("arrest_logs")
            val arrestLogs: String? = null,
            @SerializedName("court_records")
            val courtRecords: String? = null
        ): Serializable
    }
    data class RequestInfo(
        @SerializedName("query_parameters")
        val queryParameters: List<QueryParameter> = listOf()
    ): Serializable {
        /**
         * Pairs one parameter name with a list of values, so a single name can carry several
         * values.
         */
        data class QueryParameter(
            val name: String? = null,
            val values: List<String>? = listOf()
        ): Serializable
    }
}
