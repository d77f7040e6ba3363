/*
 * Holds two paired sets of rollover figures; the unannotated fields use their own names as JSON
 * keys, and the others use the "_2" keys.
 */
package com.elmetia.android.model.v5.entity.vehicle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RolloverRating(
    var possibility          : String? = null,
    @SerializedName("possibility_2")
    var possibility2         : String? = null,
    var rating               : Float?  = null,
    @SerializedName("rating_2")
    var rating2              : Float?  = null
) : Serializable
