/*
 * Metadata block attached to v4 responses, with snake_case JSON keys such as free_user,
 * mobile_free and report_quantities mapped onto fields by annotations. It nests Feedback, the v5
 * Notification and ReportQuantities, and the same Meta type is shared by BaseResponse,
 * AccountResponse, ReceiptsResponse, ResetPasswordResponse and PaymentResponse.
 */
package com.elmetia.android.networking.response.v4;

import com.elmetia.android.networking.response.v5.Notification;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable {

    private Feedback feedback;
    @SerializedName("free_user")
    private boolean isFreeUser;
    @SerializedName("mobile_free")
    private boolean isMobileFree;
    @SerializedName("notification")
    private Notification notification;
    @SerializedName("report_quantities")
    private ReportQuantities reportQuantities;
    /**
     * Status code from the JSON; it defaults to 0 when the key is absent, which callers cannot
     * tell apart from a sent 0.
     */
    private int status;
    /**
     * Kept as the raw string sent; no set of allowed values is enforced here.
     */
    @SerializedName("subscription_state")
    private String subscriptionState;

    public boolean isFreeUser() {
        return isFreeUser;
    }

    public boolean isMobileFree() {
        return isMobileFree;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    /**
     * Returns the same stored status as getStatus(); the string argument has no effect on the
     * value.
     */
    public int getStatus(String s) {
        new StringBuilder().append("Core API meta status code: ").append(status);
        return status;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getStatus() {
        return status;
    }

    public ReportQuantities getReportQuantities() {
        return reportQuantities;
    }

    public String getSubscriptionState() {
        return subscriptionState;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public void setFreeUser(boolean freeUser) {
        isFreeUser = freeUser;
    }

    public void setMobileFree(boolean mobileFree) {
        isMobileFree = mobileFree;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setReportQuantities(ReportQuantities reportQuantities) {
        this.reportQuantities = reportQuantities;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscriptionState(String subscriptionState) {
        this.subscriptionState = subscriptionState;
    }
}
