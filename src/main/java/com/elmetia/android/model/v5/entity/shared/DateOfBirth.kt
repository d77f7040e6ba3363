/*
 * Serializable Gson model pairing a birth date with its DateMetadata; both fields stay null when
 * the JSON omits them.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DateOfBirth(
    @SerializedName("date")
    var date: Date? = null,

    @SerializedName("meta")
    var meta: DateMetadata? = null

) : Serializable
