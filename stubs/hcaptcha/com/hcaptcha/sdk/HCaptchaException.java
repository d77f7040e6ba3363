// Stand-in for the hCaptcha SDK's HCaptchaException: a failed verification and its error kind.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {

    private final HCaptchaError hCaptchaError;

    public HCaptchaException(HCaptchaError hCaptchaError) {
        super(hCaptchaError.getMessage());
        this.hCaptchaError = hCaptchaError;
    }

    public HCaptchaError getHCaptchaError() {
        return hCaptchaError;
    }

    public int getStatusCode() {
        return hCaptchaError.getErrorId();
    }
}
