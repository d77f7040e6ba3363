package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade V2 Plan end)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2PlanEnd implements Serializable {

    /**
     * Fieldless marker type; nothing varies between its instances.
     */
    public UpgradeV2PlanEnd() {
    }

}
