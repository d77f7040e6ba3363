/*
 * Serializable holder for a session-destroy reply, keeping a message string next to the shared
 * Meta block, both exposed through plain getters and setters.
 */
package com.elmetia.android.networking.response.v4.session;

import com.elmetia.android.networking.response.v4.Meta;

import java.io.Serializable;

public class SessionDestroyResponse implements Serializable {

    private String message;

    private Meta meta;

    public SessionDestroyResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
