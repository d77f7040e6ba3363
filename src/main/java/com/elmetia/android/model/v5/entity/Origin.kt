/*
 * Nullable country and city strings; without SerializedName, Gson matches the field names.
 */
package com.elmetia.android.model.v5.entity

import java.io.Serializable

data class Origin(
    var country: String? = null,
    var city: String? = null
) : Serializable
