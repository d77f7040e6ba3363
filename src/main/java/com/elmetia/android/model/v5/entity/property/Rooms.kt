/*
 * Holds room and bedroom counts plus nested bath details, which stay null unless the JSON supplies
 * them.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Rooms(

    @SerializedName("total")
    var total: Int? = 0,

    @SerializedName("bed")
    var bed: Int? = 0,

    @SerializedName("baths")
    var baths: Baths? = null

) : Serializable
