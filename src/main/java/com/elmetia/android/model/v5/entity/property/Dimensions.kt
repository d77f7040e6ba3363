/*
 * Holds three nullable numeric measurements, which Gson reads from keys named size, width and
 * depth.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Dimensions(

    @SerializedName("size")
    var size: Double? = 0.0,

    @SerializedName("width")
    var width: Double? = 0.0,

    @SerializedName("depth")
    var depth: Double? = 0.0

) : Serializable
