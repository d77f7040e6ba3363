/*
 * Holds the matched given names and surnames, both empty lists by default.
 */
package com.elmetia.android.ancestry.data.model

data class NameAncestryResponse(
    val names: List<AncestryName>? = emptyList(),
    val surnames: List<AncestryName>? = emptyList()
)
