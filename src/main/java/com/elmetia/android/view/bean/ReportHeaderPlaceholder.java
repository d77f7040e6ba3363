package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for report header UI elements
 */
@SuppressWarnings(value = "serial")
public class ReportHeaderPlaceholder implements Serializable {

    /**
     * No fields to set; construction needs no arguments or checks.
     */
    public ReportHeaderPlaceholder() {
    }

}
