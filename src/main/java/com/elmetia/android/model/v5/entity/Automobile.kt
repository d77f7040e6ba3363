/*
 * Holds one vehicle's record as a Gson-mapped data class, where @SerializedName maps snake_case
 * JSON keys such as "ownership_costs" onto camelCase properties. Being Serializable, Java
 * serialization of it succeeds only if every non-null nested value is serializable too.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.model.v5.entity.person.VehicleOwner
import com.elmetia.android.model.v5.entity.person.VehiclePrice
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.model.v5.entity.vehicle.SafetyRating
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. Keys missing
 * from the JSON keep the defaults (empty lists, year 0), while an explicit JSON null still sets a
 * property to null, so callers must null-check.
 */
data class Automobile(
    var vin: String? = null,
    @SerializedName("vin_prefix") var vinPrefix: String? = null,
    var make: String? = null,
    var model: String? = null,
    var year: Int? = 0,

    @SerializedName("class") var automobileClass: String? = null,
    @SerializedName("body_style") var bodyStyle: String? = null,
    var images: List<Image>? = listOf(),
    @SerializedName("prices") var price: VehiclePrice? = null,
    var owners: List<VehicleOwner>? = listOf(),

    var category: String? = null,
    var size: String? = null,
    var type: String? = null,
    var specs: Specs? = null,
    var design: Design? = null,
    var origin: Origin? = null,

    @SerializedName("equipments") var equipmentDetails: List<Equipment>? = listOf(),

    var recalls: List<Recall>? = listOf(),
    var warranties: List<Warranty>? = listOf(),
    @SerializedName("ownership_costs") var ownershipCosts: OwnershipCosts? = null,
    var accidents: List<Accident>? = listOf(),
    var sales: List<Sale>? = listOf(),


    @SerializedName("salvage") var salvages: List<Salvage>? = listOf(),
    @SerializedName("safety_ratings") var safetyRatings: List<SafetyRating>? = listOf(),
    var thefts: List<Theft>? = listOf(),

    var clean: String? = null,
    var complaints: List<ComplaintEntity>? = listOf()
) : Serializable
