/*
 * Holds one year's figures, a total split into land and improvements; the year stays a String
 * while the amounts are Long.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Value (
    @SerializedName("year")
    var year: String? = null,

    @SerializedName("total")
    var total: Long? = 0,

    @SerializedName("land")
    var land: Long? = 0,

    @SerializedName("improvements")
    var improvements: Long? = 0
): Serializable
