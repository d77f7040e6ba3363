/*
 * Describes one recall notice with nullable text fields and a Date; lacking @SerializedName, any
 * Gson mapping uses the property names as keys.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Date
import java.io.Serializable

data class Recall(

    var campaign: String? = null,

    var components: String? = null,

    var consequence: String? = null,

    var date: Date? = null,

    var notes: String? = null,

    var remedy: String? = null,

    var source: String? = null,

    var summary: String? = null

) : Serializable
