// Stand-in for Play services' SafetyNetClient: no challenge is shown; verifying with a site key succeeds with a token made locally.
package com.google.android.gms.safetynet;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Missing site key")));
        }
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse("03A-local-" + UUID.randomUUID()));
    }
}
