/*
 * Holds basement area figures as nullable doubles, each defaulting to zero.
 */
package com.elmetia.android.model.v5.entity.property

import java.io.Serializable

data class Basement(
    val total: Double? = 0.0,
    val finished: Double? = 0.0,
    val unfinished: Double? = 0.0
) : Serializable
