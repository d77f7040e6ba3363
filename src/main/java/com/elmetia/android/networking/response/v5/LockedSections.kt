/*
 * Wraps a mutable, nullable list of LockedSection items, empty by default.
 */
package com.elmetia.android.networking.response.v5

data class LockedSections(
        var lockedSections: List<LockedSection>? = emptyList()
)
