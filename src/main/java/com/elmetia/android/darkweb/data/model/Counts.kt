/*
 * Holds the breach and paste totals as two plain integers.
 */
package com.elmetia.android.darkweb.data.model

data class Counts(
    val breaches: Int,
    val pastes: Int
)
