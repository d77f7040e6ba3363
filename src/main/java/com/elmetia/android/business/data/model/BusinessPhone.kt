/*
 * Pairs a phone number with its type, both empty by default.
 */
package com.elmetia.android.business.data.model

data class BusinessPhone(
    val number: String? = "",
    val type: String? = ""
)
