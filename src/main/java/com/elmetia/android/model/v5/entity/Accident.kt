/*
 * Holds one accident record read from JSON by Gson, where @SerializedName maps snake_case keys
 * such as crash_severity onto camelCase properties. Speeds and damage stay raw strings, and every
 * property is nullable with a null default, so a key missing from the JSON leaves its property
 * null.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor; serializing an
 * instance also needs any non-null vehicle, date or source to be serializable.
 */
@Suppress("unused")
data class Accident(
        @SerializedName("crash_severity")
        var crashSeverity: String? = null,

        @SerializedName("report_id")
        var reportId: String? = null,

        var vehicle: VehicleInfo? = null,

        @SerializedName("impact_area")
        var impactArea: String? = null,

        @SerializedName("airbags_deployed")
        var airbagsDeployed: String? = null,

        @SerializedName("damage_severity")
        var damageSeverity: String? = null,

        @SerializedName("crash_location")
        var crashLocation: String? = null,

        @SerializedName("reporting_agency")
        var reportingAgency: String? = null,

        @SerializedName("object_struck")
        var objectStruck: String? = null,

        @SerializedName("license_state")
        var licenseState: String? = null,

        var date: Date? = null,

        @SerializedName("insurance_company")
        var insuranceCompany: String? = null,

        var type: String? = null,

        @SerializedName("estimated_damage")
        var estimatedDamage: String? = null,

        @SerializedName("estimated_speed")
        var estimatedSpeed: String? = null,

        var source: Source? = null,

        @SerializedName("manner_of_collision")
        var mannerOfCollision: String? = null,

        @SerializedName("posted_speed")
        var postedSpeed: String? = null
) : Serializable {

}
