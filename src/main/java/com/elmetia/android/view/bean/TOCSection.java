package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A section in the Table of Contents
 */
public class TOCSection implements Serializable {

    /* The image resource for the TOC item */
    private int imageResource;

    /* The title for the TOC item */
    private String title;

    /* Whether the view should be locked */
    private boolean locked;

    /* The number of items the section contains */
    private int count;

    /**
     * Create a new instance
     *
     * @param imageResource The resource for the image
     * @param title The title for the section
     * @param locked Should the section be locked?
     * @param count The number of items the section contains
     */
    public TOCSection(int imageResource, String title, boolean locked, int count) {
        this.imageResource = imageResource;
        this.title = title;
        // locked and count have no setters, so they stay as built; construct a new section to
        // change them.
        this.locked = locked;
        this.count = count;
    }

    /**
     * Get the number of items the section contains
     *
     * @return The number of items the section contains
     */
    public int getCount() {
        // Returned as given; nothing here rejects a negative count or ties it to the section's
        // real contents.
        return this.count;
    }

    /**
     * Get the image resource for the TOC item
     *
     * @return The image resource
     */
    public int getImageResource() {
        return this.imageResource;
    }

    /**
     * Get the title for the TOC item
     *
     * @return The title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Should the section be locked?
     *
     * @return True if the section should be locked, false otherwise
     */
    public boolean isLocked() {
        // Fixed by the constructor argument; changing the title or image leaves it unchanged.
        return this.locked;
    }

    /**
     * Set the image resource for the TOC item
     *
     * @param resource The resource
     */
    public void setImageResource(int resource) {
        this.imageResource = resource;
    }

    /**
     * Set the title for the TOC item
     *
     * @param title The title
     */
    public void setTitle(String title) {
        // Only the image and title can change after construction.
        this.title = title;
    }

}
