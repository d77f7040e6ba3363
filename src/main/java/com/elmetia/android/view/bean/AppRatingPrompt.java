package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A prompt to rate the app. The state is the step the prompt is at; the view holder reads it
 * and writes the next step back.
 */
@SuppressWarnings(value = "serial")
public class AppRatingPrompt implements Serializable {

    private int state;

    /**
     * Create a new instance
     *
     * @param state The step the prompt starts at
     */
    public AppRatingPrompt(int state) {
        this.state = state;
    }

    /**
     * Get the step the prompt is at
     *
     * @return The step
     */
    public int getState() {
        return this.state;
    }

    /**
     * Set the step the prompt is at
     *
     * @param state The step
     */
    public void setState(int state) {
        this.state = state;
    }

}
