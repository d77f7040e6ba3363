package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A bean that represents a report header.
 */
@SuppressWarnings(value = "serial")
public class ReportHeader implements Serializable {

    /* The header image for the report */
    private String imageUrl;
    /**
     * The constructor sets nothing, so every field stays null or false until its setter runs.
     */
    private String permalink;
    private String title;
    private String subtitle;
    private String address;
    /**
     * Kept as text, so no numeric conversion or range check applies.
     */
    private String age;
    private String reportType;
    private boolean claimed;
    /**
     * Written by setLockAvatar and read by showLockedAvatar, whose names differ from this field.
     */
    private boolean showAvatarLock;
    /**
     * Written by shouldShowTOCCallToAction and read by showTOCCallToAction; both default to false.
     */
    private boolean showTOCCallToAction;

    /**
     * Create a new instance
     */
    public ReportHeader() {
    }

    /**
     * Get the address
     *
     * @return The address
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Get the age
     *
     * @return The age
     */
    public String getAge() {
        return this.age;
    }

    /**
     * Get the image URL for the person
     *
     * @return The image URL
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Get the permalink for the report
     *
     * @return The permalink
     */
    public String getPermalink() {
        return this.permalink;
    }

    /**
     * Get the report type
     *
     * @return The report type
     */
    public String getReportType() {
        return this.reportType;
    }

    /**
     * Get the subtitle
     *
     * @return The subtitle
     */
    public String getSubtitle() {
        return this.subtitle;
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
     * Is this report claimed?
     *
     * @return True if the report is claimed, false otherwise
     */
    public boolean isClaimed() {
        return this.claimed;
    }

    /**
     * Set the address
     *
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Set the age
     *
     * @param age The age
     */
    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Set whether the report is claimed
     *
     * @param claimed The value to set
     */
    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    /**
     * Set the image URL for the person
     *
     * @param imageUrl The image URL
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Set whether the avatar should be locked
     *
     * @param value The value to set
     */
    public void setLockAvatar(boolean value) {
        // Stores the flag read back by showLockedAvatar; there is no getter named after this
        // setter.
        this.showAvatarLock = value;
    }

    /**
     * Set the permalink
     *
     * @param permalink The permalink
     */
    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    /**
     * Set the report type
     *
     * @param type The report type
     */
    public void setReportType(String type) {
        this.reportType = type;
    }

    /**
     * Set the subtitle
     *
     * @param subtitle The subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Set the title
     *
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Should we show the TOC call to action?
     *
     * @param value The value to set
     */
    public void shouldShowTOCCallToAction(boolean value) {
        // Despite the question-style name this only stores the flag and returns nothing.
        this.showTOCCallToAction = value;
    }

    /**
     * Should the avatar be locked?
     *
     * @return True if the avatar should be locked, false otherwise
     */
    public boolean showLockedAvatar() {
        return this.showAvatarLock;
    }

    /**
     * Should we show the TOC call to action?
     *
     * @return True if we should show the TOC call to action, false otherwise
     */
    public boolean showTOCCallToAction() {
        return this.showTOCCallToAction;
    }
}
