/*
 * Groups aircraft and watercraft licenses, and each list defaults to empty but may be null.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class VehicleLicenses(
    var aircraft: List<VehicleLicense>? = emptyList(),
    var watercraft: List<VehicleLicense>? = emptyList()
) : Serializable
