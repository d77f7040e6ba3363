package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A sub header inside a report section.
 */
@SuppressWarnings(value = "serial")
public class SectionSubHeader implements Serializable {

    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     */
    public SectionSubHeader(String title) {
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
