package com.elmetia.android.view.bean

import com.elmetia.android.model.v4.report.RecentReport

/**
 * Bean class that holds information about each of the report type.
 */
data class IdentityHubFeature(
    val icon: Int,
    val title: String,
    var status: String,
    var expanded: Boolean,
    val buttonText: String,
    val type: String,
    var claimedReports: List<RecentReport>? = null
)
