package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Restore Hidden Data)
 */
@SuppressWarnings(value = "serial")
public final class RestoreHiddenData implements Serializable {

    /**
     * Holds no data; the class type is its only information.
     */
    public RestoreHiddenData() {
    }

}
