package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * The title of a plan in the Upgrade V2 comparison
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2PlanTitle implements Serializable {

    private int imageResource;
    private String title;

    /**
     * Create a new instance
     *
     * @param imageResource The image resource to display
     * @param title The plan title
     */
    public UpgradeV2PlanTitle(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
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
     * Get the plan title
     *
     * @return The plan title
     */
    public String getTitle() {
        return this.title;
    }

}
