/*
 * Groups the email entries that DarkWebReportResponse carries, and the list itself may be null.
 */
package com.elmetia.android.darkweb.data.model

data class Supporting(
    val emails: List<Email>?
)
