// Stand-in for the hCaptcha SDK's HCaptchaConfig: the site key and the display options given to the client.
package com.hcaptcha.sdk;

public class HCaptchaConfig {

    private final String siteKey;
    private final HCaptchaSize size;
    private final Boolean loading;
    private final Boolean resetOnTimeout;
    private final Boolean hideDialog;

    HCaptchaConfig(String siteKey, HCaptchaSize size, Boolean loading, Boolean resetOnTimeout, Boolean hideDialog) {
        this.siteKey = siteKey;
        this.size = size;
        this.loading = loading;
        this.resetOnTimeout = resetOnTimeout;
        this.hideDialog = hideDialog;
    }

    public static HCaptchaConfigBuilder builder() {
        return new HCaptchaConfigBuilder();
    }

    public String getSiteKey() {
        return siteKey;
    }

    public HCaptchaSize getSize() {
        return size;
    }

    public Boolean getLoading() {
        return loading;
    }

    public Boolean getResetOnTimeout() {
        return resetOnTimeout;
    }

    public Boolean getHideDialog() {
        return hideDialog;
    }

    public static class HCaptchaConfigBuilder {
        private String siteKey;
        private HCaptchaSize size = HCaptchaSize.INVISIBLE;
        private Boolean loading = true;
        private Boolean resetOnTimeout = false;
        private Boolean hideDialog = false;

        HCaptchaConfigBuilder() {
        }

        public HCaptchaConfigBuilder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public HCaptchaConfigBuilder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public HCaptchaConfigBuilder loading(Boolean loading) {
            this.loading = loading;
            return this;
        }

        public HCaptchaConfigBuilder resetOnTimeout(Boolean resetOnTimeout) {
            this.resetOnTimeout = resetOnTimeout;
            return this;
        }

        public HCaptchaConfigBuilder hideDialog(Boolean hideDialog) {
            this.hideDialog = hideDialog;
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(siteKey, size, loading, resetOnTimeout, hideDialog);
        }
    }
}
