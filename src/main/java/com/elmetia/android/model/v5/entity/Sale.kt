/*
 * Holds one sale listing that links a date, price, sale type, seller and vehicle.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.Image
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only images is a val and cannot be reassigned; listingPrice defaults to 0, not null.
 */
data class Sale(

    var date: Date? = null,

    @SerializedName("listing_price")
    var listingPrice: Int? = 0,

    var type: String? = null,

    var seller: Seller? = null,

    var vehicle: VehicleInfo? = null,

    val images: List<Image>? = listOf()

) : Serializable
