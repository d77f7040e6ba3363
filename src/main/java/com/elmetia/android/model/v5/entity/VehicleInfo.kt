/*
 * Serializable vehicle description whose fields are all nullable and default to null, so any
 * subset can be filled in.
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

data class VehicleInfo(
        var make: String? = null,
        var color: String? = null,
        var style: String? = null,
        var trim: String? = null,
        var vin: String? = null,
        var model: String? = null,
        var year: Int? = null,
        var type: String? = null,
        var mileage: String? = null) : Serializable
