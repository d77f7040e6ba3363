package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Recent Report)
 */
@SuppressWarnings(value = "serial")
public class RecentReportPlaceholder implements Serializable {

    /**
     * Stateless, so one instance carries as much as many.
     */
    public RecentReportPlaceholder() {
    }

}
