/*
 * Holds an age in years with a confidence value, both zero when their keys are absent.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Age (
    @SerializedName("years")
    var years: Int? = 0,

    @SerializedName("confidence")
    var confidence: Int? = 0
) : Serializable
