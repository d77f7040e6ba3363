package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Cancel Subscription screen)
 */
@SuppressWarnings(value = "serial")
public class CancelAccountHeader implements Serializable {

    /**
     * Holds no state; instances differ only by identity, never by content.
     */
    public CancelAccountHeader() {
    }

}
