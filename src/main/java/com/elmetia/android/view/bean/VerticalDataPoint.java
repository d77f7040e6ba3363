package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A data point shown as a title with its description below it.
 */
@SuppressWarnings(value = "serial")
public class VerticalDataPoint implements Serializable {

    private String description;
    /**
     * Only the three-argument constructor can make it true.
     */
    private boolean fromHtml;
    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     * @param description The description, shown as plain text
     */
    public VerticalDataPoint(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /**
     * Create a new instance
     *
     * @param title The title
     * @param description The description
     * @param fromHtml True if the description is HTML markup, false if it is plain text
     */
    public VerticalDataPoint(String title, String description, boolean fromHtml) {
        this.title = title;
        this.description = description;
        this.fromHtml = fromHtml;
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

    /**
     * Is the description HTML markup?
     *
     * @return True if the description is HTML markup, false otherwise
     */
    public boolean isFromHtml() {
        return this.fromHtml;
    }

}
