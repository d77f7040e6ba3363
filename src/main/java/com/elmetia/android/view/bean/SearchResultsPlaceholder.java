package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Search Results)
 */
@SuppressWarnings(value = "serial")
public class SearchResultsPlaceholder implements Serializable {

    /**
     * No state is stored, so instances carry meaning only through their type.
     */
    public SearchResultsPlaceholder() {
    }
}
