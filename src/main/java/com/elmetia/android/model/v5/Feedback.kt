/*
 * Carries a feedback flag, defaulting false, and a nullable satisfied string.
 */
package com.elmetia.android.model.v5

import java.io.Serializable

data class Feedback(
    val feedback: Boolean? = false,
    val satisfied: String? = null
) : Serializable
