// Stand-in for the hCaptcha SDK's client: no challenge is shown; verifying with a site key succeeds with a token made locally.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hcaptcha.sdk.tasks.Task;

import java.util.UUID;

public final class HCaptcha extends Task<HCaptchaTokenResponse> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HCaptchaConfig config;

    private HCaptcha() {
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha();
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    public HCaptcha verifyWithHCaptcha(HCaptchaConfig config) {
        return setup(config).verifyWithHCaptcha();
    }

    /** Answers on the main thread, after the caller has added its listeners. */
    public HCaptcha verifyWithHCaptcha() {
        reset();
        final HCaptchaConfig verifying = config;
        mainHandler.post(() -> {
            if (verifying == null || TextUtils.isEmpty(verifying.getSiteKey())) {
                setException(new HCaptchaException(HCaptchaError.ERROR));
            } else {
                setResult(new HCaptchaTokenResponse("P1_local-" + UUID.randomUUID()));
            }
        });
        return this;
    }
}
