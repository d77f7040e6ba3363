/*
 * Records when an address was first and last seen, each as a Date holding raw and parsed forms.
 */
package com.elmetia.android.model.v5.entity.shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressMetadata(

    @SerializedName("first_seen_date")
    var firstSeenDate: Date? = null,

    @SerializedName("last_seen_date")
    var lastSeenDate: Date? = null

) : Serializable
