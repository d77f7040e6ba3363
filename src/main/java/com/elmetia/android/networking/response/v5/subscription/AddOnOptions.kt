/*
 * Describes one purchasable add-on choice as a Serializable object with mutable fields.
 */
package com.elmetia.android.networking.response.v5.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * amount defaults to 0, while the name and key fields default to null.
 */
data class AddOnOptions(
    var name: String? = null,
    @SerializedName("unique_key")
    var uniqueKey: String? = null,
    @SerializedName("internal_name")
    var internalName: String? = null,
    var description: String? = null,
    var amount: Int? = 0
) : Serializable
