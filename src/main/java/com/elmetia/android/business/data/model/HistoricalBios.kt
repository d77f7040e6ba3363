/*
 * Wraps a single nullable description string that defaults to empty.
 */
package com.elmetia.android.business.data.model

data class HistoricalBios(
    val description: String? = ""
)
