/*
 * Groups optional area, social media, phone and location values, with Gson mapping the social
 * media field from snake_case JSON.
 */
package com.elmetia.android.model.v5

import com.elmetia.android.model.v5.entity.Phone
import com.elmetia.android.model.v5.entity.email.Social
import com.google.gson.annotations.SerializedName

data class Supporting(
    val area: Area? = null,
    @SerializedName("social_media")
    val socialMedia: Social? = null,
    val phones: List<Phone>? = emptyList(),
    val location: Location? = null
)
