/*
 * Holds a report's e-mail, full-size image and location as plain strings, with getters and setters
 * that store values unchanged and apply no checks.
 */
package com.elmetia.android.model.v4.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extra details of a monitored report. Any field is null when its key is absent.
 */
public class ReportMetaData implements Serializable {

    private String email;

    /**
     * This field reads the key full_size_image; email and location match keys by their Java names.
     */
    @SerializedName("full_size_image") private String fullSizeImage;

    private String location;

    public String getEmail() {
        return email;
    }

    public String getFullSizeImage() {
        return fullSizeImage;
    }

    public String getLocation() {
        return location;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullSizeImage(String fullSizeImage) {
        this.fullSizeImage = fullSizeImage;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
