/*
 * Describes one charged offense with its own case number, dates, term and sentence text, plus a
 * nested Arrest and Court. It does not extend BaseOffense, so its case number and the one inside
 * its Arrest come from separate JSON objects and may differ.
 */
package com.elmetia.android.model.v4.report.data.court.criminal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Offense implements Serializable {

    /**
     * Null when the record has no arrest object, so check before reading its agency or statute.
     */
    private Arrest arrest;

    @SerializedName("case_number")
    private String caseNumber;

    private Court court;

    private String description;

    /**
     * Kept as text, so a term such as a count of years is not parsed or range-checked here.
     */
    @SerializedName("maximum_term")
    private String maximumTerm;

    @SerializedName("offense_date")
    private String offenseDate;

    /**
     * Plain sentence text for this offense, separate in type from the structured Sentence lists
     * held by CriminalCourt.
     */
    private String sentence;

    @SerializedName("sentence_date")
    private String sentenceDate;

    private String type;

    public Arrest getArrest() {
        return arrest;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public Court getCourt() {
        return court;
    }

    public String getDescription() {
        return description;
    }

    public String getMaximumTerm() {
        return maximumTerm;
    }

    public String getOffenseDate() {
        return offenseDate;
    }

    public String getSentence() {
        return sentence;
    }

    public String getSentenceDate() {
        return sentenceDate;
    }

    public String getType() {
        return type;
    }

    public void setArrest(Arrest arrest) {
        this.arrest = arrest;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setCourt(Court court) {
        this.court = court;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMaximumTerm(String maximumTerm) {
        this.maximumTerm = maximumTerm;
    }

    public void setOffenseDate(String offenseDate) {
        this.offenseDate = offenseDate;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setSentenceDate(String sentenceDate) {
        this.sentenceDate = sentenceDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
