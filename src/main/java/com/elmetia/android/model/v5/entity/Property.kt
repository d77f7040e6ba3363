/*
 * Gson model of one land parcel, read from JSON by the annotated key names. It holds parcel and
 * mailing addresses, owners, assessed values, taxes, dimensions, buildings, deeds and residents.
 * It implements java.io.Serializable so it can be passed as a whole object. Any list or nested
 * value that is absent from the JSON falls back to its declared default.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.property.Building
import com.elmetia.android.model.v5.entity.property.Deed
import com.elmetia.android.model.v5.entity.property.Dimensions
import com.elmetia.android.model.v5.entity.property.Owner
import com.elmetia.android.model.v5.entity.property.Taxes
import com.elmetia.android.model.v5.entity.property.Values
import com.elmetia.android.model.v5.entity.shared.Address
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all 21 properties, including the nested lists. Java
 * serialization of an instance succeeds only if every non-null nested value is itself
 * Serializable. numberOfBuildings is read separately from the buildings list, and nothing here
 * keeps it equal to buildings.size. ownerOccupied is kept as the raw string, not a Boolean.
 */
data class Property(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("parcel_address")
        var parcelAddress: Address? = null,

        @SerializedName("owners")
        var owners: List<Owner>? = emptyList(),

        @SerializedName("values")
        var values: Values? = null,

        @SerializedName("mailing_address")
        var mailingAddress: Address? = null,

        @SerializedName("state")
        var state: String? = null,

        @SerializedName("municipality")
        var municipality: String? = null,

        @SerializedName("fips")
        var fips: String? = null,

        @SerializedName("county")
        var county: String? = null,

        @SerializedName("apn")
        var apn: String? = null,

        @SerializedName("alternative_apn")
        var alternativeApn: String? = null,

        @SerializedName("owner_vesting")
        var ownerVesting: String? = null,

        @SerializedName("legal")
        var legal: Deed.Legal? = null,

        @SerializedName("owner_occupied")
        var ownerOccupied: String? = null,

        @SerializedName("taxes")
        var taxes: Taxes? = null,

        @SerializedName("dimensions")
        var dimensions: Dimensions? = null,

        @SerializedName("buildings")
        var buildings: List<Building>? = emptyList(),

        @SerializedName("number_of_buildings")
        var numberOfBuildings: Int? = 0,

        @SerializedName("deeds")
        var deeds: List<Deed>? = emptyList(),

        @SerializedName("residents")
        var residents: List<Person>? = emptyList(),

        @SerializedName("last_sold_price")
        var lastSoldPrice: Double? = 0.0
) : Serializable
