/*
 * Groups county coverage entries under one state, whose name comes from the JSON key "state"; the
 * counties list is null rather than empty when the response omits it, so callers should check it
 * before iterating.
 */
package com.elmetia.android.networking.response.v4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CriminalCoverageState implements Serializable {

    private List<CriminalCoverageCounty> counties;
    @SerializedName("state")
    private String name;

    public List<CriminalCoverageCounty> getCounties() {
        return counties;
    }

    public String getName() {
        return name;
    }

    public void setCounties(List<CriminalCoverageCounty> counties) {
        this.counties = counties;
    }

    public void setName(String name) {
        this.name = name;
    }
}
