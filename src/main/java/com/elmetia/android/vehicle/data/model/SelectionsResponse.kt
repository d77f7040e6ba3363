package com.elmetia.android.vehicle.data.model

/**
 * The selections tree: makes, each with its models, each with its trims. Every property has a
 * default, so Gson builds it through the no-arg constructor and absent keys keep their defaults.
 */
data class SelectionsResponse(
    val selections: Selections = Selections()
) {
    data class Selections(
        val makes: List<Make> = emptyList()
    )

    data class Make(
        val id: Long = 0,
        val name: String = "",
        val models: List<Model> = emptyList()
    )

    data class Model(
        val id: Long = 0,
        val name: String = "",
        val trims: List<Trim> = emptyList()
    )

    data class Trim(
        val id: Long = 0,
        val name: String = ""
    )
}
