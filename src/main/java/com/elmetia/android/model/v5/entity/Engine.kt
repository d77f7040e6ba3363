/*
 * Holds a vehicle's engine specs; Gson maps the fuel_ JSON keys to camelCase, and numbers default
 * to zero.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Engine(
    var engine: String? = null,
    var cylinders: Int? = 0,
    var size: Float? = 0f,
    @SerializedName("fuel_capacity") var fuelCapacity: String? = null,
    @SerializedName("fuel_type") var fuelType: String? = null
) : Serializable
