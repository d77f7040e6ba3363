package com.elmetia.android.model.v5

/**
 * Both values are 0 when their keys are missing, since the fields are non-null. The rate is in
 * seconds and may be fractional (1.5 is 1500 ms).
 */
data class Polling(
    val rate: Double = 0.0,
    val timeout: Int = 0
)
