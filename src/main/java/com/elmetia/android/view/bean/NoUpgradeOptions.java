package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (No Upgrade Options)
 */
@SuppressWarnings(value = "serial")
public class NoUpgradeOptions implements Serializable {

    /**
     * Holds no fields; only the class type distinguishes it from other items.
     */
    public NoUpgradeOptions() {
    }

}
