/*
 * Holds a vehicle's specs, mapping snake_case JSON keys to properties through Gson's
 * @SerializedName, and is Java-serializable.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * gross_weight and curb_weight default to 0 rather than null, so an instance built without them
 * reads as zero weight; the other properties default to null.
 */
data class Specs(
        var vin: String? = null,
        @SerializedName("anti_brake_system")
        var abs: String? = null,
        @SerializedName("driven_wheels")
        var drivenWheels: String? = null,
        @SerializedName("steering_type")
        var steeringType: String? = null,
        @SerializedName("city_mileage")
        var cityMileage: String? = null,
        @SerializedName("highway_mileage")
        var highwayMileage: String? = null,
        @SerializedName("gross_weight")
        var grossWeight: Int? = 0,
        @SerializedName("curb_weight")
        var curbWeight: Int? = 0,
        var engine: Engine? = null,
        var transmission: Transmission? = null
) : Serializable
