package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

/**
 * A phone number entry. Not to be confused with the phone report class
 * model.v4.report.phone.Phone.
 */
@Deprecated
public class Phone implements Serializable {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
