package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.Image
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON: Salvage
 * Represents the salvage information for an automobile
 */
data class Salvage(
    val date: Date? = null,
    @SerializedName("estimated_damage") val estimatedDamage: String? = null,
    @SerializedName("exterior_color") val exteriorColor: String? = null,
    @SerializedName("listing_id") val listingId: String? = null,
    val location: String? = null,
    val odometer: String? = null,
    @SerializedName("primary_damage") val primaryDamage: String? = null,
    @SerializedName("sale_document") val saleDocument: String? = null,
    @SerializedName("secondary_damage") val secondaryDamage: String? = null,
    @SerializedName("title_type") val titleType: String? = null,
    val type: String? = null,
    val vin: String? = null,
    val images: List<Image>?=emptyList()
): Serializable
