/*
 * Data class, so equality, hashCode and copy() cover all four fields.
 */
package com.elmetia.android.view.bean

data class SexOffenderIdHubHeader(
    val tag: String,
    val monitoring: Boolean,
    val address: String,
    val permalink: String?
)
