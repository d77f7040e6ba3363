/*
 * Holds one charge entry of a sex offender record as Gson fills it from JSON. Every value arrives
 * as a String, including the ages and the date, so nothing here parses numbers or dates.
 * SexOffender keeps these entries in its charges list.
 */
package com.elmetia.android.model.v4.report.sexoffender;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Charge implements Serializable {

    private String charge;

    /**
     * Gson reads this from the snake_case key conviction_age. Unannotated fields such as charge
     * use the field name as the JSON key.
     */
    @SerializedName("conviction_age")
    private String convictionAge;

    @SerializedName("conviction_date")
    private String convictionDate;

    private String sentence;

    @SerializedName("victim_age")
    private String victimAge;

    public String getCharge() {
        return charge;
    }

    public String getConvictionAge() {
        return convictionAge;
    }

    public String getConvictionDate() {
        return convictionDate;
    }

    public String getSentence() {
        return sentence;
    }

    public String getVictimAge() {
        return victimAge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setConvictionAge(String convictionAge) {
        this.convictionAge = convictionAge;
    }

    public void setConvictionDate(String convictionDate) {
        this.convictionDate = convictionDate;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setVictimAge(String victimAge) {
        this.victimAge = victimAge;
    }
}
