/*
 * Holds the Cart, a nested CheckoutResponse read from the key checkout_response, an errors list
 * and the shared Meta block. It declares errors and meta itself instead of extending BaseResponse,
 * so it has no message or polling fields.
 */
package com.elmetia.android.networking.response.v4.payment;

import com.elmetia.android.model.v4.payment.Cart;
import com.elmetia.android.networking.response.v4.Meta;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentResponse implements Serializable {

    private Cart cart;
    /**
     * Null when the JSON omits checkout_response, so check it before calling isSuccessful().
     */
    @SerializedName("checkout_response")
    private CheckoutResponse checkoutResponse;
    private List<String> errors;
    private Meta meta;

    public Cart getCart() {
        return cart;
    }

    public CheckoutResponse getCheckoutResponse() {
        return checkoutResponse;
    }

    public List<String> getErrors() {
        return errors;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public void setCheckoutResponse(CheckoutResponse checkoutResponse) {
        this.checkoutResponse = checkoutResponse;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
