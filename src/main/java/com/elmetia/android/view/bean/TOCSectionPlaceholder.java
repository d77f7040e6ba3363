package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (TOC Section)
 */
@SuppressWarnings(value = "serial")
public class TOCSectionPlaceholder implements Serializable {

    /**
     * Stateless marker; nothing here varies between instances.
     */
    public TOCSectionPlaceholder() {
    }

}
