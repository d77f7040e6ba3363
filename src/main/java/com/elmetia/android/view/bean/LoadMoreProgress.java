package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A placeholder for UI elements (Load more)
 */
@SuppressWarnings(value = "serial")
public class LoadMoreProgress implements Serializable {

    /**
     * Carries no data; its type alone is what distinguishes it.
     */
    public LoadMoreProgress() {
    }

}
