package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Teaser Upgrade Header)
 */
@SuppressWarnings(value = "serial")
public class TeaserUpgradeHeader implements Serializable {

    /**
     * Fieldless, so serializing it writes no instance data, only the class descriptor.
     */
    public TeaserUpgradeHeader() {
    }

}
