/*
 * Describes one address as Gson reads it: the full text, a ParsedAddress breakdown, Geographic
 * data and AddressMetadata dates, with the id and type kept as strings.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isPropertyRecordAvailable is the one non-nullable field and reads false when its key is missing.
 */
data class Address(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("property_record_available")
    var isPropertyRecordAvailable: Boolean = false,

    @SerializedName("full")
    var fullAddress: String? = null,

    @SerializedName("parsed")
    var parsedAddress: ParsedAddress? = null,

    @SerializedName("geo")
    var geo: Geographic? = null,

    @SerializedName("meta")
    var addressMetadata: AddressMetadata? = null,

    @SerializedName("type")
    var type: String? = null

) : Serializable
