/*
 * Groups a person's bankruptcy, civil and criminal court records; the JSON key "bankruptcy" maps
 * onto the plural bankruptcies field.
 */
package com.elmetia.android.model.v5.entity.person

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Courts(
        @SerializedName(value = "bankruptcy")
        var bankruptcies: List<BankruptcyCourt>? = emptyList(),
        var civil: List<CivilCourt>? = emptyList(),
        var criminal: List<CriminalCourt>? = emptyList()
) : Serializable
