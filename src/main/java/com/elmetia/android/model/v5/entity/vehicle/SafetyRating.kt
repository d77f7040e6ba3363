/*
 * Gathers a vehicle's safety data for Gson: summary scores, record counts, three NHTSA feature
 * values as strings, and nested front, side, side pole and rollover ratings. It implements
 * Serializable, so each nested type must also be Serializable for Java serialization to succeed.
 */
package com.elmetia.android.model.v5.entity.vehicle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * vehicleId has no default, so Kotlin creates no no-argument constructor; Gson then skips the
 * constructor, so the 0 count defaults are not applied and missing keys stay null, even for
 * non-null types.
 */
data class SafetyRating(
    @SerializedName("vehicle_id")
    var vehicleId: Long?,
    @SerializedName("vehicle_description")
    var vehicleDescription: String?                   = null,
    @SerializedName("vehicle_picture")
    var vehiclePicture: String?                       = null,
    @SerializedName("overall_rating")
    var overallRating: Float?                         = null,
    @SerializedName("complaints_count")
    var complaintCount: Int?                          = 0,
    @SerializedName("investigation_count")
    var investigationCount: Int?                      = 0,
    @SerializedName("recalls_count")
    var recallCount: Int?                             = 0,
    @SerializedName("nhtsa_electronic_stability_control")
    var nhtsaElectronicStabilityControl: String?      = null,
    @SerializedName("nhtsa_forward_collision_warning")
    var nhtsaForwardCollisionWarning: String?         = null,
    @SerializedName("nhtsa_lane_departure_warning")
    var nhtsaLaneDepartureWarning: String?            = null,
    @SerializedName("front_crash")
    var frontCrash: FrontCrashRating,
    @SerializedName("side_crash")
    var sideCrash: SideCrashRating,
    @SerializedName("side_pole_crash")
    var sidePoleCrash: SidePoleCrashRating,
    var rollover: RolloverRating
) : Serializable
