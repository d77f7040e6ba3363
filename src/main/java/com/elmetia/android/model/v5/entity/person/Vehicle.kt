/*
 * Holds a vehicle's images, owners and price, with the price read from the JSON key "prices".
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Image
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Open and not a data class, so it can be subclassed and its equality is by reference.
 */
open class Vehicle(

    var images: List<Image> = emptyList(),

    @SerializedName("prices")
    var price: VehiclePrice? = null,

    var owners: List<VehicleOwner> = emptyList()
) : Serializable
