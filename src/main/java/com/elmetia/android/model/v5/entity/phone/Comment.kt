/*
 * Holds a comment record that Gson fills from JSON, mapping wire keys onto differently named
 * properties, with nested source and date-time objects; every class is Serializable so the whole
 * tree can travel as one Serializable value.
 */
package com.elmetia.android.model.v5.entity.phone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a default, so a key absent from the JSON keeps that default;
 * comment and author read the body and name keys.
 */
data class Comment(

    @field:SerializedName("body")
    var comment: String? = null,

    @field:SerializedName("name")
    var author: String? = null,

    @field:SerializedName("source")
    var source: Source? = null,

    @field:SerializedName("datetime")
    var datetime: Datetime? = null

) : Serializable {

    data class Source(
        @field:SerializedName("type")
        var type: String? = null,

        @field:SerializedName("name")
        var name: String? = null
    ) : Serializable

    /**
     * unix_timestamp defaults to 0 rather than null, so an absent key reads as 0.
     */
    data class Datetime(
        @field:SerializedName("full")
        var full: String? = null,

        @field:SerializedName("parsed")
        var parsed: ParsedDatetime? = null,

        @field:SerializedName("unix_timestamp")
        var unix_timestamp: Long? = 0
    ) : Serializable

    /**
     * Numeric parts default to 0, so a missing part cannot be told from a real zero; utcOffset
     * stays text and is not applied to the other fields here.
     */
    data class ParsedDatetime(
        @field:SerializedName("year")
        var year: Int? = 0,

        @field:SerializedName("month")
        var month: Int? = 0,

        @field:SerializedName("day")
        var day: Int? = 0,

        @field:SerializedName("hour")
        var hour: Int? = 0,

        @field:SerializedName("minutes")
        var minutes: Int? = 0,

        @field:SerializedName("seconds")
        var seconds: Int? = 0,

        @field:SerializedName("utc_offset")
        var utcOffset: String? = null
    ) : Serializable
}
