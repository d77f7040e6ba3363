package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A feature row of a plan in the Upgrade V2 comparison
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2PlanFeature implements Serializable {

    private int imageResource;
    private boolean showTopLine;
    private String title;

    /**
     * Create a new instance
     *
     * @param showTopLine True if a divider line should be displayed above the row
     * @param title The feature title
     * @param imageResource The image resource to display, such as a tick or a cross
     */
    public UpgradeV2PlanFeature(boolean showTopLine, String title, int imageResource) {
        this.showTopLine = showTopLine;
        this.title = title;
        this.imageResource = imageResource;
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
     * Get the feature title
     *
     * @return The feature title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Should a divider line be displayed above the row?
     *
     * @return True if the line should be displayed, false otherwise
     */
    public boolean showTopLine() {
        return this.showTopLine;
    }

}
