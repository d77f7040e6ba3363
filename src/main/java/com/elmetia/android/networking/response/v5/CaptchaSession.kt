/*
 * Holds two nullable captcha flags, each defaulting to false when constructed in Kotlin.
 */
package com.elmetia.android.networking.response.v5

data class CaptchaSession(
        val recap: Boolean? = false,
        val hcap: Boolean? = false
)
