/*
 * Gson-mapped date value with a times-seen count and best flag, read from snake_case keys.
 */
package com.elmetia.android.data.local.entity

import com.google.gson.annotations.SerializedName

data class ComplaintDate(
    var date: String? = null,

    @SerializedName("times_seen")
    var timesSeen: Int? = 0,

    @SerializedName("is_best")
    var isBest: Boolean? = false
)
