/*
 * Holds a postal address split into parts. Gson reads each part from the snake_case JSON key named
 * in its annotation. Every part is a nullable string that defaults to null, so absent keys stay
 * null.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Even numeric parts such as zip5 and zip4 are strings, so leading zeros survive.
 */
data class ParsedAddress(
    @SerializedName("primary_address_number")
    var primaryAddressNumber: String? = null,

    @SerializedName("pre_direction")
    var preDirection: String? = null,

    @SerializedName("street_name")
    var streetName: String? = null,

    @SerializedName("street_type")
    var streetType: String? = null,

    @SerializedName("post_direction")
    var postDirection: String? = null,

    @SerializedName("unit_number")
    var unitNumber: String? = null,

    @SerializedName("unit_designator")
    var unitDesignator: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("zip5")
    var zip5: String? = null,

    @SerializedName("zip4")
    var zip4: String? = null,

    @SerializedName("country")
    var country: String? = null
) : Serializable
