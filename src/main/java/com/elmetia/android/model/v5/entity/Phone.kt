/*
 * Gson model for one phone record: each property is filled from the JSON key named in its
 * annotation. The number, carrier and location details, spam score and attached comments sit
 * together, and editing behaviour comes from the EditableEntity parent.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.phone.Comment
import com.elmetia.android.model.v5.entity.shared.Geographic
import com.elmetia.android.model.v5.entity.shared.Metadata
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also gives a no-argument constructor. When
 * Gson reads JSON with missing keys, isDialable stays false, spamScore stays 0 and comments stays
 * empty. A key sent as explicit JSON null still sets the property to null.
 */
data class Phone(
        @SerializedName("number")
        var number: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("carrier")
        var carrier: String? = null,

        @SerializedName("dialable")
        var isDialable: Boolean? = false,

        @SerializedName("country_code")
        var countryCode: Int? = null,

        @SerializedName("geo")
        var geo: Geographic? = null,

        @SerializedName("meta")
        var metadata: Metadata? = null,

        @SerializedName("spam_score")
        var spamScore: Int? = 0,

        @SerializedName("comments")
        var comments: List<Comment>? = emptyList()
) : EditableEntity()
