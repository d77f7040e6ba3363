/*
 * Wraps one success flag read from the JSON key "success"; the getter is named isSuccessful, and a
 * missing key reads as false.
 */
package com.elmetia.android.networking.response.v4.payment;

import java.io.Serializable;

public class CheckoutResponse implements Serializable {

    private boolean success;

    public boolean isSuccessful() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
