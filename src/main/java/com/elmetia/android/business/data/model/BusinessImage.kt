/*
 * Pairs an image url with its source, both empty by default.
 */
package com.elmetia.android.business.data.model

data class BusinessImage(
    val url: String? = "",
    val source: String? = ""
)
