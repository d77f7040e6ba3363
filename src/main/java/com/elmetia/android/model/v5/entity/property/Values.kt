/*
 * Groups assessed and market figures, each a list of Value entries that defaults to empty when its
 * key is absent.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Values (
    @SerializedName("assessments")
    var assessments: List<Value>? = listOf(),

    @SerializedName("market")
    var market: List<Value>? = listOf()
) : Serializable
