package com.elmetia.android.model.v5.entity.vehicle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Side pole crash test rating of a vehicle; either field may be null.
 */
data class SidePoleCrashRating(
        /**
         * Overall side pole crash test rating
         */
        @SerializedName("overall_rating")
        var overallRating: Float? = null,

        /**
         * Picture of the side pole crash rating.
         */
        var picture: String? = null) : Serializable
