/*
 * Groups relatives, associates and neighbors as three lists sharing the Associate type, each empty
 * by default.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * JSON keys match the property names exactly.
 */
data class Connections(
    @SerializedName("relatives")
    var relatives: List<Associate>? = emptyList(),

    @SerializedName("associates")
    var associates: List<Associate>? = emptyList(),

    @SerializedName("neighbors")
    var neighbors: List<Associate>? = emptyList()
) : Serializable
