/*
 * Groups a person's licences by kind, one nullable list per kind, each empty by default, with
 * property names serving as JSON keys.
 */
package com.elmetia.android.model.v5.entity.person

import java.io.Serializable

data class Licenses(
    var dea: List<DeaLicence>? = emptyList(),
    var faa: List<FaaLicence>? = emptyList(),
    var professional: List<ProfessionalLicence>? = emptyList(),
    var sporting: List<SportingLicense>? = emptyList(),
    var voter: List<VoterLicence>? = emptyList(),
    var weapon: List<WeaponLicence>? = emptyList()
) : Serializable
