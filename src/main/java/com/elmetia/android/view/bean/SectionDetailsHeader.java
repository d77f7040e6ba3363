package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A header for a group of details inside a report section.
 */
@SuppressWarnings(value = "serial")
public class SectionDetailsHeader implements Serializable {

    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     */
    public SectionDetailsHeader(String title) {
        this.title = title;
    }

    /**
     * Get the title
     *
     * @return The title
     */
    public String getTitle() {
        return this.title;
    }

}
