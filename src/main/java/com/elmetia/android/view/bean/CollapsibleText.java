package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A bean for collapsible text
 */
public class CollapsibleText implements Serializable {

    /* The content for collapsible text */
    private String content = "";

    /* The image resource for collapsible text */
    private int imageResource = 0;

    /* The title for collapsible text */
    private String title = "";

    /**
     * Defaults to plain text; only the four-argument constructor and setHTML change it.
     */
    private boolean isHTML = false;

    /**
     * Create a new instance
     *
     * @param title The title for the item
     * @param content The content for the item
     */
    public CollapsibleText(String title, String content) {
        // These assignments store null as passed, replacing the empty-string defaults; nothing is
        // checked.
        this.title = title;
        this.content = content;
    }

    /**
     * Create a new instance
     * @param imageResource The resource to use as the image
     * @param title The title for the item
     * @param content The content for the item
     */
    public CollapsibleText(int imageResource, String title, String content) {
        // isHTML stays false here, so HTML content needs the four-argument constructor or setHTML.
        this.imageResource = imageResource;
        this.title = title;
        this.content = content;
    }

    /**
     * Create a new instance
     *
     * @param imageResource The resource to use as the image
     * @param title The title for the item
     * @param content The content for the item
     * @param isHTML Should content be treated as HTML text?
     */
    public CollapsibleText(int imageResource, String title, String content, boolean isHTML) {
        this.imageResource = imageResource;
        this.title = title;
        this.content = content;
        this.isHTML = isHTML;
    }

    /**
     * Get the section content
     *
     * @return The section content
     */
    public String getContent() {
        return this.content;
    }

    /**
     * Get the resource to use as the image
     *
     * @return The resource to use as the image
     */
    public int getImageResource() {
        // Returns 0 when the constructor used took no image resource, as with the two-argument
        // one.
        return this.imageResource;
    }

    /**
     * Get the section title
     *
     * @return The section title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Should the content be treated as HTML text?
     *
     * @return True if the text should be treated as HTML, false otherwise
     */
    public boolean isHTML() {
        return this.isHTML;
    }

    /**
     * Set the section content
     *
     * @param content The section content
     */
    public void setContent(String content) {
        // Null is stored as given; the empty-string default only holds until a setter or
        // constructor replaces it.
        this.content = content;
    }

    /**
     * Set whether the text should be treated as HTML
     *
     * @param value The value to set
     */
    public void setHTML(boolean value) {
        this.isHTML = value;
    }

    /**
     * Set the resource to use as the image
     *
     * @param resource The resource to use as the image
     */
    public void setImageResource(int resource) {
        this.imageResource = resource;
    }

    /**
     * Set the section title
     *
     * @param title The section title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
