/*
 * Describes one county's criminal record coverage: its name from the JSON key "county" and three
 * boolean flags read from arrest_logs, court_records and doc.
 */
package com.elmetia.android.networking.response.v4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CriminalCoverageCounty implements Serializable {

    @SerializedName("arrest_logs")
    private boolean arrestLogs;
    @SerializedName("court_records")
    private boolean courtRecords;
    /**
     * Has no annotation, so it binds to the key of the same name; like the other flags it reads
     * false when the key is absent.
     */
    private boolean doc;
    @SerializedName("county")
    private String name;

    public String getName() {
        return name;
    }

    public boolean isArrestLogs() {
        return arrestLogs;
    }

    public boolean isCourtRecords() {
        return courtRecords;
    }

    public boolean isDoc() {
        return doc;
    }

    public void setArrestLogs(boolean arrestLogs) {
        this.arrestLogs = arrestLogs;
    }

    public void setCourtRecords(boolean courtRecords) {
        this.courtRecords = courtRecords;
    }

    public void setDoc(boolean doc) {
        this.doc = doc;
    }

    public void setName(String name) {
        this.name = name;
    }
}
