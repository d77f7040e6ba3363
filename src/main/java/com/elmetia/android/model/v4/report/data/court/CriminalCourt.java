/*
 * Holds one criminal record: birth dates, names, offender and document identifiers, a Details
 * object, and lists of Offense and Sentence entries. Gson's @SerializedName fixes the JSON keys,
 * so "doc_number" fills documentNumber and "offender_id" fills offenderId. The details and state
 * fields carry no annotation and follow their field names.
 */
package com.elmetia.android.model.v4.report.data.court;

import com.elmetia.android.model.v4.report.data.Name;
import com.elmetia.android.model.v4.report.data.court.criminal.Details;
import com.elmetia.android.model.v4.report.data.court.criminal.Offense;
import com.elmetia.android.model.v4.report.data.court.criminal.Sentence;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class CriminalCourt implements Serializable {

    /**
     * The key is fixed even though it matches the field name, so renaming the field or setting a
     * Gson naming policy leaves the JSON key unchanged. The same holds for names, offenses and
     * sentences.
     */
    @SerializedName("dobs")
    private List<String> dobs;

    /**
     * Starts as an empty Details, so getDetails() returns non-null on a newly built instance;
     * setDetails(null) can still clear it.
     */
    private Details details = new Details();

    @SerializedName("doc_number")
    private String documentNumber;

    @SerializedName("names")
    private List<Name> names;

    @SerializedName("offender_id")
    private String offenderId;

    @SerializedName("offenses")
    private List<Offense> offenses;

    @SerializedName("sentences")
    private List<Sentence> sentences;

    private String state;

    public Details getDetails() {
        return details;
    }

    public List<String> getDobs() {
        return dobs;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public List<Name> getNames() {
        return names;
    }

    public String getOffenderId() {
        return offenderId;
    }

    public List<Offense> getOffenses() {
        return offenses;
    }

    public List<Sentence> getSentences() {
        return sentences;
    }

    public String getState() {
        return state;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setDobs(List<String> dobs) {
        this.dobs = dobs;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    public void setOffenderId(String offenderId) {
        this.offenderId = offenderId;
    }

    public void setOffenses(List<Offense> offenses) {
        this.offenses = offenses;
    }

    public void setSentences(List<Sentence> sentences) {
        this.sentences = sentences;
    }

    public void setState(String state) {
        this.state = state;
    }

}
