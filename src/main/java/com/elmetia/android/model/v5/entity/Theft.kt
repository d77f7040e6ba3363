/*
 * Holds one theft record: three dates, record type, report id and reporting state, plus nested
 * Source and VehicleInfo, with snake_case JSON keys mapped by @SerializedName.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a record built without a value leaves it null.
 */
data class Theft(
        var date: Date? = null,
        @SerializedName("date_of_recovery")
        var dateOfRecovery: Date? = null,
        @SerializedName("date_of_theft")
        var dateOfTheft: Date? = null,
        @SerializedName("record_type")
        var recordType: String? = null,
        @SerializedName("report_id")
        var reportId: String? = null,
        @SerializedName("theft_reported_state")
        var theftReportedState: String? = null,
        var source: Source? = null,
        var vehicle: VehicleInfo? = null
) : Serializable
