/*
 * Splits area into numeric parts plus nested finished and basement objects, which stay null when
 * the JSON omits them.
 */
package com.elmetia.android.model.v5.entity.property

import java.io.Serializable

data class SquareFootage(

    val additions: Double? = 0.0,
    val attics: Double? = 0.0,
    val finished: Finished? = null,
    val garage: Double? = 0.0,
    val total: Double? = 0.0,
    val basement: Basement? = null

) : Serializable
