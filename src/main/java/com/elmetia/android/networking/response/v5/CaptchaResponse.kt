package com.elmetia.android.networking.response.v5

import com.google.gson.annotations.SerializedName

/**
 * Model for captcha response.
 *
 */
data class CaptchaResponse(
        @SerializedName("session")
        val session: CaptchaSession
)
