/*
 * Pairs a death date with its metadata and extra death details; each part stays null until set.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.DateMetadata
import java.io.Serializable

data class DateOfDecease(
        var date: Date? = null,
        var meta: DateMetadata? = null,
        var extra: DeceasedExtra? = null
) : Serializable
