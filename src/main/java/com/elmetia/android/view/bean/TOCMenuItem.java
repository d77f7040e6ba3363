package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * An entry of the Table of Contents menu
 */
@SuppressWarnings(value = "serial")
public class TOCMenuItem implements Serializable {

    /**
     * The list position the entry scrolls to; a negative position makes the entry do nothing.
     */
    private int position;
    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     * @param position The list position of the section
     */
    public TOCMenuItem(String title, int position) {
        this.title = title;
        this.position = position;
    }

    /**
     * Get the list position of the section
     *
     * @return The position
     */
    public int getPosition() {
        return this.position;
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
