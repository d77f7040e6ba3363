/*
 * Holds one offender record parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. The nested Details, Charge and Marking classes hold the physical
 * description, each charge with its conviction data, and the listed markings. Every class here
 * implements Serializable, so a whole record can go through Java serialization as long as the
 * shared types it references are serializable too.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.property.Residence
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Age
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.DateOfBirth
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses.
 * Keys missing from the JSON keep the defaults shown, such as empty lists and a conviction of 0.
 * An explicit JSON null still overwrites a default with null, so callers must null-check even the
 * list fields.
 */
data class SexOffender(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: Name? = null,
        @SerializedName("dobs") var datesOfBirth: List<DateOfBirth>? = emptyList(),
        @SerializedName("ages") var ages: List<Age>? = emptyList(),
        @SerializedName("picture_url") var pictureUrl: String? = null,
        @SerializedName("details") var details: Details? = null,
        @SerializedName("residences") var residences: List<Residence>? = emptyList(),
        @SerializedName("work_places") var workplaces: List<Address>? = emptyList(),
        @SerializedName("schools") var schools: List<Address>? = emptyList(),
        @SerializedName("conviction") var conviction: Int? = 0,
        @SerializedName("last_registration_date") var lastRegistrationDate: Date? = null,
        @SerializedName("registration_type") var registrationType: String? = null,
        @SerializedName("release_date") var releaseDate: Date? = null,
        @SerializedName("creation_date") var creationDate: Date? = null,
        @SerializedName("aliases") var aliases: List<Name>? = emptyList(),
        @SerializedName("charges") var charges: List<Charge>? = emptyList(),
        @SerializedName("marking") var marking: List<Marking>? = emptyList()
) : Serializable {
    /**
     * A missing weight key leaves weight at 0, so 0 cannot be told apart from an unreported
     * weight.
     */
    data class Details(
            @SerializedName("eye") var eye: String? = null,
            @SerializedName("height") var height: Height? = null,
            @SerializedName("gender") var gender: String? = null,
            @SerializedName("hair") var hair: String? = null,
            @SerializedName("weight") var weight: Int? = 0,
            @SerializedName("race") var race: String? = null
    ) : Serializable

    /**
     * The two ages use the shared Age type and convictionDate uses the shared Date type, so Gson
     * parses them as nested objects following those classes' mappings.
     */
    data class Charge(
            @SerializedName("charge") var charge: String? = null,
            @SerializedName("victim_age") var victimAge: Age? = null,
            @SerializedName("conviction_date") var convictionDate: Date? = null,
            @SerializedName("sentence") var sentence: String? = null,
            @SerializedName("conviction_age") var convictionAge: Age? = null
    ) : Serializable

    /**
     * Both fields default to null, so a marking from JSON may carry text without details or the
     * reverse.
     */
    data class Marking(
            @SerializedName("marking") var marking: String? = null,
            @SerializedName("details") var details: String? = null
    ) : Serializable

}
