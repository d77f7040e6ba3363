/*
 * Holds plan features and limits, reached from SubscriptionInfo.getSubscriptionFeatures(). Numeric
 * limits for bankruptcies, liens and judgments, monitors and reports sit beside unlimited_*
 * booleans for the same four kinds. This class never relates a limit to its unlimited flag, so
 * callers decide which one wins. Every field is a plain Gson-filled value with a getter and
 * setter, and a missing key gives 0, 0.0, false or null.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains all properties/features related to a subscription.
 */
public class SubscriptionFeatures implements Serializable {

    /**
     * Stored separately from unlimitedBankruptcies. When that flag is true, this int still holds
     * whatever was sent, often 0.
     */
    @SerializedName("bankruptcy_limit")
    private int bankruptcyLimit;

    @SerializedName("comp_reports_enabled")
    private boolean compReportsEnabled;

    /**
     * The plan name string as sent, or null when absent.
     */
    @SerializedName("consumer_report_block_plan_name")
    private String consumerReportBlockPlanName;

    /**
     * A daily int with no matching unlimited flag in this class, and nothing here enforces it.
     */
    @SerializedName("daily_report_soft_limit")
    private int dailyReportSoftLimit;

    @SerializedName("default_design")
    private boolean defaultDesign;

    @SerializedName("default_search_bar")
    private boolean defaultSearchBar;

    @SerializedName("lien_and_judgment_limit")
    private int lienAndJudgmentLimit;

    @SerializedName("modal_family")
    private boolean modalFamily;

    /**
     * SubscriptionInfo has its own monitor_limit at its own JSON level. The two values are filled
     * separately and can differ.
     */
    @SerializedName("monitor_limit")
    private int monitorLimit;

    /**
     * Kept as sent from monthly_bjl_limit. No unlimited flag here pairs with it.
     */
    @SerializedName("monthly_bjl_limit")
    private int monthlyBjlLimit;

    /**
     * SubscriptionInfo also has a monthly_report_limit. This copy comes from the nested
     * subscription_features object.
     */
    @SerializedName("monthly_report_limit")
    private int monthlyReportLimit;

    /**
     * Filled from pdf_access. The getter is hasPdfAccess(), while the setter is setPdfAccess().
     */
    @SerializedName("pdf_access")
    private boolean pdfAccess;

    /**
     * Read from alertme_enabled, the same alert_me naming family that Account uses for
     * ReportMonitoringInfo. Its getter is isReportMonitoringEnabled.
     */
    @SerializedName("alertme_enabled")
    private boolean reportMonitoringEnabled;

    /**
     * The tier string as sent. This class never compares it, and it is null when absent.
     */
    @SerializedName("report_tier")
    private String reportTier;

    @SerializedName("session_lock_enabled")
    private boolean sessionLockEnabled;

    /**
     * A float from six_month_transaction_multiplier that is 0.0 when absent. Any product taken
     * with it is then 0.
     */
    @SerializedName("six_month_transaction_multiplier")
    private float sixMonthTransactionMultiplier;

    /**
     * When true, bankruptcyLimit keeps its own value. Both are returned as sent.
     */
    @SerializedName("unlimited_bankruptcies")
    private boolean unlimitedBankruptcies;

    @SerializedName("unlimited_liens_and_judgments")
    private boolean unlimitedLiensAndJudgments;

    @SerializedName("unlimited_monitors")
    private boolean unlimitedMonitors;

    /**
     * Pairs with monthlyReportLimit and dailyReportSoftLimit. Neither int is adjusted when this is
     * true.
     */
    @SerializedName("unlimited_reports")
    private boolean unlimitedReports;

    public int getBankruptcyLimit() {
        return bankruptcyLimit;
    }

    public String getConsumerReportBlockPlanName() {
        return consumerReportBlockPlanName;
    }

    public int getDailyReportSoftLimit() {
        return dailyReportSoftLimit;
    }

    public int getLienAndJudgmentLimit() {
        return lienAndJudgmentLimit;
    }

    public int getMonitorLimit() {
        return monitorLimit;
    }

    public int getMonthlyBjlLimit() {
        return monthlyBjlLimit;
    }

    public int getMonthlyReportLimit() {
        return monthlyReportLimit;
    }

    public String getReportTier() {
        return reportTier;
    }

    public float getSixMonthTransactionMultiplier() {
        return sixMonthTransactionMultiplier;
    }

    public boolean hasPdfAccess() {
        return pdfAccess;
    }

    public boolean isCompReportsEnabled() {
        return compReportsEnabled;
    }

    public boolean isDefaultDesign() {
        return defaultDesign;
    }

    public boolean isDefaultSearchBar() {
        return defaultSearchBar;
    }

    public boolean isModalFamily() {
        return modalFamily;
    }

    public boolean isReportMonitoringEnabled() {
        return reportMonitoringEnabled;
    }

    public boolean isSessionLockEnabled() {
        return sessionLockEnabled;
    }

    public boolean isUnlimitedBankruptcies() {
        return unlimitedBankruptcies;
    }

    public boolean isUnlimitedLiensAndJudgments() {
        return unlimitedLiensAndJudgments;
    }

    public boolean isUnlimitedMonitors() {
        return unlimitedMonitors;
    }

    public boolean isUnlimitedReports() {
        return unlimitedReports;
    }

    public void setBankruptcyLimit(int bankruptcyLimit) {
        this.bankruptcyLimit = bankruptcyLimit;
    }

    public void setCompReportsEnabled(boolean compReportsEnabled) {
        this.compReportsEnabled = compReportsEnabled;
    }

    public void setConsumerReportBlockPlanName(String consumerReportBlockPlanName) {
        this.consumerReportBlockPlanName = consumerReportBlockPlanName;
    }

    public void setDailyReportSoftLimit(int dailyReportSoftLimit) {
        this.dailyReportSoftLimit = dailyReportSoftLimit;
    }

    public void setDefaultDesign(boolean defaultDesign) {
        this.defaultDesign = defaultDesign;
    }

    public void setDefaultSearchBar(boolean defaultSearchBar) {
        this.defaultSearchBar = defaultSearchBar;
    }

    public void setLienAndJudgmentLimit(int lienAndJudgmentLimit) {
        this.lienAndJudgmentLimit = lienAndJudgmentLimit;
    }

    public void setModalFamily(boolean modalFamily) {
        this.modalFamily = modalFamily;
    }

    public void setMonitorLimit(int monitorLimit) {
        this.monitorLimit = monitorLimit;
    }

    public void setMonthlyBjlLimit(int monthlyBjlLimit) {
        this.monthlyBjlLimit = monthlyBjlLimit;
    }

    public void setMonthlyReportLimit(int monthlyReportLimit) {
        this.monthlyReportLimit = monthlyReportLimit;
    }

    public void setPdfAccess(boolean pdfAccess) {
        this.pdfAccess = pdfAccess;
    }

    public void setReportMonitoringEnabled(boolean reportMonitoringEnabled) {
        this.reportMonitoringEnabled = reportMonitoringEnabled;
    }

    public void setReportTier(String reportTier) {
        this.reportTier = reportTier;
    }

    public void setSessionLockEnabled(boolean sessionLockEnabled) {
        this.sessionLockEnabled = sessionLockEnabled;
    }

    public void setSixMonthTransactionMultiplier(float sixMonthTransactionMultiplier) {
        this.sixMonthTransactionMultiplier = sixMonthTransactionMultiplier;
    }

    public void setUnlimitedBankruptcies(boolean unlimitedBankruptcies) {
        this.unlimitedBankruptcies = unlimitedBankruptcies;
    }

    public void setUnlimitedLiensAndJudgments(boolean unlimitedLiensAndJudgments) {
        this.unlimitedLiensAndJudgments = unlimitedLiensAndJudgments;
    }

    public void setUnlimitedMonitors(boolean unlimitedMonitors) {
        this.unlimitedMonitors = unlimitedMonitors;
    }

    public void setUnlimitedReports(boolean unlimitedReports) {
        this.unlimitedReports = unlimitedReports;
    }
}
