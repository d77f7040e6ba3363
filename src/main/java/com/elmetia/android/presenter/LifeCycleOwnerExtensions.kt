/*
 * Lets a lifecycle owner observe LiveData with itself as owner. The lambda form for LiveData skips
 * null values, while the MutableLiveData form passes every value, null included.
 */
package com.elmetia.android.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<T>) {
  liveData.observe(this, observer)
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
  liveData.observe(this) { it?.let(observer) }
}

fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, observer: (T) -> Unit) {
  liveData.observe(this) { observer(it) }
}
