/*
 * Holds a place string and a numeric position, defaulting to empty and 0.
 */
package com.elmetia.android.business.data.model

data class BusinessTraffic(
    val place: String? = "",
    val position: Int? = 0
)
