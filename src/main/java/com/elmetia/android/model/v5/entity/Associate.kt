/*
 * Extends BasePerson with one date read from the JSON key last_cohabitate_date.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class Associate(

    @SerializedName("last_cohabitate_date")
    var lastSeenDate: Date? = null
) : BasePerson()
