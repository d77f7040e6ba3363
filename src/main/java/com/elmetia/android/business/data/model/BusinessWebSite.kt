/*
 * Pairs a website label with its URL, both nullable, defaulting empty.
 */
package com.elmetia.android.business.data.model

data class BusinessWebSite(
    val label: String? = "",
    val url: String? = ""
)
