package com.elmetia.android.vehicle.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * makeId is the id of the MakeEntity this model belongs to.
 */
@Entity(tableName = "model")
data class ModelEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val makeId: Long
)
