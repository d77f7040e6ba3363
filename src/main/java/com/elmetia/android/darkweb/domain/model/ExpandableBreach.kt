/*
 * Pairs a Breach with its own observable expanded flag, starting false.
 */
package com.elmetia.android.darkweb.domain.model

import androidx.lifecycle.MutableLiveData

import com.elmetia.android.darkweb.data.model.Breach

data class ExpandableBreach(
        val breach: Breach,
        val expanded: MutableLiveData<Boolean> = MutableLiveData(false)
)
