/*
 * Holds the mutable state of one report view: report, search and person identifiers, titles,
 * section navigation, lock state, consent and name details. It is Serializable so it can be passed
 * whole, and every field is a var that callers update in place.
 */
package com.elmetia.android.view.report

import com.elmetia.android.model.v5.ReportLockedSections
import java.io.Serializable

/**
 * Only reportType lacks a default, so this constructor requires it; the no-arg constructor passes
 * null for it and sets isTeaser to true.
 */
data class ReportAttributes(
    var dataDeckId: String? = null,

    var reportType: String?,
    var permalink: String? = null,

    var personId: String? = null,

    var searchCriteria: String? = null,
    var title: String? = null,
    var titleFromQueryParameters: String? = null,
    var isTeaser: Boolean = false,
    var isReportMonitoringEnabled: Boolean = false,
    var reportCompleteness: Int = 0,
    var selectedPersonIndex: Int = 0,
    var reportSectionOffset: Int = 1,
    var sectionTitles: MutableList<String> = mutableListOf(),
    var currentSectionTitle: String? = null,
    var feedbackSectionNames: MutableList<String> = mutableListOf(),
    var currentFeedbackSectionName: String? = null,
    var lockedSections: ReportLockedSections = ReportLockedSections(),
    var userAcceptedFCRATerms: Boolean = false,
    var name: String? = "",
    var surname: String? = "",
    var showNameAncestry: Boolean = false,
    var birthYear: Float? = 0f,
    var claimed: Boolean = false
) : Serializable {

    // Teaser attributes without a report type
    constructor() : this(
        null, null, null, null, null, null, null, true, false, 0, 0, 1,
        mutableListOf(), null, mutableListOf(), null, ReportLockedSections(),
        false, "", "", false, 0f
    )

    fun increaseReportCompleteness() {
        // Starts at 0 and has no upper bound here, so three calls give 3.
        reportCompleteness++
    }
}
