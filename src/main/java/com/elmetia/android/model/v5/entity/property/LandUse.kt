/*
 * Holds two nullable land use code strings, which Gson reads from the annotated snake_case keys
 * rather than the property names.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LandUse(

    @SerializedName("standardized_land_use_code")
    var standarizedLandUseCode: String? = null,

    @SerializedName("land_use_code")
    var landUseCode: String? = null

) : Serializable
