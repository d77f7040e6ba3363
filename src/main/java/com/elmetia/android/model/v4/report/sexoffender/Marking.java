/*
 * Pairs a marking with its details, both kept as the raw Strings Gson reads from the keys marking
 * and details, and is listed in SexOffender's markings.
 */
package com.elmetia.android.model.v4.report.sexoffender;

import java.io.Serializable;

@Deprecated
public class Marking implements Serializable {

    private String details;
    private String marking;
    public String getDetails() {
        return details;
    }

    public String getMarking() {
        return marking;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }
}
