/*
 * Carries an SSN number string, plus a nested type for the place and dates of issue.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ssn(
    var number: String? = null
) : Serializable {
    /**
     * Nested only by name, since an Ssn instance holds no SsnMetadata field.
     */
    data class SsnMetadata(
        @SerializedName("issued_location")
        var issuedLocation: String? = null,

        @SerializedName("issued_start_Date")
        var issuedStartDate: Date? = null,

        @SerializedName("issued_end_date")
        var issuedEndDate: Date? = null
    ) : Serializable
}
