package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade Footer end)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2FooterEnd implements Serializable {

    /**
     * No data is stored, so instances need no setup after construction.
     */
    public UpgradeV2FooterEnd() {
    }

}
