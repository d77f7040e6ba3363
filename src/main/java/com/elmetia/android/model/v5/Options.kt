/*
 * Holds properties and people lists for Entities.options; each defaults empty yet allows null.
 */
package com.elmetia.android.model.v5

import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.Property

data class Options(
    val properties: List<Property>? = emptyList(),
    val people: List<Person>? = emptyList()
)
