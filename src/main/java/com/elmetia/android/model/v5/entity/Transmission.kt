/*
 * Holds a transmission's gear count, defaulting to 0, and its type, defaulting to null.
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

data class Transmission(
        var gears: Int? = 0,
        var type: String? = null
) : Serializable
