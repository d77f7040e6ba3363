/*
 * Granted and expiration dates of one vehicle license, read from snake_case JSON keys, and either
 * may be null.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleLicense(
    @SerializedName("granted_date")
    var grantedDate: Date? = null,

    @SerializedName("expiration_date")
    var expirationDate: Date? = null
) : Serializable
