/*
 * Room table row for one vehicle make, keyed by id, holding its name.
 */
package com.elmetia.android.vehicle.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "make")
data class MakeEntity(
    @PrimaryKey
    val id: Long,
    val name: String
)
