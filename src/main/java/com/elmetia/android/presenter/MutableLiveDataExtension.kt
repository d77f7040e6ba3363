/*
 * Exposes a MutableLiveData under its read-only LiveData type, returning the same instance.
 */
package com.elmetia.android.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
  return this
}
