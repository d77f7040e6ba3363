/*
 * Describes one section's lock state and an optional count, with mutable fields defaulting to
 * unlocked and zero.
 */
package com.elmetia.android.networking.response.v5

import com.google.gson.annotations.SerializedName

data class LockedSection(
        @SerializedName("locked")
        var locked: Boolean = false,

        @SerializedName("has_count")
        var hasCount: Boolean = false,

        @SerializedName("count")
        var count: Int? = 0
)
