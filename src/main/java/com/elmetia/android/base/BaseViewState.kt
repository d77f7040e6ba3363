package com.elmetia.android.base

/**
 * Marker for the state a BaseViewModel holds.
 */
interface BaseViewState
