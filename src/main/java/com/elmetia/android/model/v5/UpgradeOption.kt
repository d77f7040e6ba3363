/*
 * Holds an upgrade's amount, name, report tier and unique key, with Gson reading the last two from
 * snake_case keys.
 */
package com.elmetia.android.model.v5

import com.google.gson.annotations.SerializedName

data class UpgradeOption(
    val amount: Int? = 0,
    val name: String? = null,
    @SerializedName("report_tier")
    val reportTier: String? = null,
    @SerializedName("unique_key")
    val uniqueKey: String? = null
)
