package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade Footer)
 */
@SuppressWarnings(value = "serial")
public class UpgradeFooter implements Serializable {

    /**
     * No fields; any two instances hold the same empty state.
     */
    public UpgradeFooter() {
    }

}
