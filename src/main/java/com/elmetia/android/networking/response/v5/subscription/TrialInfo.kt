/*
 * Holds a trial's count, period length, period unit and amount as read from JSON.
 */
package com.elmetia.android.networking.response.v5.subscription

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields default to 0 and trialPeriodType to "days". Unlike its sibling types, this class
 * is not Serializable.
 */
data class TrialInfo(
    val trial: Int? = 0,
    @SerializedName("trial_period")
    val trialPeriod: Int? = 0,
    @SerializedName("trial_period_type")
    val trialPeriodType: String? = "days",
    @SerializedName("trial_amount")
    val trialAmount: Int? = 0,
)
