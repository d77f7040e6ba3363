/*
 * Describes one employment entry, with an optional nested Period whose two dates Gson reads from
 * the keys start_date and end_date.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Job(
    var company: String? = null,
    var industry: String? = null,
    var title: String? = null,
    var period: Period? = null
) : Serializable {

    /**
     * Either date may be null.
     */
    data class Period(
        @SerializedName("start_date") var startDate: Date? = null,
        @SerializedName("end_date") var endDate: Date? = null
    ) : Serializable

}
