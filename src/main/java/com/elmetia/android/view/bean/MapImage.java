package com.elmetia.android.view.bean;

import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v5.entity.shared.Geographic;

import java.io.Serializable;

/**
 * A map image for the address
 */
public class MapImage implements Serializable {

    @Deprecated
    private Address address;
    /**
     * Only the three-argument constructor and setAddressv5 fill this; the other two constructors
     * leave it null.
     */
    private com.elmetia.android.model.v5.entity.shared.Address addressv5;
    /**
     * Stays 0 unless passed in or read from a v5 address with geo data, and 0 cannot be told apart
     * from a real coordinate of 0.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Only the String-location constructor or setLocation sets this; otherwise it is null.
     */
    private String location;
    private String title;
    private String url;

    /**
     * Create a new instance
     *
     * @param address The address
     * @param latitude The latitude for the address
     * @param longitude The longitude for the location
     * @deprecated Use the equivalent method in the v5 API
     */
    @Deprecated
    public MapImage(String title, String url, Address address, double latitude, double longitude) {
        this.title = title;
        this.url = url;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Create a new instance
     *
     * @param title The title
     * @param url The URL for the location
     * @param location The location name
     * @param latitude The latitude for the address
     * @param longitude The longitude for the address
     */
    public MapImage(String title, String url, String location, double latitude, double longitude) {
        this.title = title;
        this.url = url;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Create a new instance
     *
     * @param title The title
     * @param url The URL for the location
     * @param address The address
     */
    public MapImage(String title, String url, com.elmetia.android.model.v5.entity.shared.Address address) {
        this.addressv5 = address;
        this.title = title;
        this.url = url;

        // A null address or a missing geo leaves both coordinates at 0 instead of failing.
        if (address != null) {
            Geographic geo = address.getGeo();

            if (geo != null) {
                // Both values come from the same geo object, so they are set together or not at
                // all.
                this.latitude = geo.getLatitude();
                this.longitude = geo.getLongitude();
            }
        }
    }

    /**
     * Get the address for the map
     *
     * @return The address for the map
     *
     * @deprecated Use the equivalent method in the v5 API
     */
    @Deprecated
    public Address getAddress() {
        return this.address;
    }

    /**
     * Get the address for the map
     *
     * @return The address for the map
     */
    public com.elmetia.android.model.v5.entity.shared.Address getAddressv5() {
        return this.addressv5;
    }

    /**
     * Get the latitude
     *
     * @return The latitude
     */
    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Get the location name
     *
     * @return The location name
     */
    public String getLocation() {
        return this.location;
    }

    /**
     * Get the longitude
     *
     * @return The longitude
     */
    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Get the map title
     *
     * @return The map title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Get the image URL
     *
     * @return The URL
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Set the address for the map
     *
     * @param address The address for the map
     *
     * @deprecated Use the equivalent method in the v5 API
     */
    @Deprecated
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Set the address for the map
     *
     * @param address The address for the map
     */
    public void setAddressv5(com.elmetia.android.model.v5.entity.shared.Address address) {
        // Does not refresh latitude or longitude; set those separately when the address changes.
        this.addressv5 = address;
    }

    /**
     * Set the latitude
     *
     * @param latitude The latitude
     */
    public void setLatitude(double latitude) {
        // Stored as given with no range check, so values outside -90 to 90 are kept.
        this.latitude = latitude;
    }

    /**
     * Set the location name
     *
     * @param location The location name
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Set the longitude
     *
     * @param longitude The longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Set the title for the map
     *
     * @param title The title for the map
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set the image URL
     *
     * @param url The URL
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
