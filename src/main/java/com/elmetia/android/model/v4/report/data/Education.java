/*
 * Serializable education entry holding a school name, a degree string and an attended DateRange.
 * It only stores these, so any missing key leaves its field null.
 */
package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

@Deprecated
public class Education implements Serializable{

    private DateRange attended;

    private String degree;

    private String school;

    public DateRange getAttended() {
        return attended;
    }

    public String getDegree() {
        return degree;
    }

    public String getSchool() {
        return school;
    }

    public void setAttended(DateRange attended) {
        this.attended = attended;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setSchool(String school) {
        this.school = school;
    }
}
