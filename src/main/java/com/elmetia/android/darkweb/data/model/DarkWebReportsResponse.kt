/*
 * Pairs a nullable list of report permalinks with required networking Meta (not this package's
 * Meta) and optional polling settings.
 */
package com.elmetia.android.darkweb.data.model

data class DarkWebReportsResponse(
    val reports: List<DarkWebReportPermalink>?,
    val meta: com.elmetia.android.networking.response.v4.Meta,
    val polling: Polling?
)
