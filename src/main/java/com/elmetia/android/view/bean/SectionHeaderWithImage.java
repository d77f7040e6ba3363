package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A section header with an image, a title and a description
 */
@SuppressWarnings(value = "serial")
public class SectionHeaderWithImage implements Serializable {

    private String description;
    private int imageResource;
    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     * @param description The description
     * @param imageResource The image resource to display
     */
    public SectionHeaderWithImage(String title, String description, int imageResource) {
        this.title = title;
        this.description = description;
        this.imageResource = imageResource;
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
     * Get the image resource
     *
     * @return The image resource
     */
    public int getImageResource() {
        return this.imageResource;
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
