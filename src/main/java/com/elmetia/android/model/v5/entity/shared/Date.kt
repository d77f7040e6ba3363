/*
 * Keeps a date both as its full string and as a ParsedDate, as Gson reads them.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Date (
    @SerializedName("full")
    var full: String? = null,

    @SerializedName("parsed")
    var parsedDate: ParsedDate? = null
) : Serializable
