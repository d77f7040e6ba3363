/*
 * Gson fills title, url and method from same-named keys, null when a key is absent.
 */
package com.elmetia.android.model.v5

import com.google.gson.annotations.SerializedName

data class DebugMenuItem(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("method")
    val method: String? = null
)
