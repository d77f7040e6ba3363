package com.elmetia.android.view.bean;

import com.elmetia.android.model.v5.entity.shared.Image;

import java.io.Serializable;
import java.util.List;

/**
 * The photos of a report, shown as one grid.
 */
@SuppressWarnings(value = "serial")
public class Photos implements Serializable {

    /**
     * Null until setPictures runs.
     */
    private List<Image> pictures;
    private boolean showDisclaimer;

    /**
     * Create a new instance
     */
    public Photos() {
    }

    /**
     * Get the pictures
     *
     * @return The pictures
     */
    public List<Image> getPictures() {
        return this.pictures;
    }

    /**
     * Set the pictures
     *
     * @param pictures The pictures
     */
    public void setPictures(List<Image> pictures) {
        this.pictures = pictures;
    }

    /**
     * Set whether the photo disclaimer should be displayed
     *
     * @param showDisclaimer True if the disclaimer should be displayed, false otherwise
     */
    public void setShowDisclaimer(boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }

    /**
     * Should the photo disclaimer be displayed?
     *
     * @return True if the disclaimer should be displayed, false otherwise
     */
    public boolean showDisclaimer() {
        return this.showDisclaimer;
    }

}
