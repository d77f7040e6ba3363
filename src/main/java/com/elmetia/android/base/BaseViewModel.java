package com.elmetia.android.base;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds one immutable view state. Every action goes through onReduceState, and the state it
 * returns replaces the current one and is published through stateLiveData.
 */
public abstract class BaseViewModel<S extends BaseViewState, A extends BaseAction> extends ViewModel {

    private final MutableLiveData<S> stateMutableLiveData;

    private S state;

    public BaseViewModel(S initialState) {
        this.state = initialState;
        this.stateMutableLiveData = new MutableLiveData<>(initialState);
    }

    public LiveData<S> getStateLiveData() {
        return stateMutableLiveData;
    }

    /**
     * The state as last reduced; it can be newer than the value observers have seen so far.
     */
    public S getState() {
        return state;
    }

    public void loadData() {
        onLoadData();
    }

    protected void onLoadData() {
    }

    /**
     * May be called from any thread: the new state is set at once, and observers get it on the
     * main thread.
     */
    public void sendAction(A viewAction) {
        S newState;
        synchronized (this) {
            newState = onReduceState(viewAction);
            state = newState;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateMutableLiveData.setValue(newState);
        } else {
            stateMutableLiveData.postValue(newState);
        }
    }

    protected abstract S onReduceState(A viewAction);
}
