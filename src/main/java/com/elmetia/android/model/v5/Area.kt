/*
 * Holds the Gson-parsed sex_offenders list; a missing key leaves it empty.
 */
package com.elmetia.android.model.v5

import com.elmetia.android.model.v5.entity.SexOffender
import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("sex_offenders")
    val sexOffenders: List<SexOffender>? = emptyList()
)
