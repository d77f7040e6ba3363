/*
 * Serializable Gson model for a coordinate and a free-text precision label.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing latitude or longitude keys leave 0.0, so an absent point reads as 0,0; only an explicit
 * JSON null yields null.
 */
data class Geographic(
    @SerializedName("latitude")
    var latitude: Double? = 0.0,

    @SerializedName("longitude")
    var longitude: Double? = 0.0,

    @SerializedName("precision")
    var precision: String? = null

) : Serializable
