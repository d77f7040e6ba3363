/*
 * Holds a polling rate and timeout, both of which are required doubles.
 */
package com.elmetia.android.darkweb.data.model

data class Polling(
    val rate: Double,
    val timeout: Double
)
