/*
 * Marks a vehicle as watercraft, passing its images, price and owners straight to Vehicle
 * unchanged.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Image

class Watercraft(images: List<Image> = emptyList(),
                 price: VehiclePrice? = null,
                 owners: List<VehicleOwner> = emptyList()) : Vehicle(images, price, owners)
