/*
 * Holds the nine parts of a postal address as separate strings, read from JSON and exposed through
 * plain getters and setters. Nothing here joins the parts into one line or checks them, so any
 * part is null when its key is absent. Callers that build a display address must therefore handle
 * missing parts themselves.
 */
package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class AddressParts implements Serializable {

    private String city;

    /**
     * Multi-word parts map to snake_case keys such as house_number; single-word fields like city,
     * state and unit match by name.
     */
    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("post_direction")
    private String postDirection;

    /**
     * The direction before the street name and the one after it come from separate keys and are
     * stored apart.
     */
    @SerializedName("pre_direction")
    private String preDirection;

    private String state;

    @SerializedName("street_name")
    private String streetName;

    @SerializedName("street_type")
    private String streetType;

    private String unit;

    @SerializedName("zip_code")
    private String zipCode;

    public String getCity() {
        return city;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getPostDirection() {
        return postDirection;
    }

    public String getPreDirection() {
        return preDirection;
    }

    public String getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetType() {
        return streetType;
    }

    public String getUnit() {
        return unit;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Each setter stores its value exactly as given, with no trimming, formatting or validation.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setPostDirection(String postDirection) {
        this.postDirection = postDirection;
    }

    public void setPreDirection(String preDirection) {
        this.preDirection = preDirection;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
