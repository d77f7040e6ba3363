/*
 * Collects the host, path and form field names for the captcha verification call. GoogleService
 * uses them inside annotations, which accept only compile-time constants such as these static
 * final Strings.
 */
package com.elmetia.android.networking;

public final class GoogleApiConstants {

    public static final GoogleApiConstants INSTANCE = new GoogleApiConstants();

    public static final String API_URL                  = "https://www.google.com";
    public static final String API_PATH_CAPTCHA         = "/recaptcha/api/siteverify";
    public static final String REQUEST_PARAM_CAPTCHA_SECRET      = "secret";
    public static final String REQUEST_PARAM_CAPTCHA_RESPONSE    = "response";

    private GoogleApiConstants() {
    }
}
