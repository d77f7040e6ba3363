/*
 * Holds a height as nullable whole feet and inches, defaulting to zero, mapped by Gson.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Height(
    @SerializedName("feet")
    var feet: Int? = 0,
    @SerializedName("inches")
    var inches: Int? = 0
) : Serializable
