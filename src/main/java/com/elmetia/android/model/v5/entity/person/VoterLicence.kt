/*
 * Holds one voter registration record, readable by Gson and storable by Java serialization.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address and name lists default to empty and the other fields to null; registration_date and
 * voter_id are the JSON keys for the two camel-case properties.
 */
data class VoterLicence(var addresses: List<Address>? = emptyList(),
                        var names: List<Name>? = emptyList(),
                        @SerializedName("registration_date") var registrationDate: Date? = null,
                        var state: String? = null,
                        var status: String? = null,
                        @SerializedName("voter_id") var voterId: String? = null) : Serializable
