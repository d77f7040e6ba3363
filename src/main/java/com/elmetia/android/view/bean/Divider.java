package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Report)
 */
@SuppressWarnings(value = "serial")
public class Divider implements Serializable {

    /**
     * No fields, so one Divider carries exactly what any other does.
     */
    public Divider() {
    }

}
