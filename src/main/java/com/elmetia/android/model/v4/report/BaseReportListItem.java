/*
 * List-row data that stores a city and a state and joins them into one uppercase location label,
 * or null when that label reads as a placeholder.
 */
package com.elmetia.android.model.v4.report;

import android.text.TextUtils;

import java.io.Serializable;

@Deprecated
public class BaseReportListItem implements Serializable {

    private String city;
    private String state;

    /**
     * Appends the city, then ", " and the state, each only when non-empty. With only a state the
     * label keeps the leading separator, since trim strips only whitespace: state "tx" gives ",
     * TX". With neither value it returns "", not null.
     */
    public String getLocation(){
        StringBuilder def = new StringBuilder();
        if((!TextUtils.isEmpty(getCity()))){
            def.append(getCity());
        }
        if(!TextUtils.isEmpty(getState())){
            def.append(", ").append(getState());
        }
        // Uppercasing first lets the checks below catch "all" or "null" in any case. "DALLAS" is
        // kept because ALL sits inside a word, but "ALL, TX" returns null.
        String locationStr = def.toString().trim().toUpperCase();

        // Any result containing the word "ALL", or "NULL", is returned as null.
        return (locationStr.matches(".*\\bALL\\b.*") || locationStr.contains("NULL"))? null : locationStr;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }
}
