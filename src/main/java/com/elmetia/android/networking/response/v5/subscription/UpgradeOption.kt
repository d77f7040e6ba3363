package com.elmetia.android.networking.response.v5.subscription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also requires AddOnOptions and TrialInfo to be Serializable.
 */
data class UpgradeOption(
    var name: String? = null,

    @SerializedName("unique_key")
    var uniqueKey: String? = null,

    @SerializedName("internal_name")
    var internalName: String? = null,

    var amount: Int? = 0,

    @SerializedName("renewal_period")
    var renewalPeriod: Int = 1,

    @SerializedName("renewal_period_type")
    var renewalPeriodType: String? = null,

    @SerializedName("report_tier")
    var reportTier: String? = null,

    /**
     * Alternative title taken from the "app_only" attribute.
     */
    @SerializedName("app_only")
    var alternativeTitle: String? = null,

    @SerializedName("google_id")
    var googlePlayStoreSKU: String,

    @SerializedName("recurring")
    var isRecurring: Boolean = false,

    @SerializedName("monthly_report_limit")
    var monthlyReportLimit: Int = 0,

    @SerializedName("has_a_trial_period")
    var hasTrialPeriod: Boolean = false,

    @SerializedName("addon_options")
    var addOnOptions: AddOnOptions? = null,

    @SerializedName("trial_info")
    var trialInfo: TrialInfo? = null
    ) : Serializable {

    fun getNakedSKU(): String? {
        // Strips the "com.elmetia.android." package prefix from the SKU, if present.
        // The SKU may still be null when set by Gson.
        return if (googlePlayStoreSKU != null) {
            // replace removes every match, not only a leading one, e.g.
            // "com.elmetia.android.premium" becomes "premium".
            googlePlayStoreSKU!!.replace(Regex("com.elmetia.android."), "")
        } else {
            null
        }
    }

    fun toDollarAmount(): Double {
        // Amount is treated as cents, e.g. 1999 gives 19.99. Throws if Gson set amount to null,
        // despite the default of 0.
        return amount!! / 100.0
    }

    fun toPayload(): String {
        // A null name is written as "null", giving "null:<sku>".
        return "$name:$googlePlayStoreSKU"
    }
}
