package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Disclaimer)
 */
@SuppressWarnings(value = "serial")
public final class ReportDisclaimer implements Serializable {

    /**
     * Class is final and fieldless; nothing can extend or configure it.
     */
    public ReportDisclaimer() {
    }

}
