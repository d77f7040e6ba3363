/*
 * Groups a person's identifying records as lists, so several values of each kind can coexist;
 * every list is nullable and starts out empty.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Age
import com.elmetia.android.model.v5.entity.shared.DateOfBirth
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Identity(
    @SerializedName("ddids") var dataDeckIds: List<String>? = emptyList(),
    var ids: List<String>? = emptyList(),
    var ssns: List<Ssn>? = emptyList(),
    var names: List<Name>? = emptyList(),
    var ages: List<Age>? = emptyList(),
    @SerializedName("dobs") var datesOfBirth: List<DateOfBirth>? = emptyList(),
    @SerializedName("dods") var datesOfDecease: List<DateOfDecease>? = emptyList()
) : Serializable
