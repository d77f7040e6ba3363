package com.elmetia.android.model.v5.entity

import java.io.Serializable

/**
 * Data Class representing a vehicle equipment group.
 */
data class EquipmentGroup(
    /**
     * Name of the equipment group.
     */
    var name: String? = null,

    /**
     * List of equipments that belong to the group.
     */
    var equipments: List<Equipment>? = emptyList()
) : Serializable
