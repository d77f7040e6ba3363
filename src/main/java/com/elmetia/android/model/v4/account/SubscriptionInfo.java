/*
 * Holds an account's subscription: state string, counters, plan names, billing date and a nested
 * SubscriptionFeatures. isExpired and isPaused compare subscriptionState case-insensitively with
 * the state constants, so they need a non-null state. freeUser and mobileFree start as true
 * through field initializers, which Gson keeps when those keys are missing, while the other
 * booleans default to false.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a subscription associated with a user's account.
 */
public class SubscriptionInfo implements Serializable {

    /**
     * These are the state strings for subscriptionState. Only the Expired and Cancelled values are
     * compared inside this class.
     */
    public static final String SUBSCRIPTION_STATE_ACTIVE = "Active";
    public static final String SUBSCRIPTION_STATE_CANCELLED = "Cancelled";
    public static final String SUBSCRIPTION_STATE_EXPIRED = "Expired";
    public static final String SUBSCRIPTION_STATE_FREE = "Free";
    public static final String SUBSCRIPTION_STATE_SUSPENDED = "Suspended";
    public static final String SUBSCRIPTION_STATE_TRIAL = "Trial";

    /**
     * Starts as true. A response without free_user reads as a free user unless setFreeUser(false)
     * is called.
     */
    @SerializedName("free_user")
    private boolean freeUser = true;

    /**
     * An int that is 0 when credits_remaining is absent.
     */
    @SerializedName("credits_remaining")
    private int creditsRemaining;

    @SerializedName("in_billable_state")
    private boolean inBillableState;

    /**
     * The JSON key is literally mobile_free? with a question mark. It defaults to true, like
     * freeUser.
     */
    @SerializedName("mobile_free?")
    private boolean mobileFree = true;

    /**
     * Plan-level copy of monitor_limit. SubscriptionFeatures holds its own value under the same
     * key.
     */
    @SerializedName("monitor_limit")
    private int monitorLimit;

    @SerializedName("monthly_report_limit")
    private int monthlyReportLimit;

    /**
     * Stored as sent. It is not worked out from monthlyReportLimit. For example, a limit of 20
     * with 5 remaining arrive as two separate ints.
     */
    @SerializedName("monthly_reports_remaining")
    private int monthlyReportsRemaining;

    /**
     * Gson turns normalize_date into a Date using its configured date format. The getter returns
     * this same Date, so changing it changes this object.
     */
    @SerializedName("normalize_date")
    private Date nextBillingDate;

    /**
     * Read from public_plan_type and null when absent.
     */
    @SerializedName("public_plan_type")
    private String planType;

    @SerializedName("public_price_description")
    private String publicPriceDescription;

    @SerializedName("recurring")
    private boolean recurring;

    @SerializedName("remaining_monitors")
    private int remainingMonitors;

    /**
     * Null when subscription_features is missing. Callers must check before reading limits from
     * it.
     */
    @SerializedName("subscription_features")
    private SubscriptionFeatures subscriptionFeatures;

    @SerializedName("subscription_plan_internal_name")
    private String subscriptionPlanInternalName;

    @SerializedName("subscription_plan_unique_name")
    private String subscriptionPlanUniqueName;

    /**
     * Free-form state text, or null if absent. isExpired and isPaused both call equalsIgnoreCase
     * on it.
     */
    @SerializedName("subscription_state")
    private String subscriptionState;

    public int getCreditsRemaining() {
        return creditsRemaining;
    }

    public int getMonitorLimit() {
        return monitorLimit;
    }

    public int getMonthlyReportLimit() {
        return monthlyReportLimit;
    }

    public int getMonthlyReportsRemaining() {
        return monthlyReportsRemaining;
    }

    public Date getNextBillingDate() {
        return nextBillingDate;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPublicPriceDescription() {
        return publicPriceDescription;
    }

    public int getRemainingMonitors() {
        return remainingMonitors;
    }

    public SubscriptionFeatures getSubscriptionFeatures() {
        return subscriptionFeatures;
    }

    public String getSubscriptionPlanInternalName() {
        return subscriptionPlanInternalName;
    }

    public String getSubscriptionPlanUniqueName() {
        return subscriptionPlanUniqueName;
    }

    public String getSubscriptionState() {
        return subscriptionState;
    }

    /**
     * True when the state matches Expired in any letter case, such as expired or EXPIRED. It
     * throws NullPointerException if the state is null.
     */
    public boolean isExpired() {
        return subscriptionState.equalsIgnoreCase(SUBSCRIPTION_STATE_EXPIRED);
    }

    public boolean isFreeUser() {
        return freeUser;
    }

    public boolean isInBillableState() {
        return inBillableState;
    }

    public boolean isMobileFree() {
        return mobileFree;
    }

    /**
     * True only for the Cancelled state, in any letter case. Suspended and the other states return
     * false, and a null state throws NullPointerException.
     */
    public boolean isPaused() {
        return subscriptionState.equalsIgnoreCase(SUBSCRIPTION_STATE_CANCELLED);
    }

    public boolean isRecurring() {
        return recurring;
    }

    public void setCreditsRemaining(int creditsRemaining) {
        this.creditsRemaining = creditsRemaining;
    }

    public void setFreeUser(boolean freeUser) {
        this.freeUser = freeUser;
    }

    public void setInBillableState(boolean inBillableState) {
        this.inBillableState = inBillableState;
    }

    public void setMobileFree(boolean mobileFree) {
        this.mobileFree = mobileFree;
    }

    public void setMonitorLimit(int monitorLimit) {
        this.monitorLimit = monitorLimit;
    }

    public void setMonthlyReportLimit(int monthlyReportLimit) {
        this.monthlyReportLimit = monthlyReportLimit;
    }

    public void setMonthlyReportsRemaining(int monthlyReportsRemaining) {
        this.monthlyReportsRemaining = monthlyReportsRemaining;
    }

    public void setNextBillingDate(Date nextBillingDate) {
        this.nextBillingDate = nextBillingDate;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPublicPriceDescription(String publicPriceDescription) {
        this.publicPriceDescription = publicPriceDescription;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }

    public void setRemainingMonitors(int remainingMonitors) {
        this.remainingMonitors = remainingMonitors;
    }

    public void setSubscriptionFeatures(SubscriptionFeatures subscriptionFeatures) {
        this.subscriptionFeatures = subscriptionFeatures;
    }

    public void setSubscriptionPlanInternalName(String subscriptionPlanInternalName) {
        this.subscriptionPlanInternalName = subscriptionPlanInternalName;
    }

    public void setSubscriptionPlanUniqueName(String subscriptionPlanUniqueName) {
        this.subscriptionPlanUniqueName = subscriptionPlanUniqueName;
    }

    public void setSubscriptionState(String subscriptionState) {
        this.subscriptionState = subscriptionState;
    }
}
