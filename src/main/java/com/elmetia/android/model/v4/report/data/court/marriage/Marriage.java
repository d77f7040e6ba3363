/*
 * Holds one marriage record with the same fields and JSON keys as Divorce: place and date, filing
 * details and codes, grounds, child and marriage counts as text, a single Partner, and the party's
 * own type and history. The two classes share no code, so a change to one leaves the other as it
 * was. Values stay raw strings, and nothing is parsed or validated.
 */
package com.elmetia.android.model.v4.report.data.court.marriage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Marriage implements Serializable {

    private String ceremony;

    private String city;

    private String county;

    private String date;

    /**
     * Read from "filing_date" and kept separate from date. Neither is parsed, so sorting records
     * by either needs the caller to parse the string first.
     */
    @SerializedName("filing_date")
    private String filingDate;

    @SerializedName("filing_number")
    private String filingNumber;

    @SerializedName("filing_type")
    private String filingType;

    @SerializedName("filing_type_code")
    private String filingTypeCode;

    /**
     * Present here as in Divorce, and stays null when the JSON omits it.
     */
    private String grounds;

    /**
     * Text such as "1" rather than an int, so null, empty or non-numeric values reach the caller
     * unchanged.
     */
    @SerializedName("number_of_children")
    private String numberOfChildren;

    /**
     * One nested Partner only; null if the JSON has no "partner" object.
     */
    private Partner partner;

    @SerializedName("party_type")
    private String partyType;

    @SerializedName("party_type_code")
    private String partyTypeCode;

    @SerializedName("place_of_marriage")
    private String placeOfMarriage;

    /**
     * Read from "previous_marital_status" at record level. Partner holds its own value under the
     * same key in its nested object.
     */
    @SerializedName("previous_marital_status")
    private String previousMaritalStatus;

    /**
     * Read from "record_id"; this class enforces no uniqueness.
     */
    @SerializedName("record_id")
    private String recordId;

    private String state;

    @SerializedName("times_married")
    private String timesMarried;

    public String getCeremony() {
        return ceremony;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDate() {
        return date;
    }

    public String getFilingDate() {
        return filingDate;
    }

    public String getFilingNumber() {
        return filingNumber;
    }

    public String getFilingType() {
        return filingType;
    }

    public String getFilingTypeCode() {
        return filingTypeCode;
    }

    public String getGrounds() {
        return grounds;
    }

    public String getNumberOfChildren() {
        return numberOfChildren;
    }

    public Partner getPartner() {
        return partner;
    }

    public String getPartyType() {
        return partyType;
    }

    public String getPartyTypeCode() {
        return partyTypeCode;
    }

    public String getPlaceOfMarriage() {
        return placeOfMarriage;
    }

    public String getPreviousMaritalStatus() {
        return previousMaritalStatus;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getState() {
        return state;
    }

    public String getTimesMarried() {
        return timesMarried;
    }

    public void setCeremony(String ceremony) {
        this.ceremony = ceremony;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFilingDate(String filingDate) {
        this.filingDate = filingDate;
    }

    public void setFilingNumber(String filingNumber) {
        this.filingNumber = filingNumber;
    }

    public void setFilingType(String filingType) {
        this.filingType = filingType;
    }

    public void setFilingTypeCode(String filingTypeCode) {
        this.filingTypeCode = filingTypeCode;
    }

    public void setGrounds(String grounds) {
        this.grounds = grounds;
    }

    public void setNumberOfChildren(String numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    /**
     * Stores the given Partner by reference, so later edits to it show through getPartner().
     */
    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public void setPartyTypeCode(String partyTypeCode) {
        this.partyTypeCode = partyTypeCode;
    }

    public void setPlaceOfMarriage(String placeOfMarriage) {
        this.placeOfMarriage = placeOfMarriage;
    }

    public void setPreviousMaritalStatus(String previousMaritalStatus) {
        this.previousMaritalStatus = previousMaritalStatus;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimesMarried(String timesMarried) {
        this.timesMarried = timesMarried;
    }
}
