/*
 * Holds a person's parole and prison sentence records as Java-serializable objects that Gson fills
 * from snake_case JSON keys.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists start empty when built without arguments, but the nullable types let a JSON null
 * leave them null, so readers must check.
 */
data class Sentences(
    val parole: List<Parole>? = emptyList(),
    val prison: List<Prison>? = emptyList()
) : Serializable {
    data class Parole(
        @SerializedName("start_date")
        var startDate: Date? = null,

        @SerializedName("end_date")
        var endDate: Date? = null
    ) : Serializable

    data class Prison(
        @SerializedName("admitted_date")
        var admittedDate: Date? = null,

        @SerializedName("scheduled_release_date")
        var scheduledReleaseDate: Date? = null,

        var type: String? = null
    ) : Serializable
}
