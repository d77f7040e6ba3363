/*
 * Tracks an opened flag and its opened_at JSON string; both fields stay mutable.
 */
package com.elmetia.android.model.v5

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Interaction(
    var opened: Boolean = false,
    @SerializedName("opened_at")
    var openedAt: String? = null
) : Serializable
