/*
 * Room row for a report keyed by permalink, holding content, locked sections, timestamps and
 * flags.
 */
package com.elmetia.android.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "report")
data class ReportEntity(
    @PrimaryKey
    var permalink: String,
    var lockedSections: String? = null,
    var content: String? = null,
    var cached: Long? = 0L,
    var firstSeen: Long? = 0L,
    var lastSeen: Long? = 0L,
    var seen: Boolean? = false,
    var termsAccepted: Boolean? = false
) {
    /**
     * The no-argument constructor gives a blank permalink, null text and zero or false values.
     */
    constructor() : this("", null, null, 0L, 0L, 0L, false, false)
}
