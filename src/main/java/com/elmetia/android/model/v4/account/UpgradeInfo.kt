/*
 * Holds the upgrade credit count read from the upgrade_credits JSON key.
 */
package com.elmetia.android.model.v4.account

import com.google.gson.annotations.SerializedName

data class UpgradeInfo(
    @SerializedName("upgrade_credits")
    val upgradeCredits: Int = 0
)
