/*
 * Bundles properties, people and businesses lists, vehicles, and an Options holding its own
 * properties and people lists; all fields are mutable vars.
 */
package com.elmetia.android.model.v5

import com.elmetia.android.model.v5.entity.Business
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.Property
import com.elmetia.android.model.v5.entity.person.Vehicles

data class Entities(
    var properties: List<Property>? = emptyList(),
    var people: List<Person>? = emptyList(),
    var businesses: List<Business>? = emptyList(),
    var vehicles: Vehicles? = null,
    var options: Options? = null
)
