/*
 * Gathers a person's report sections on top of BasePerson, with each JSON key bound by Gson.
 * Single sections are nullable objects that default to null, and repeated sections are lists that
 * default to empty.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.email.Social
import com.elmetia.android.model.v5.entity.person.Courts
import com.elmetia.android.model.v5.entity.person.Demographic
import com.elmetia.android.model.v5.entity.person.Education
import com.elmetia.android.model.v5.entity.person.Filings
import com.elmetia.android.model.v5.entity.person.Imposter
import com.elmetia.android.model.v5.entity.person.Job
import com.elmetia.android.model.v5.entity.person.Licenses
import com.elmetia.android.model.v5.entity.person.Marital
import com.elmetia.android.model.v5.entity.person.Vehicles
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class Person (
    @SerializedName("connections")
    var connections: Connections? = null,
    @SerializedName("licenses")
    var licenses: Licenses? = null,
    @SerializedName("filings")
    var filings: Filings? = null,
    @SerializedName("vehicles")
    var vehicles: Vehicles? = null,
    @SerializedName("courts")
    var courts: Courts? = null,
    @SerializedName("marital")
    var marital: Marital? = null,
    @SerializedName("social")
    var social: Social? = null,
    @SerializedName("demographic")
    var demographic: Demographic? = null,
    @SerializedName("jobs")
    var jobs: List<Job>? = listOf(),
    @SerializedName("educations")
    var educations: List<Education>? = listOf(),
    @SerializedName("imposters")
    var imposters: List<Imposter>? = listOf(),
    @SerializedName("real_estate")
    var realEstate: List<RealEstate>? = listOf(),
    @Transient
    var hideAge : Boolean = false,
    @Transient
    var isCompany: Boolean = false
): BasePerson()
