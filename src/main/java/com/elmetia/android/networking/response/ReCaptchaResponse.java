/*
 * Holds the result of a reCAPTCHA verification as parsed by Gson, with each annotated field bound
 * to the JSON key named in its annotation; the getters and setters only read and write the fields,
 * so no check or conversion happens here.
 */
package com.elmetia.android.networking.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReCaptchaResponse implements Serializable {

    @SerializedName("apk_package_name")
    private String appPackage;
    @SerializedName("error-codes")
    private List<String> errorCodes;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a time.
     */
    @SerializedName("challenge_ts")
    private String timestamp;
    private boolean success;

    public String getAppPackage() {
        return appPackage;
    }

    public List<String> getErrorCodes() {
        return errorCodes;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setErrorCodes(List<String> errorCodes) {
        this.errorCodes = errorCodes;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
