/*
 * Adds the arresting agency and statute text to the case number, date, disposition, level and
 * offense fields inherited from BaseOffense.
 */
package com.elmetia.android.model.v4.report.data.court.criminal;

@Deprecated
public class Arrest extends BaseOffense {

    private String agency;

    private String statute;

    public String getAgency() {
        return agency;
    }

    public String getStatute() {
        return statute;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setStatute(String statute) {
        this.statute = statute;
    }
}
