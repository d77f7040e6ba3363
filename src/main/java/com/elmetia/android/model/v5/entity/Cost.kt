/*
 * Whole-number cost parts defaulting to 0; total is stored as given, never summed from them.
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

data class Cost(
    var depreciation: Int? = 0,
    var insurance: Int? = 0,
    var fuel: Int? = 0,
    var maintenance: Int? = 0,
    var repairs: Int? = 0,
    var fees: Int? = 0,
    var total: Int? = 0
) : Serializable
