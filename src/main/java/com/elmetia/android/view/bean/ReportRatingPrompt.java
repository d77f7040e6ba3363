package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A prompt to rate the report
 */
@SuppressWarnings(value = "serial")
public class ReportRatingPrompt implements Serializable {

    private String permalink;
    private String dataDeckId;

    /**
     * Stores both identifiers as given, with no null or empty checks; the getters return them
     * unchanged.
     */
    public ReportRatingPrompt(String permalink, String dataDeckId) {
        this.permalink = permalink;
        this.dataDeckId = dataDeckId;
    }

    /**
     * Get the data deck identifier
     *
     * @return The data deck identifier
     */
    public String getDataDeckId() {
        return this.dataDeckId;
    }

    /**
     * Get the report permalink
     *
     * @return The report permalink
     */
    public String getPermalink() {
        return this.permalink;
    }

    /**
     * Set the data deck identifier
     *
     * @param dataDeckId The data deck identifier
     */
    public void setDataDeckId(String dataDeckId) {
        // Replaces the identifier given at construction; the permalink is left as it was.
        this.dataDeckId = dataDeckId;
    }

    /**
     * Set the permalink
     *
     * @param permalink The permalink
     */
    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }
}
