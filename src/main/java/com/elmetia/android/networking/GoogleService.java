/*
 * Declares one form-encoded POST that sends a secret and a captcha response token for verification
 * and parses the reply into ReCaptchaResponse. RetroFitSingleton builds it against the fixed host.
 */
package com.elmetia.android.networking;

import com.elmetia.android.networking.response.ReCaptchaResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

public interface GoogleService {

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @FormUrlEncoded
    @POST(GoogleApiConstants.API_PATH_CAPTCHA)
    Call<ReCaptchaResponse> verifyCaptcha(
            @Field(value = GoogleApiConstants.REQUEST_PARAM_CAPTCHA_SECRET, encoded = false) String secret,
            @Field(value = GoogleApiConstants.REQUEST_PARAM_CAPTCHA_RESPONSE, encoded = false) String response
    );
}
