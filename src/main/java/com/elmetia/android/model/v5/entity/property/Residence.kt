/*
 * Pairs an optional address with a numeric distance, both read by Gson from keys of the same
 * names.
 */
package com.elmetia.android.model.v5.entity.property

import com.elmetia.android.model.v5.entity.shared.Address
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Residence(

    @SerializedName("address")
    var address: Address? = null,

    @SerializedName("distance")
    var distance: Double? = 0.0

) : Serializable
