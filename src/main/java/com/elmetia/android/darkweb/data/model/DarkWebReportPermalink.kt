/*
 * Holds one report permalink with its timestamps, type, tag, rating and email. Every field is
 * nullable, and its flags default to false.
 */
package com.elmetia.android.darkweb.data.model

data class DarkWebReportPermalink(
    val created_at: String?,
    val updated_at: String?,
    val report_type: String?,
    val alert_me: Boolean? = false,
    val permalink: String?,
    val tag: String?,
    val rating: String?,
    val interaction: Interaction?,
    val has_new_info: Boolean? = false,
    val email: String?
)
