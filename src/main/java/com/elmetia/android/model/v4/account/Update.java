/*
 * Holds an app update notice that Account reads from the updates key: current and minimum version
 * strings, the market_url link, and separate optional and required flags. Version strings are kept
 * unparsed and are not compared here. Nothing here stops isOptional and isRequired from both being
 * true.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Update implements Serializable {

    @SerializedName("current_version")
    private String currentVersion;

    /**
     * Independent of isRequired. Both are false when their keys are absent.
     */
    @SerializedName("is_optional")
    private boolean isOptional;

    @SerializedName("is_required")
    private boolean isRequired;

    @SerializedName("market_url")
    private String marketUrl;

    @SerializedName("min_version")
    private String minVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    /**
     * The setters drop the is prefix: setOptional and setRequired write isOptional and isRequired.
     */
    public void setOptional(boolean optional) {
        isOptional = optional;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }
}
