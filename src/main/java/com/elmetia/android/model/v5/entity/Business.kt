/*
 * Gson model of a business with its id, names, addresses and phones, each list defaulting to
 * empty.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Address
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Business(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("names")
    var names: List<Name>? = emptyList(),

    @SerializedName("addresses")
    var addresses: List<Address>? = emptyList(),

    @SerializedName("phones")
    var phones: List<Phone>? = emptyList()
) : Serializable {
    /**
     * Wraps each name in an object, matching JSON entries shaped like {"name": ...}.
     */
    data class Name(
        @SerializedName("name")
        var name: String? = null
    ) : Serializable
}
