package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Report)
 */
@SuppressWarnings(value = "serial")
public final class ReportPlaceholder implements Serializable {

    /**
     * Final and stateless, so all instances carry identical empty state.
     */
    public ReportPlaceholder() {
    }

}
