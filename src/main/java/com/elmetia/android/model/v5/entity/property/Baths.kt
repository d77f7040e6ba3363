/*
 * Holds bathroom counts read through Gson, where the fractional bath kinds use JSON keys such as
 * "1/4" and "3/4".
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The counts default to zero and basement to null when a value is not given.
 */
data class Baths (
    @SerializedName("total") var total: Int? = 0,
    @SerializedName("1/4") var oneQuarter: Int? = 0,
    @SerializedName("1/2") var oneHalf: Int? = 0,
    @SerializedName("3/4") var threeQuarters: Int? = 0,
    @SerializedName("basement") var basement: BasementBath? = null
) : Serializable
