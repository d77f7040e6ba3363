/*
 * Holds a single nullable business name, empty when not supplied.
 */
package com.elmetia.android.business.data.model

data class BusinessName(
    val name: String? = ""
)
