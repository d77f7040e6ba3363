package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Address
import java.io.Serializable

/**
 * JSON: Seller
 * Representation of the Entity with information on the seller's name and address
 */
data class Seller(
        var name :String?=null,
        var address:Address?=null
): Serializable
