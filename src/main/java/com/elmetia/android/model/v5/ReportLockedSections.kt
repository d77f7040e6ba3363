/*
 * Holds one mutable Boolean flag per report section in a data class that implements Serializable,
 * so a whole set of flags can be passed around as one value.
 */
package com.elmetia.android.model.v5

import java.io.Serializable

/**
 * All fourteen flags default to false, so an instance built with no arguments has every flag
 * unset.
 */
data class ReportLockedSections(
    var contactInformation: Boolean = false,
    var addressHistory: Boolean = false,
    var relatives: Boolean = false,
    var associates: Boolean = false,
    var neighbors: Boolean = false,
    var education: Boolean = false,
    var social: Boolean = false,
    var jobs: Boolean = false,
    var jobsPremium: Boolean = false,
    var images: Boolean = false,
    var marital: Boolean = false,
    var criminal: Boolean = false,
    var bankruptcies: Boolean = false,
    var assets: Boolean = false
) : Serializable
