/*
 * Serializable holder for a phone teaser lookup result, with city, state and coordinates as
 * strings and company and nxxUseType left untyped as Object.
 */
package com.elmetia.android.networking.response.v4.teaser.phone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneResults implements Serializable {

    private String city;

    /**
     * As an Object, Gson fills this with whatever JSON shape arrives, such as a String, Double,
     * map or list, so callers must check the runtime type.
     */
    private Object company;

    /**
     * Coordinates stay strings; parse them before any numeric use.
     */
    private String latitude;

    private String longitude;

    @SerializedName(value = "nxxusetype")
    private Object nxxUseType;

    private String state;

    public PhoneResults() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Object getCompany() {
        return company;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Object getNxxUseType() {
        return nxxUseType;
    }

    public void setNxxUseType(Object nxxUseType) {
        this.nxxUseType = nxxUseType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
