package com.elmetia.android.networking.response.v4.teaser.phone;

import java.io.Serializable;

/**
 * The phone number the teaser search was run for. Null when the key is missing.
 */
public class PhoneQuery implements Serializable {

    private String phone;

    public PhoneQuery() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
