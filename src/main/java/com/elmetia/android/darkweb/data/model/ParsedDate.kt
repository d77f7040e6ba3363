/*
 * Splits a date into year, month and day, and each part may be absent.
 */
package com.elmetia.android.darkweb.data.model

data class ParsedDate(
    val year: Int?,
    val month: Int?,
    val day: Int?
)
