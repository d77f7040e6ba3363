/*
 * Serializable image record with a source, a thumbnail and a full URL as strings, plus a
 * confidence score bound from "confidence_score". The accessors only read or write fields.
 */
package com.elmetia.android.model.v4.report.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Image implements Serializable {
    /**
     * A primitive int, so it reads 0 when the key is missing.
     */
    @SerializedName("confidence_score")
    private int confidenceScore;

    private String source;

    /**
     * thumb and url are kept as separate strings, and neither is derived from the other.
     */
    private String thumb;

    private String url;

    public int getConfidenceScore() {
        return confidenceScore;
    }

    public String getSource() {
        return source;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setConfidenceScore(int confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
