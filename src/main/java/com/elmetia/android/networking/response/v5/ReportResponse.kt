/*
 * Holds the parsed body of a v5 report response. Gson's @SerializedName maps the snake_case JSON
 * keys onto camelCase properties, and every section is nullable.
 */
package com.elmetia.android.networking.response.v5

import com.elmetia.android.model.v5.DebugMenuItem
import com.elmetia.android.model.v5.Entities
import com.elmetia.android.model.v5.Interaction
import com.elmetia.android.model.v5.Polling
import com.elmetia.android.model.v5.ReportMetadata
import com.elmetia.android.model.v5.Supporting
import com.elmetia.android.model.v5.UpgradeOption
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The list
 * fields default to empty but stay nullable, so an explicit JSON null still gives null and callers
 * must check.
 */
data class ReportResponse(
        val entities: Entities? = null,
        val supporting: Supporting? = null,
        @SerializedName("upgrade_options") val upgradeOptions: List<UpgradeOption>? = emptyList(),
        @SerializedName("locked_sections") val lockedSections: LockedSections? = null,
        @SerializedName("debug_menu") val debugMenu: List<DebugMenuItem>? = emptyList(),
        @SerializedName("meta") val reportMetadata: ReportMetadata? = null,
        val polling: Polling? = null,
        val interaction: Interaction? = null,
)
