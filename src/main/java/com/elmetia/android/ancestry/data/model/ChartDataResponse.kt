/*
 * Holds yearly data points split into female and male lists, both empty by default.
 */
package com.elmetia.android.ancestry.data.model

data class ChartDataResponse(
    val female: List<AncestryData>? = emptyList(),
    val male: List<AncestryData>? = emptyList()
)
