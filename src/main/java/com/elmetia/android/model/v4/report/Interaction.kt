/*
 * Holds an opened flag and its opened_at time string; both fields are mutable and the class is
 * Serializable.
 */
package com.elmetia.android.model.v4.report

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Interaction(
    var opened: Boolean = false,
    @SerializedName("opened_at")
    var openedAt: String? = null
) : Serializable
