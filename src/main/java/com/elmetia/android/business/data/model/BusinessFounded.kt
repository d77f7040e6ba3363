/*
 * Holds founding information as one nullable string, empty by default.
 */
package com.elmetia.android.business.data.model

data class BusinessFounded(
    val full: String? = ""
)
