/*
 * Pairs an email address with its type, both defaulting to empty.
 */
package com.elmetia.android.business.data.model

data class BusinessEmail(
    val address: String? = "",
    val type: String? = ""
)
