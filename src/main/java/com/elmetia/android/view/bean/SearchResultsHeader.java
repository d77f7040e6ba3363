package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A bean that represents a search results header.
 */
@SuppressWarnings(value = "serial")
public class SearchResultsHeader implements Serializable {

    /**
     * The constructor sets nothing, so text fields stay null and the count 0 until their setters
     * run.
     */
    private String hint;
    private String message;
    private String searchSubjectFullName;
    private int resultCount;

    /**
     * Create a new instance
     */
    public SearchResultsHeader() {
    }

    /**
     * Get the hint
     *
     * @return The hint
     */
    public String getHint() {
        return this.hint;
    }

    /**
     * Get the message
     *
     * @return The message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Set the hint
     *
     * @param hint The hint
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Set the message
     *
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Set the number of results
     *
     * @param count The number of results
     */
    public void setResultCount(int count) {
        // Stored as given; zero or negative counts are not rejected.
        this.resultCount = count;
    }

    /**
     * Set the subject's full name
     *
     * @param value The subject's full name
     */
    public void setSearchSubjectFullName(String value) {
        // Replaces any earlier name; null is stored as given.
        this.searchSubjectFullName = value;
    }
}
