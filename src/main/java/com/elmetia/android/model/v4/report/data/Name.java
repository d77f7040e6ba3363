/*
 * Name record extending Base that keeps the whole name from JSON "full" and its pieces from
 * "parts" as NameParts. The two are stored separately, and nothing keeps them in step.
 */
package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Name extends Base{

    @SerializedName("full")
    private String fullName;

    @SerializedName("parts")
    private NameParts parts;


    public String getFullName() {
        return fullName;
    }

    public NameParts getParts() {
        return parts;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setParts(NameParts parts) {
        this.parts = parts;
    }

}
