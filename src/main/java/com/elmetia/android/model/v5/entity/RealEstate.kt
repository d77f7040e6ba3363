/*
 * Holds one property record (address, owners, valuations, taxes, dimensions, buildings and deeds)
 * for Gson to fill from JSON, with each property bound to a snake_case key through
 * @SerializedName.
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
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so keys missing from
 * the JSON keep these defaults while an explicit JSON null still stores null; numberOfBuildings is
 * never checked against buildings.
 */
data class RealEstate(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("parcel_address")
    var parcelAddress: Address? = null,

    @SerializedName("owners")
    var owners: List<Owner>? = listOf(),

    @SerializedName("values")
    var values: Values? = null,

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
    var buildings: List<Building>? = listOf(),

    @SerializedName("number_of_buildings")
    var numberOfBuildings: Int? = 0,

    @SerializedName("deeds")
    var deeds: List<Deed>? = listOf()

) : Serializable
