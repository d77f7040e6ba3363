/*
 * Holds address parts and coordinates; latitude and longitude default to 0.0, not null.
 */
package com.elmetia.android.model.v5

data class Location(
    val address: String? = null,
    val country: String? = null,
    val city: String?= null,
    val state: String? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0
)
