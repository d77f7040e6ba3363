/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapping observer clears it before forwarding, so an observer that subscribes again does not get
 * the last value replayed.
 */
package com.elmetia.android.presenter

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

  private val pending = AtomicBoolean()


  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasActiveObservers()) {
      Log.w(SingleLiveData::class.simpleName, "Multiple observers registered but only one will be notified of changes.")
    }

    // Observe the internal MutableLiveData
    super.observe(owner, Observer {
      // With several observers, only the first one to run clears the flag and receives the value.
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(it)
      }
    })
  }


  @MainThread
  override fun setValue(value: T) {
    pending.set(true)
    super.setValue(value)
  }


}
