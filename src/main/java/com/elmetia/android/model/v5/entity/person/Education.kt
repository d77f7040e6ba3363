/*
 * Holds one education entry as nullable fields defaulting to null, nesting the attended period so
 * both dates travel together.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * To save the contents of an educational background.
 */
data class Education(var school: String? = null,
                     var degree: String? = null,
                     var attended: Attended? = null
): Serializable {

    /**
     * Gson fills these from the start_date and end_date keys.
     */
    data class Attended(@SerializedName("start_date") var startDate: Date? = null,
                        @SerializedName("end_date") var endDate: Date? = null): Serializable

}
