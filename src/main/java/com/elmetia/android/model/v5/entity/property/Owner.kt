/*
 * Groups one owner's identifying records as nullable lists, each read by Gson from a short JSON
 * key and empty by default.
 */
package com.elmetia.android.model.v5.entity.property

import com.elmetia.android.model.v5.entity.person.DateOfDecease
import com.elmetia.android.model.v5.entity.person.Ssn
import com.elmetia.android.model.v5.entity.shared.Age
import com.elmetia.android.model.v5.entity.shared.DateOfBirth
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson finds each list by its annotation string, not its property name, so renaming a property is
 * harmless but editing an annotation changes which key fills it; a key sent as JSON null leaves
 * that list null.
 */
data class Owner(

    @SerializedName("ddids")
    var dataDeckIds: List<String>? = emptyList(),

    @SerializedName("ids")
    var ids: List<String>? = emptyList(),

    @SerializedName("ssns")
    var ssns: List<Ssn>? = emptyList(),

    @SerializedName("names")
    var names: List<Name>? = emptyList(),

    @SerializedName("ages")
    var ages: List<Age>? = emptyList(),

    @SerializedName("dobs")
    var datesOfBirth: List<DateOfBirth>? = emptyList(),

    @SerializedName("dods")
    var datesOfDecease: List<DateOfDecease>? = emptyList()

) : Serializable
