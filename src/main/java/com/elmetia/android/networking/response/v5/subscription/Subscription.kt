/*
 * Wraps the list of upgrade options inside a subscription payload.
 */
package com.elmetia.android.networking.response.v5.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * UpgradeOption is not imported, so it resolves within this subscription package. The field is
 * null when the key is absent.
 */
data class Subscription(

    @SerializedName("upgrade_options")
    var upgradeOptions: List<UpgradeOption>? = null,

    ) : Serializable
