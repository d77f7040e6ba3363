/*
 * Holds front crash scores that Gson reads from JSON; every parameter has a default, so missing
 * keys stay null, and picture uses its own name as key.
 */
package com.elmetia.android.model.v5.entity.vehicle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FrontCrashRating(
    @SerializedName("overall_rating")
    var overallRating        : Float?   = null,
    @SerializedName("driver_side_rating")
    var driverSideRating     : Float?   = null,
    @SerializedName("passenger_side_rating")
    var passengerSideRating  : Float?   = null,
    var picture              : String?  = null
) : Serializable
