/*
 * Feedback state carried inside Meta: a boolean feedback flag and a satisfied value kept as a free
 * string, which stays null if the JSON leaves it out.
 */
package com.elmetia.android.networking.response.v4;

import java.io.Serializable;

public class Feedback implements Serializable {

    private boolean feedback;
    private String satisfied;

    public String getSatisfied() {
        return satisfied;
    }

    public boolean isFeedback() {
        return feedback;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }

    public void setSatisfied(String satisfied) {
        this.satisfied = satisfied;
    }
}
