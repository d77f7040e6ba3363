/*
 * Wraps a non-null list of businesses, which has no default value.
 */
package com.elmetia.android.business.data.model

data class BusinessEntity(
    val businesses: List<Business>
)
