/*
 * Gson-mapped holder for a failed session-create reply, pairing the shared Meta block with a
 * nested Session whose single error string is read from the JSON key errors.
 */
package com.elmetia.android.networking.response.v4.session;

import com.elmetia.android.networking.response.v4.Meta;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionCreateErrorResponse implements Serializable {

    public class Session implements Serializable {
        /**
         * The plural key errors fills a single String, so the payload must carry a plain string
         * under that key rather than an array.
         */
        @SerializedName("errors")
        private String error;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }

    @SerializedName("meta")
    private Meta meta;


    @SerializedName("session")
    private Session session;

    public SessionCreateErrorResponse() {
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }
}
