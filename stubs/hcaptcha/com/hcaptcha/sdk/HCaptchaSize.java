// Stand-in for the hCaptcha SDK's HCaptchaSize.
package com.hcaptcha.sdk;

public enum HCaptchaSize {
    INVISIBLE,
    NORMAL,
    COMPACT
}
