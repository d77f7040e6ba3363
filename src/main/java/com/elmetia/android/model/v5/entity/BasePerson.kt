/*
 * Holds a person parsed by Gson: identity, contact, images and a metadata block under the "meta"
 * key. It is open for subclassing, so unlike the data classes here it compares by identity.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.person.Contact
import com.elmetia.android.model.v5.entity.person.Identity
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.Image
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BasePerson(
    @SerializedName("identity")
    var identity: Identity? = null,

    @SerializedName("contact") var contact: Contact? = null,

    @SerializedName("images") var images: List<Image>? = emptyList(),

    @SerializedName("meta")
    var personMetadata: PersonMetadata? = null
) : Serializable {
    /**
     * Counts default to 0 and dates to null when keys are absent, but explicit JSON nulls still
     * yield null.
     */
    data class PersonMetadata(
        @SerializedName("confidence")
        var confidence: Int? = 0,

        @SerializedName("first_seen_date")
        var firstSeenDate: Date? = null,

        @SerializedName("last_seen_date")
        var lastSeenDate: Date? = null,

        @SerializedName("times_seen")
        var timesSeen: Int? = 0
    ) : Serializable
}
