package com.elmetia.android.vehicle.data.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * One make with its models, each model with its trims.
 */
data class MakeWithModelsAndTrims(
    @Embedded
    val make: MakeEntity,
    @Relation(entity = ModelEntity::class, parentColumn = "id", entityColumn = "makeId")
    val models: List<ModelWithTrims>
)

data class ModelWithTrims(
    @Embedded
    val model: ModelEntity,
    @Relation(parentColumn = "id", entityColumn = "modelId")
    val trims: List<TrimEntity>
)
