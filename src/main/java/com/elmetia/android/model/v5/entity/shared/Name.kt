/*
 * Holds a person's name as Gson reads it from JSON: the full string, a parsed breakdown and
 * sighting metadata, each under its own key. Both nested types implement Serializable, as Name
 * does.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Name(
    @SerializedName("full")
    var fullName: String? = null,

    @SerializedName("parsed")
    var parsedName: ParsedName? = null,

    @SerializedName("meta")
    var meta: NameMetadata? = null
)  : Serializable {
    data class ParsedName(
        @SerializedName("salutation")
        var salutation: String? = null,

        @SerializedName("first")
        var first: String? = null,

        @SerializedName("middle")
        var middle: String? = null,

        @SerializedName("last")
        var last: String? = null,

        @SerializedName("suffix")
        var suffix: String? = null,

        @SerializedName("professional_suffix")
        var professionalSuffix: String? = null
    ) : Serializable

    /**
     * Confidence and times seen start at 0 when their keys are absent, but an explicit JSON null
     * still stores null.
     */
    data class NameMetadata(
        @SerializedName("confidence")
        var confidence: Int? = 0,

        @SerializedName("first_seen_date")
        var firstSeenDate: Date? = null,

        @SerializedName("last_seen_date")
        var lastSeenDate: Date? = null,

        @SerializedName("times_seen")
        var timesSeen: Int? = 0
    ) : Serializable
}
