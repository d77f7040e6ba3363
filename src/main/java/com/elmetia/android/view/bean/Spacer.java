package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * Blank space at the end of a list
 */
@SuppressWarnings(value = "serial")
public class Spacer implements Serializable {

    /**
     * Kept as given; the spacer layout sets the height it shows.
     */
    private float height;

    /**
     * Create a new instance
     *
     * @param height The height in pixels
     */
    public Spacer(float height) {
        this.height = height;
    }

}
