/*
 * Pairs an access flag with the report monitoring settings. Account fills it from the alert_me
 * key.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains information pertaining to report monitoring.
 */
public class ReportMonitoringInfo implements Serializable {

    @SerializedName("has_access")
    private boolean hasAccess;

    /**
     * This is null when the settings key is absent, even if hasAccess is true.
     */
    @SerializedName("settings")
    private ReportMonitoringSettingsResult settings;

    public ReportMonitoringSettingsResult getSettings() {
        return settings;
    }

    /**
     * Named hasAccess() rather than isHasAccess(). It returns false when has_access is missing.
     */
    public boolean hasAccess() {
        return hasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public void setSettings(ReportMonitoringSettingsResult settings) {
        this.settings = settings;
    }
}
