/*
 * Describes one licence card: its certifications, address, and issue and expiration dates, with
 * the dates mapped from snake_case JSON keys; certifications default to an empty list but, like
 * every field, accept null.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * To describe the contents of a single Faa License card.
 */
data class FaaLicence(var certifications: List<Certification>? = emptyList(),
                      var address: Address? = null,
                      @SerializedName("license_date") var licenseDate: Date? = null,
                      @SerializedName("expiration_date") var expirationDate: Date? = null): Serializable {

    /**
     * One certification entry, a type paired with a level.
     */
    data class Certification (var type: String? = null,
                              var level: String? = null) : Serializable

}
