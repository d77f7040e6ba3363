package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Image

/**
 * Class representing the sub-class 'aircraft' of the
 * super-class 'Vehicle'
 *
 * @param names the list of aircraft images
 * @param price object containing aircraft prices
 * @param owner list containing vehicle owners
 */
class Aircraft(
    names: List<Image> = listOf(),
    price: VehiclePrice? = null,
    owner: List<VehicleOwner> = listOf()
) : Vehicle(names, price, owner)
