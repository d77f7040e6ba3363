package com.elmetia.android.model.v5

/**
 * Both values are 0 when their keys are missing, since the fields are non-null Ints.
 */
data class Polling(
    val rate: Int = 0,
    val timeout: Int = 0
)
