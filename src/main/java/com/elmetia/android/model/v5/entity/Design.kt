/*
 * Holds a vehicle's body, trim, seating and color details, read from JSON with Gson and passed
 * around as Serializable.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Numbers default to 0 and colors to an empty list, but explicit JSON nulls still yield null.
 */
data class Design(
    var style: String? = null,
    var trim: String? = null,
    @SerializedName("short_trim") var shortTrim: String? = null,
    @SerializedName("trim_variations") var trimVariations: String? = null,
    @SerializedName("standard_seating") var standardSeating: Int? = 0,
    @SerializedName("optional_seating") var optionalSeating: Int? = 0,
    var height: String? = null,
    var length: String? = null,
    var width: String? = null,
    var doors: Int? = 0,
    var colors: List<Color>? = emptyList()
) : Serializable
