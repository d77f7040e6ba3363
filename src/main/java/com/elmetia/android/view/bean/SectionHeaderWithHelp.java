package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A section header with help text
 */
@SuppressWarnings(value = "serial")
public class SectionHeaderWithHelp implements Serializable {

    /**
     * Set only by the constructor; unlike the title, there is no setter for it.
     */
    private String help;
    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     * @param help The help text
     */
    public SectionHeaderWithHelp(String title, String help) {
        this.title = title;
        this.help = help;
    }

    /**
     * Get the help text
     *
     * @return The help text
     */
    public String getHelp() {
        return this.help;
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
     * Set the title
     *
     * @param title The title
     */
    public void setTitle(String title) {
        // Changes the title alone; the help text stays as constructed.
        this.title = title;
    }

}
