package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade Footer Title)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2FooterTitle implements Serializable {

    /**
     * Empty class; no instance holds anything another lacks.
     */
    public UpgradeV2FooterTitle() {
    }

}
