package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Map Location)
 */
@SuppressWarnings(value = "serial")
public class MapLocation implements Serializable {

    /**
     * Holds no fields; only the class type distinguishes it from other items.
     */
    public MapLocation() {
    }

}
