package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A bean that represents a search results footer.
 */
@SuppressWarnings(value = "serial")
public class SearchResultsFooter implements Serializable {

    /**
     * HTML markup; the view holder renders it with Utils.fromHtml.
     */
    private String message;

    /**
     * Create a new instance
     *
     * @param message The message
     */
    public SearchResultsFooter(String message) {
        this.message = message;
    }

    /**
     * Get the message
     *
     * @return The message
     */
    public String getMessage() {
        return this.message;
    }

}
