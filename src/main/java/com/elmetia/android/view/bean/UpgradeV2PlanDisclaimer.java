package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade V2 Plan Disclaimer)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2PlanDisclaimer implements Serializable {

    /**
     * No state; instances differ by identity alone, never by value.
     */
    public UpgradeV2PlanDisclaimer() {
    }

}
