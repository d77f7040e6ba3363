/*
 * Holds a date as separate year, month and day numbers; absent keys leave each at 0.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParsedDate(
    @SerializedName("year")
    var year: Int? = 0,

    @SerializedName("month")
    var month: Int? = 0,

    @SerializedName("day")
    var day: Int? = 0
) : Serializable
