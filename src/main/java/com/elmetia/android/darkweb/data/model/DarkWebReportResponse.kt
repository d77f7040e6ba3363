/*
 * Holds one report's supporting emails, interaction state and polling settings, and any of the
 * three may be null.
 */
package com.elmetia.android.darkweb.data.model

data class DarkWebReportResponse(
    val supporting: Supporting?,
    val interaction: Interaction?,
    val polling: Polling?
)
