package com.elmetia.android.model.v5.entity.vehicle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Side crash test rating of a vehicle.
 */
data class SideCrashRating(
        /**
         * Overall side crash test rating
         */
        @SerializedName("overall_rating")
        var overallRating: Float? = null,

        /**
         * Rating for driver side of the vehicle
         */
        @SerializedName("driver_side_rating")
        var driverSideRating: Float? = null,

        /**
         * Rating for passenger side of the vehicle
         */
        @SerializedName("passenger_side_rating")
        var passengerSideRating: Float? = null,

        /**
         * Picture of the side crash rating.
         */
        var picture: String? = null) : Serializable
