// Stand-in for the hCaptcha SDK's HCaptchaTokenResponse: the token of a passed verification.
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {

    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
