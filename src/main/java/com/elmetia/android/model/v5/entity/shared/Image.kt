/*
 * Serializable Gson model for a picture reference, holding full and thumbnail URLs, a source and a
 * confidence.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key confidence_score fills confidence, which stays 0 when the key is absent.
 */
data class Image(
    @SerializedName("url")
    var url: String? = null,

    @SerializedName("thumb")
    var thumb: String? = null,

    @SerializedName("confidence_score")
    var confidence: Int? = 0,

    @SerializedName("source")
    var source: String? = null

) : Serializable
