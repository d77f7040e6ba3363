/*
 * Serializable holder for a legal-document reply: the shared Meta block plus the whole body as a
 * single result string, read and written through plain accessors.
 */
package com.elmetia.android.networking.response.v4.support;

import com.elmetia.android.networking.response.v4.Meta;

import java.io.Serializable;

public class LegalDocumentResponse implements Serializable {
    private Meta meta;
    private String result;

    public LegalDocumentResponse() {
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
