package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

@Deprecated
public class Business implements Serializable {

    /**
     * Null when the "name" key is absent.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
