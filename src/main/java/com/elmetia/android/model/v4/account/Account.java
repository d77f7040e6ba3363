/*
 * Holds the top-level account snapshot that Gson builds from JSON. Each @SerializedName maps a
 * snake_case key to a field, and nested objects such as billing, legal documents, report
 * monitoring, search counts, staff flags, subscription, update, upgrade and user info become their
 * own model objects. The getters and setters do no checks. A missing key leaves an object null, an
 * int zero and a boolean false. Account and the nested types shown here implement Serializable, so
 * the graph can be passed through Java serialization.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains the base level of information for an account.
 */
public class Account implements Serializable {

    @SerializedName("billing_info")
    private BillingInfo billingInfo;

    /**
     * Read from device_id as an int; it is 0 when the key is absent.
     */
    @SerializedName("device_id")
    private int deviceId;

    /**
     * Filled from logged_in. The accessors are isLoggedIn() and setIsLoggedIn(), not a plain
     * setLoggedIn.
     */
    @SerializedName("logged_in")
    private boolean isLoggedIn;

    @SerializedName("legal_doc_info")
    private LegalDocumentInfo legalDocInfo;

    /**
     * Has no annotation, so Gson matches the JSON key message by the field name.
     */
    private String message;

    @Deprecated
    @SerializedName("alert_me")
    private ReportMonitoringInfo reportMonitoringInfo;

    /**
     * Matched by field name to the key sandboxed, and false when absent.
     */
    private boolean sandboxed;

    /**
     * Holds the allocated and remaining bankruptcy and lien counts; it is null when search_counts
     * is missing.
     */
    @SerializedName("search_counts")
    private SearchCount searchCount;

    @SerializedName("staff_info")
    private StaffInfo staffInfo;

    /**
     * Holds plan state, limits and the nested SubscriptionFeatures. Code reaching features must go
     * through here and handle null at each level.
     */
    @SerializedName("subscription_info")
    private SubscriptionInfo subscriptionInfo;

    /**
     * Read from the plural key updates, but it is a single Update object, not a list.
     */
    @SerializedName("updates")
    private Update update;

    @SerializedName("upgrade_info")
    private UpgradeInfo upgradeInfo;

    @SerializedName("user_info")
    private UserInfo userInfo;

    public BillingInfo getBillingInfo() {
        return billingInfo;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public LegalDocumentInfo getLegalDocInfo() {
        return legalDocInfo;
    }

    public String getMessage() {
        return message;
    }

    public ReportMonitoringInfo getReportMonitoringInfo() {
        return reportMonitoringInfo;
    }

    public SearchCount getSearchCount() {
        return searchCount;
    }

    public StaffInfo getStaffInfo() {
        return staffInfo;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public Update getUpdate() {
        return update;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isSandboxed() {
        return sandboxed;
    }

    public void setBillingInfo(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The name differs from the field's usual bean form: callers use setIsLoggedIn(boolean).
     */
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public void setLegalDocInfo(LegalDocumentInfo legalDocInfo) {
        this.legalDocInfo = legalDocInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReportMonitoringInfo(ReportMonitoringInfo reportMonitoringInfo) {
        this.reportMonitoringInfo = reportMonitoringInfo;
    }

    public void setSandboxed(boolean sandboxed) {
        this.sandboxed = sandboxed;
    }

    public void setSearchCount(SearchCount searchCount) {
        this.searchCount = searchCount;
    }

    public void setStaffInfo(StaffInfo staffInfo) {
        this.staffInfo = staffInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }

    public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
