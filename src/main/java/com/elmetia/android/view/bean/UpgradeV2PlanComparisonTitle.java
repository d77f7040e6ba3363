package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade V2 Plan Comparison Title)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2PlanComparisonTitle implements Serializable {

    /**
     * Stateless; only the class type distinguishes it from other items.
     */
    public UpgradeV2PlanComparisonTitle() {
    }

}
