/*
 * Carries a required BusinessEntity plus a separate optional business list.
 */
package com.elmetia.android.business.data.model

data class BusinessOption(
    val options: BusinessEntity,
    val businesses: List<Business>? = listOf()
)
