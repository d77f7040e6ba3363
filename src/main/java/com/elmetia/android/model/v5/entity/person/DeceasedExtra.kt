/*
 * Carries extra details about a death, read from snake_case JSON keys through Gson's
 * SerializedName.
 */
package com.elmetia.android.model.v5.entity.person

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeceasedExtra(
        @SerializedName(value = "age_at_death")
        var ageAtDeath: Int? = 0,
        @SerializedName(value = "registered_county")
        var registeredCounty: String? = null,
        @SerializedName(value = "registered_state")
        var registeredState: String? = null,
        @SerializedName(value = "verification_code")
        var verificationCode: String? = null
) : Serializable
