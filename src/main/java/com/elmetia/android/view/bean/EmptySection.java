package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * Placeholder for a report section that has no data, or whose data failed to load.
 */
@SuppressWarnings(value = "serial")
public class EmptySection implements Serializable {

    private String description;
    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     * @param description The description
     */
    public EmptySection(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /**
     * Get the description
     *
     * @return The description
     */
    public String getDescription() {
        return this.description;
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
