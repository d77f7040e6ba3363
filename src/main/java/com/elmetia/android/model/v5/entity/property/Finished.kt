/*
 * Holds a total and a list of area values; with no annotations, Gson matches keys by property
 * name.
 */
package com.elmetia.android.model.v5.entity.property

import java.io.Serializable

data class Finished(

    val total: Double? = 0.0,
    val areas: List<Double>? = emptyList()

) : Serializable
