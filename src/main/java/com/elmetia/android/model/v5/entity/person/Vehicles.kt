/*
 * Groups aircraft, automobile and watercraft lists into one serializable value; each list defaults
 * to empty but may still be null.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.Automobile
import java.io.Serializable

data class Vehicles(
    var aircraft: List<Aircraft>? = emptyList(),
    var automobiles: List<Automobile>? = emptyList(),
    var watercraft: List<Watercraft>? = emptyList()
) : Serializable
