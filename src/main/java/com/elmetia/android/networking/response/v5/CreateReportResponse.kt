package com.elmetia.android.networking.response.v5

import com.elmetia.android.model.v5.Polling
import com.google.gson.annotations.SerializedName

/**
 * CreateReportResponse model.
 *
 */
data class CreateReportResponse(
        @SerializedName("report")
        val report: Report? = null,

        @SerializedName("polling")
        val polling: Polling? = null,

        @SerializedName("meta")
        val meta: Metadata? = null
) {

    /**
     * Report model.
     *
     */
    data class Report(
            @SerializedName("permalink")
            val permalink: String? = null
    )

    /**
     * Metadata model.
     *
     */
    data class Metadata(
            @SerializedName("status")
            val status: Int? = null,

            @SerializedName("free_user")
            val isFreeUser: Boolean? = false,

            @SerializedName("mobile_free")
            val isMobileFree: Boolean? = false,

            @SerializedName("subscription_state")
            val subscriptionState: String? = null
    )
}
