/*
 * Holds one bankruptcy case record as plain mutable fields: case identifiers, court and place,
 * status strings, and four lists of CourtContact entries for the parties. Nothing here is parsed
 * or checked, and every date stays the raw String it was given. Each getter returns the stored
 * reference, so a caller that changes a returned list changes this record. No field carries
 * @SerializedName, so Gson with its default naming would read keys spelled exactly like the field
 * names, such as "caseNumber".
 */
package com.elmetia.android.model.v4.report.data.court;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class BankruptcyCourt implements Serializable {

    /**
     * Null until set; check before iterating. The same holds for creditors, debtors and trustees.
     */
    private List<CourtContact> attorneys;
    private String caseNumber;
    private String chapter;
    private String court;
    private List<CourtContact> creditors;
    private List<CourtContact> debtors;
    /**
     * Kept as text in no enforced format, like filingDate, so ordering or comparing dates needs
     * the caller to parse them.
     */
    private String dischargedDate;
    private String disposition;
    private String filingDate;
    private String filingType;
    private String jurisdiction;
    private String location;
    private String state;
    private String status;
    private List<CourtContact> trustees;

    public List<CourtContact> getAttorneys() {
        return attorneys;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getChapter() {
        return chapter;
    }

    public String getCourt() {
        return court;
    }

    public List<CourtContact> getCreditors() {
        return creditors;
    }

    public List<CourtContact> getDebtors() {
        return debtors;
    }

    public String getDischargedDate() {
        return dischargedDate;
    }

    public String getDisposition() {
        return disposition;
    }

    public String getFilingDate() {
        return filingDate;
    }

    public String getFilingType() {
        return filingType;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public String getLocation() {
        return location;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public List<CourtContact> getTrustees() {
        return trustees;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show through
     * getAttorneys(); the other list setters behave the same way.
     */
    public void setAttorneys(List<CourtContact> attorneys) {
        this.attorneys = attorneys;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setCreditors(List<CourtContact> creditors) {
        this.creditors = creditors;
    }

    public void setDebtors(List<CourtContact> debtors) {
        this.debtors = debtors;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setFilingDate(String filingDate) {
        this.filingDate = filingDate;
    }

    public void setFilingType(String filingType) {
        this.filingType = filingType;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Java serialization writes this list out with the record, so the list and each CourtContact
     * in it must be serializable.
     */
    public void setTrustees(List<CourtContact> trustees) {
        this.trustees = trustees;
    }
}
