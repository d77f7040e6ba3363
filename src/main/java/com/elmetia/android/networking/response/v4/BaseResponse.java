/*
 * Common envelope for v4 responses: an error list, a message, a Meta block and a Polling block,
 * each filled from the JSON key of the same name. Subclasses add their own payload fields beside
 * these, and any key absent from the JSON leaves its field null.
 */
package com.elmetia.android.networking.response.v4;

import java.io.Serializable;
import java.util.List;

public class BaseResponse implements Serializable {

    private List<String> errors;
    private String message;
    private Meta meta;
    private Polling polling;

    public List<String> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public Meta getMeta() {
        return meta;
    }

    public Polling getPolling() {
        return polling;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setPolling(Polling polling) {
        this.polling = polling;
    }
}
