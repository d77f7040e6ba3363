/*
 * Address record read by Gson: the full address text, coordinates, distance and precision as
 * strings, a nested AddressParts and a property-record flag. getStreetAddress rebuilds a single
 * street line from the parts instead of using the full text. The other accessors read or write one
 * field.
 */
package com.elmetia.android.model.v4.report.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Address extends Base{

    private String distance;

    /**
     * Key "full" holds the whole address as sent; it is separate from the street line built from
     * parts below.
     */
    @SerializedName("full")
    private String fullAddress;

    /**
     * Latitude and longitude are kept as strings, so convert them before using them as numbers.
     */
    private String latitude;

    private String longitude;

    @SerializedName("parts")
    private AddressParts parts;

    private String precision;

    /**
     * A primitive, so it reads false when "property_record_available" is missing.
     */
    @SerializedName("property_record_available")
    private boolean propertyRecordAvailable;

    /**
     * Adds each non-empty part in a fixed order (house number, pre-direction, street name,
     * post-direction, street type, unit), each after one space. For example, 12, N, Main, empty,
     * St, Apt 4 gives "12 N Main St Apt 4". With no house number the result starts with a space.
     * parts must be set, or the first call on it throws NullPointerException.
     */
    public String getStreetAddress(){
        StringBuilder def = new StringBuilder();
        if(!TextUtils.isEmpty(parts.getHouseNumber())){
            def.append(parts.getHouseNumber());
        }

        if(!TextUtils.isEmpty(parts.getPreDirection())){
            def.append(" ").append(parts.getPreDirection());
        }

        if(!TextUtils.isEmpty(parts.getStreetName())){
            def.append(" ").append(parts.getStreetName());
        }

        if(!TextUtils.isEmpty(parts.getPostDirection())){
            def.append(" ").append(parts.getPostDirection());
        }

        if(!TextUtils.isEmpty(parts.getStreetType())){
            def.append(" ").append(parts.getStreetType());
        }

        if(!TextUtils.isEmpty(parts.getUnit())){
            def.append(" ").append(parts.getUnit());
        }
        return def.toString();
    }

    public String getDistance() {
        return distance;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public AddressParts getParts() {
        return parts;
    }

    public String getPrecision() {
        return precision;
    }

    public boolean isPropertyRecordAvailable() {
        return propertyRecordAvailable;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setParts(AddressParts parts) {
        this.parts = parts;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public void setPropertyRecordAvailable(boolean propertyRecordAvailable) {
        this.propertyRecordAvailable = propertyRecordAvailable;
    }
}
