package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade V2 Header)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2Header implements Serializable {

    /**
     * Holds no fields, so there is nothing to initialise or validate.
     */
    public UpgradeV2Header() {
    }

}
