/*
 * Holds the address and the expiration and registration dates shared by license records, as a
 * Serializable bean whose JSON keys are mapped through Gson annotations; FaaLicense extends it
 * with certifications.
 */
package com.elmetia.android.model.v4.report.data.license;

import com.elmetia.android.model.v4.report.data.Address;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class BaseLicense implements Serializable {

    private Address address;
    /**
     * Dates stay as the raw strings from the payload, with no parsing or format check here, so
     * callers must parse them themselves.
     */
    @SerializedName("expiration_date")
    private String expirationDate;
    @SerializedName("registration_date")
    private String registrationDate;

    public BaseLicense() {
    }

    public Address getAddress() {
        return address;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }
}
