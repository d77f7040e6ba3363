/*
 * Holds the report monitoring settings, reached through ReportMonitoringInfo.getSettings(). Four
 * booleans turn digest and instant alerts on or off for two channels: one plain set and one set
 * prefixed push. Three timestamps are kept as raw strings with no parsing, and every accessor
 * passes values straight through.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A summary result containing data concerning the settings for report monitoring.
 */
public class ReportMonitoringSettingsResult implements Serializable {

    /**
     * Kept as the JSON string as sent. Callers must parse it themselves, and it is null when
     * absent.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The JSON key digest_enabled maps to enableDigest, so the accessors are isEnableDigest and
     * setEnableDigest.
     */
    @SerializedName("digest_enabled")
    private boolean enableDigest;

    @SerializedName("instant_enabled")
    private boolean enableInstant;

    /**
     * This push flag is independent of enableDigest. All four channel flags can be true or false
     * in any mix.
     */
    @SerializedName("push_digest_enabled")
    private boolean enablePushDigest;

    @SerializedName("push_instant_enabled")
    private boolean enablePushInstant;

    /**
     * Has no annotation, so it is matched by the key id. It is a long and 0 when absent.
     */
    private long id;

    /**
     * Read from next_digest_mailing_at as an unparsed string. Nothing here checks it against
     * enableDigest.
     */
    @SerializedName("next_digest_mailing_at")
    private String nextDigestDate;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getNextDigestDate() {
        return nextDigestDate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isEnableDigest() {
        return enableDigest;
    }

    public boolean isEnableInstant() {
        return enableInstant;
    }

    public boolean isEnablePushDigest() {
        return enablePushDigest;
    }

    public boolean isEnablePushInstant() {
        return enablePushInstant;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnableDigest(boolean enableDigest) {
        this.enableDigest = enableDigest;
    }

    public void setEnableInstant(boolean enableInstant) {
        this.enableInstant = enableInstant;
    }

    public void setEnablePushDigest(boolean enablePushDigest) {
        this.enablePushDigest = enablePushDigest;
    }

    public void setEnablePushInstant(boolean enablePushInstant) {
        this.enablePushInstant = enablePushInstant;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNextDigestDate(String nextDigestDate) {
        this.nextDigestDate = nextDigestDate;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
