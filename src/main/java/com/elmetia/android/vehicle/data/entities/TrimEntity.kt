package com.elmetia.android.vehicle.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * modelId is the id of the ModelEntity this trim belongs to.
 */
@Entity(tableName = "trim")
data class TrimEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val modelId: Long
)
