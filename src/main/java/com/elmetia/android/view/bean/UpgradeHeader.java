package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade header)
 */
@SuppressWarnings(value = "serial")
public class UpgradeHeader implements Serializable {

    /**
     * Carries nothing but its type; construction takes no arguments.
     */
    public UpgradeHeader() {
    }

}
