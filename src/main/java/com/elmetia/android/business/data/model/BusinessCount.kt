/*
 * Wraps a nullable employee count that defaults to zero when omitted.
 */
package com.elmetia.android.business.data.model

data class BusinessCount(
    val employees: Long? = 0L
)
