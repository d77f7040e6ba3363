package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A header for a section in the report.
 */
@SuppressWarnings(value = "serial")
public class SectionHeader implements Serializable {

    private int imageResource;
    private String title;
    /**
     * Fixed at construction: no setter exists, and only the three-argument constructor can make it
     * true.
     */
    private boolean showImage;

    /**
     * Create a new instance
     */
    public SectionHeader() {
    }

    /**
     * Create a new instance
     *
     * @param title The header title
     */
    public SectionHeader(String title) {
        // Leaves imageResource at 0 and showImage false, so showImage() returns false for this
        // header.
        this.title = title;
    }

    /**
     * Create a new instance
     *
     * @param title The header title
     * @param imageResource The header image resource to display
     * @param showImage True if the header image should be displayed, false otherwise
     */
    public SectionHeader(String title, int imageResource, boolean showImage) {
        this.title = title;
        this.imageResource = imageResource;
        this.showImage = showImage;
    }

    /**
     * Get the header image
     *
     * @return The header image
     */
    public int getImageResource() {
        return this.imageResource;
    }

    /**
     * Get the header title
     *
     * @return The header title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Set the header image
     *
     * @param resource The header image
     */
    public void setImageResource(int resource) {
        // Does not touch showImage, so a header built without it still reports false from
        // showImage().
        this.imageResource = resource;
    }

    /**
     * Set the header title
     *
     * @param title The header title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Should the section header image be displayed?
     *
     * @return True if the section header image should be displayed, false otherwise
     */
    public boolean showImage() {
        // Defaults to false for headers made by the no-argument or title-only constructor.
        return this.showImage;
    }

}
