// Stand-in for the hCaptcha SDK's Task: holds one result or error and hands it to the listeners, including ones added later.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

import java.util.ArrayList;
import java.util.List;

public abstract class Task<TResult> {

    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private TResult result;
    private HCaptchaException exception;
    private boolean complete;

    protected Task() {
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public HCaptchaException getException() {
        return exception;
    }

    protected void setResult(TResult result) {
        this.result = result;
        this.exception = null;
        this.complete = true;
        deliver();
    }

    protected void setException(HCaptchaException exception) {
        this.result = null;
        this.exception = exception;
        this.complete = true;
        deliver();
    }

    protected void reset() {
        result = null;
        exception = null;
        complete = false;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        successListeners.add(listener);
        deliver();
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        deliver();
        return this;
    }

    private void deliver() {
        if (!complete) {
            return;
        }
        if (exception == null) {
            for (OnSuccessListener<TResult> listener : new ArrayList<>(successListeners)) {
                listener.onSuccess(result);
            }
            successListeners.clear();
        } else {
            for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
                listener.onFailure(exception);
            }
            failureListeners.clear();
        }
    }
}
