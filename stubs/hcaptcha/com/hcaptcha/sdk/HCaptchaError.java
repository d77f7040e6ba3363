// Stand-in for the hCaptcha SDK's HCaptchaError: the error kinds with their numeric codes.
package com.hcaptcha.sdk;

public enum HCaptchaError {
    NETWORK_ERROR(7, "No internet connection"),
    INVALID_DATA(8, "Invalid data is not accepted by endpoints"),
    CHALLENGE_ERROR(9, "JS client encountered an error on challenge setup"),
    INTERNAL_ERROR(10, "JS client encountered an internal error"),
    SESSION_TIMEOUT(15, "The challenge expired"),
    TOKEN_TIMEOUT(16, "The token expired"),
    CHALLENGE_CLOSED(30, "The challenge was closed by the user"),
    RATE_LIMITED(31, "Spam detected"),
    INVALID_CUSTOM_THEME(32, "Invalid custom theme"),
    ERROR(29, "Unknown error");

    private final int errorId;
    private final String message;

    HCaptchaError(int errorId, String message) {
        this.errorId = errorId;
        this.message = message;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getMessage() {
        return message;
    }
}
