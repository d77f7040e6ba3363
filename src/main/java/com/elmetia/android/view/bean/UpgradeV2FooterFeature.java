package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A feature row in the Upgrade V2 footer
 */
@SuppressWarnings(value = "serial")
public class UpgradeV2FooterFeature implements Serializable {

    private int imageResource;
    private String subtitle;
    private String title;

    /**
     * Create a new instance
     *
     * @param imageResource The image resource to display
     * @param title The feature title
     * @param subtitle The feature subtitle
     */
    public UpgradeV2FooterFeature(int imageResource, String title, String subtitle) {
        this.imageResource = imageResource;
        this.title = title;
        this.subtitle = subtitle;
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
     * Get the feature subtitle
     *
     * @return The feature subtitle
     */
    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Get the feature title
     *
     * @return The feature title
     */
    public String getTitle() {
        return this.title;
    }

}
