// Stand-in for the hCaptcha SDK's OnSuccessListener.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
