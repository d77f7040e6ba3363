/*
 * Pairs required business options with optional polling data, which Gson maps from the JSON key
 * polling.
 */
package com.elmetia.android.business.data.model

import com.elmetia.android.model.v5.Polling
import com.google.gson.annotations.SerializedName

data class BusinessTeaserResponse(
    val entities: BusinessOption,
    @SerializedName("polling")
    val polling: Polling? = null
)
