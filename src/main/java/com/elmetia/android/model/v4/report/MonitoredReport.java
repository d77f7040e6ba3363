/*
 * Serializable record for one monitored report: id, name, type, state, permalink, a raw
 * next-update string and a nested ReportMetaData. SerializedName binds the underscored JSON keys
 * to camel-case fields, while changes, id, name and state use their own field names as keys. Each
 * getter and setter reads or writes one field with no checks.
 */
package com.elmetia.android.model.v4.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonitoredReport implements Serializable {

    /**
     * A primitive, so it reads false when the key is absent; isChanges exposes it.
     */
    private boolean changes;
    /**
     * A long reads 0 when the key is absent, so 0 can't be told apart from a missing id.
     */
    private long id;
    private String name;
    /**
     * Kept as the raw text from "next_update"; nothing here parses it into a date or time.
     */
    @SerializedName("next_update") private String nextUpdate;
    @SerializedName("report_permalink") private String permalink;
    @SerializedName("report_meta_data") private ReportMetaData reportMetaData;
    @SerializedName("report_type") private String reportType;
    private String state;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNextUpdate() {
        return nextUpdate;
    }

    public String getPermalink() {
        return permalink;
    }

    public ReportMetaData getReportMetaData() {
        return reportMetaData;
    }

    public String getReportType() {
        return reportType;
    }

    public String getState() {
        return state;
    }

    public boolean isChanges() {
        return changes;
    }

    public void setChanges(boolean changes) {
        this.changes = changes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextUpdate(String nextUpdate) {
        this.nextUpdate = nextUpdate;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public void setReportMetaData(ReportMetaData reportMetaData) {
        this.reportMetaData = reportMetaData;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setState(String state) {
        this.state = state;
    }
}
