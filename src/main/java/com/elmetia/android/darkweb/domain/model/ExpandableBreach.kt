package com.elmetia.android.darkweb.domain.model

import androidx.lifecycle.b0_2

import com.elmetia.android.darkweb.data.model.Breach

/**
 * Each breach carries its own expanded flag, which starts as false.
 */
data class ExpandableBreach(
        val breach: Breach,
        val expanded: b0_2<Boolean> = b0_2(false)
)
