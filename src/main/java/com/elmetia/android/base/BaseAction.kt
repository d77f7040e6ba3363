package com.elmetia.android.base

/**
 * Marker for the actions a BaseViewModel reduces into a new state.
 */
interface BaseAction
