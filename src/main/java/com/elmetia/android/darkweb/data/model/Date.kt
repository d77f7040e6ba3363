/*
 * Keeps the full date text alongside optional parsed year, month and day parts.
 */
package com.elmetia.android.darkweb.data.model

data class Date(
    val full: String,
    val parsed: ParsedDate?
)
