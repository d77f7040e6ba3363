/*
 * Counts basement bathrooms by kind; Gson maps the JSON keys "1/2" and "full" onto these
 * properties.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasementBath (
    @SerializedName("1/2") var oneHalf: Int? = 0,
    @SerializedName("full") var full: Int? = 0
) : Serializable
