package com.elmetia.android.model.v5.entity

import java.io.Serializable

/**
 * Data class representing a vehicle equipment.
 */
data class Equipment(
    /**
     * Availability of the equipment.
     */
    var availability: String? = null,

    /**
     * The group an equipment belongs to.
     */
    var group: String? = null,

    /**
     * Equipment name.
     */
    var name: String? = null,

    /**
     * Equipment value.
     */
    var value: String? = null
) : Serializable
