/*
 * Serializable Gson model describing where a record came from: confidence, first and last sighting
 * dates, sighting count and flag-like strings.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Confidence and timesSeen default to 0 when their keys are missing; isBest, hash and premium are
 * read-only strings, so callers must parse any flag meaning themselves.
 */
data class Metadata(
    @SerializedName("confidence")
    var confidence: Int? = 0,

    @SerializedName("first_seen_date")
    var firstSeenDate: Date? = null,

    @SerializedName("last_seen_date")
    var lastSeenDate: Date? = null,

    @SerializedName("times_seen")
    var timesSeen: Int? = 0,

    @SerializedName("is_best")
    val isBest: String? = null,

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("premium")
    val premium: String? = null

) : Serializable
