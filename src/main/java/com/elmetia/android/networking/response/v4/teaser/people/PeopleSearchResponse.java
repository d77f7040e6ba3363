/*
 * Gson-mapped wrapper for a people teaser search, holding timing figures, a link, counts of
 * removed records and relatives, an exact-match flag and the nested PeopleResponse. Records are
 * reached through getResponse, then getRecords on the result.
 */
package com.elmetia.android.networking.response.v4.teaser.people;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeopleSearchResponse implements Serializable {

    /**
     * Read as JSON numbers into doubles; this class fixes no unit for time or dataTime.
     */
    @SerializedName("time")
    private double time;

    @SerializedName("dataTime")
    private double dataTime;

    @SerializedName("link")
    private String link;

    /**
     * Lowercase JSON keys map to camel-case fields; a missing key leaves the count at 0.
     */
    @SerializedName("removedrecords")
    private int removedRecords;

    @SerializedName("removedrelatives")
    private int removedRelatives;

    // If this search was deemed to be an "exact hit" for BV teaser
    @SerializedName("exact")
    private boolean exact;

    // Response from BV
    @SerializedName("response")
    private PeopleResponse response;

    public PeopleSearchResponse() {
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getDataTime() {
        return dataTime;
    }

    public void setDataTime(double dataTime) {
        this.dataTime = dataTime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getRemovedRecords() {
        return removedRecords;
    }

    public void setRemovedRecords(int removedRecords) {
        this.removedRecords = removedRecords;
    }

    public int getRemovedRelatives() {
        return removedRelatives;
    }

    public void setRemovedRelatives(int removedRelatives) {
        this.removedRelatives = removedRelatives;
    }

    /**
     * False both when the reply says so and when the exact key is missing.
     */
    public boolean isExact() {
        return exact;
    }

    public void setExact(boolean exact) {
        this.exact = exact;
    }

    /**
     * Null when the response key is absent, so check it before reading its header or records.
     */
    public PeopleResponse getResponse() {
        return response;
    }

    public void setResponse(PeopleResponse response) {
        this.response = response;
    }
}
