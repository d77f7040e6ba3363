package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Upgrade Bottom Arrow)
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2BottomArrow implements Serializable {

    /**
     * Stateless; the type itself is the only thing it conveys.
     */
    public UpgradeV2BottomArrow() {
    }

}
