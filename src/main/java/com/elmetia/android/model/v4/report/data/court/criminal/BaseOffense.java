/*
 * Holds the fields shared by offense-like records: case number, date, disposition, level and
 * offense text, all as unparsed strings. Subclasses such as Arrest inherit them, and Gson reads
 * superclass fields too, so one JSON object fills both levels.
 */
package com.elmetia.android.model.v4.report.data.court.criminal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class BaseOffense implements Serializable {

    /**
     * Read from "case_number"; the other fields match keys spelled like their names.
     */
    @SerializedName("case_number")
    private String caseNumber;

    private String date;

    private String disposition;

    private String level;

    private String offense;

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getDate() {
        return date;
    }

    public String getDisposition() {
        return disposition;
    }

    public String getLevel() {
        return level;
    }

    public String getOffense() {
        return offense;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOffense(String offense) {
        this.offense = offense;
    }
}
