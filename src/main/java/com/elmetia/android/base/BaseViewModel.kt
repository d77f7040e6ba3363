package com.elmetia.android.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds one immutable view state. Every action goes through onReduceState, and the state it
 * returns replaces the current one and is published through stateLiveData.
 */
abstract class BaseViewModel<S : BaseViewState, A : BaseAction>(initialState: S) : ViewModel() {

    private val stateMutableLiveData = MutableLiveData(initialState)

    val stateLiveData: LiveData<S>
        get() = stateMutableLiveData

    /**
     * The state as last reduced; it can be newer than the value observers have seen so far.
     */
    @Volatile
    var state: S = initialState
        private set

    // Callers read the state and its live data both as properties and as functions.
    @JvmName("stateLiveDataFunction")
    fun getStateLiveData(): LiveData<S> = stateMutableLiveData

    @JvmName("stateFunction")
    fun getState(): S = state

    fun loadData() {
        onLoadData()
    }

    protected open fun onLoadData() {
    }

    /**
     * May be called from any thread: the new state is set at once, and observers get it on the
     * main thread. What they get is the state as it is when the main thread publishes, so an
     * action reduced on another thread at the same time can't be overwritten by an older state.
     */
    fun sendAction(viewAction: A) {
        synchronized(this) {
            state = onReduceState(viewAction)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateMutableLiveData.value = state
        } else {
            Handler(Looper.getMainLooper()).post { stateMutableLiveData.value = state }
        }
    }

    protected abstract fun onReduceState(viewAction: A): S
}
