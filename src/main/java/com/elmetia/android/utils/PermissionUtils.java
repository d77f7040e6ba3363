/*
 * Keeps the signed-in account in the app's private SharedPreferences file, named after the
 * package, and answers access questions from that saved copy. setAccount flattens an Account into
 * separate preference keys, and getAccount builds a new Account from the same keys on every call,
 * returning null when no member id is stored. isFreeUser, showPDF and showReportMonitoring each
 * call getAccount and combine subscription, staff and feature flags, so their answers reflect
 * whatever setAccount last wrote. blockUser writes a compliance flag and then clears the account
 * through setAccount(null). verifyPermissions stands apart and only inspects runtime permission
 * results.
 */
package com.elmetia.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.model.v4.account.LegalDocumentInfo;
import com.elmetia.android.model.v4.account.ReportMonitoringInfo;
import com.elmetia.android.model.v4.account.StaffInfo;
import com.elmetia.android.model.v4.account.SubscriptionFeatures;
import com.elmetia.android.model.v4.account.SubscriptionInfo;
import com.elmetia.android.model.v4.account.UserInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

/**
 * Holds only static methods, and every read and write goes to one preference file, so a key name
 * must be spelled the same in setAccount, getAccount and the single-flag readers, or the reader
 * silently falls back to its default.
 */
public final class PermissionUtils {
    private static final String LOG_TAG = PermissionUtils.class.getSimpleName();

    /**
     * Updates the locally saved account
     */
    public static void setAccount(Context context, Account account) {
        // The file name is the package name. Every method below opens the same file, so values
        // written here are what getAccount and the flag readers see.
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // A null account means sign-out: the else branch overwrites keys with empty or default
        // values instead of removing the whole file. Clearing the member id is what makes
        // getAccount return null afterwards.
        if (account != null) {
            // Update User Info
            if (account.getUserInfo() != null) {
                // Each group below is written only when its part of the account is non-null, so an
                // account with a missing part leaves the values saved earlier for that part
                // untouched.
                editor.putString("preference_user_member_id", account.getUserInfo().getUserCode());
                editor.putString("preference_user_email", account.getUserInfo().getEmail());
                editor.putString("preference_user_full_name", account.getUserInfo().getFullName());
                editor.putBoolean("preference_user_tos_bad", account.getUserInfo().isTosVersionBad());
                editor.putBoolean("preference_user_pp_bad", account.getUserInfo().isPrivacyPolicyVersionBad());
                editor.putBoolean("preference_user_non_compliant", account.getUserInfo().isNonCompliant());
                editor.putBoolean("preference_friends_and_family", account.getUserInfo().isFriendsAndFamily());
            }

            // Update Subscription Info
            if (account.getSubscriptionInfo() != null) {
                editor.putString("preference_subscription_plan_name", account.getSubscriptionInfo().getSubscriptionPlanUniqueName());
                editor.putBoolean("preference_subscription_mobile_free", account.getSubscriptionInfo().isMobileFree());
                editor.putBoolean("preference_subscription_free_user", account.getSubscriptionInfo().isFreeUser());
                editor.putInt("preference_credits_remaining", account.getSubscriptionInfo().getCreditsRemaining());
                editor.putInt("preference_monitor_limit", account.getSubscriptionInfo().getMonitorLimit());
                editor.putInt("preference_monitor_remaining", account.getSubscriptionInfo().getRemainingMonitors());
                editor.putString("preference_subscription_state", account.getSubscriptionInfo().getSubscriptionState());
                // The date is stored as epoch milliseconds and read back with new Date(long) in
                // getAccount. getNextBillingDate() must be non-null here, because getTime() is
                // called on it directly.
                editor.putLong("preference_subscription_next_billing_date", account.getSubscriptionInfo().getNextBillingDate().getTime());
                editor.putInt("preference_monthly_report_limit", account.getSubscriptionInfo().getMonthlyReportLimit());
                // The key spelling "preference_montly_reports_remaining" must match getAccount
                // exactly, or the count would read back as 0.
                editor.putInt("preference_montly_reports_remaining", account.getSubscriptionInfo().getMonthlyReportsRemaining());
                SubscriptionFeatures subscriptionFeatures = account.getSubscriptionInfo().getSubscriptionFeatures();
                if (subscriptionFeatures != null) {
                    // When the features object is null, the PDF flag saved earlier stays as it
                    // was.
                    editor.putBoolean("preference_subscription_feature_pdf_access", subscriptionFeatures.hasPdfAccess());
                }
            }

            // Update Staff Info
            StaffInfo staffInfo = account.getStaffInfo();
            if (staffInfo != null) {
                editor.putBoolean("preference_staff", staffInfo.isStaff());
                editor.putBoolean("preference_admin", staffInfo.isAdmin());
                editor.putBoolean("preference_beta_tester", staffInfo.isBetaTester());
                editor.putBoolean("preference_black_lister", staffInfo.isBlackLister());
            }

            // Update Report Monitoring Info
            if (account.getReportMonitoringInfo() != null) {
                editor.putBoolean("preference_has_alert_me", account.getReportMonitoringInfo().hasAccess());
            }

            // Update Legal Doc info
            if (account.getLegalDocInfo() != null) {
                // Active TOS Version
                editor.putInt("preference_legal_active_tos_version", account.getLegalDocInfo().getTos());
                // Active Privacy Policy
                editor.putInt("preference_legal_active_privacy_policy_version", account.getLegalDocInfo().getPrivacy());
            }
        } else {
            // Clear User Info
            editor.putString("preference_user_member_id", null);
            // Writing null for a string key removes it, so getString later returns its supplied
            // default, null.
            editor.putString("preference_user_email", null);
            editor.putString("preference_user_password", null);
            editor.putString("preference_user_full_name", null);
            editor.putBoolean("preference_user_tos_bad", false);
            editor.putBoolean("preference_user_pp_bad", false);
            editor.putBoolean("preference_user_blocked_due_to_compliance", false);
            editor.putBoolean("preference_user_non_compliant", false);

            // Clear Subscription Info
            editor.putString("preference_subscription_plan_name", null);
            // Both free flags are reset to true, matching the defaults getAccount uses when these
            // keys are missing.
            editor.putBoolean("preference_subscription_mobile_free", true);
            editor.putBoolean("preference_subscription_free_user", true);
            editor.putInt("preference_credits_remaining", 0);
            editor.putInt("preference_monitor_limit", 0);
            editor.putInt("preference_monitor_remaining", 0);

            // Clear Staff Info
            editor.putBoolean("preference_staff", false);
            editor.putBoolean("preference_admin", false);
            editor.putBoolean("preference_beta_tester", false);
            editor.putBoolean("preference_black_lister", false);
        }

        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getAccount call right after this sees the new values.
        editor.apply();
    }

    /**
     * @return The current logged account, or null if no account is saved
     */
    public static Account getAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        // Stays null unless a non-empty member id is stored; TextUtils.isEmpty treats both null
        // and "" as no account.
        Account account = null;
        String currentUserMemberId = prefs.getString("preference_user_member_id", null);
        if (!TextUtils.isEmpty(currentUserMemberId)) {
            account = new Account();

            // Restore the device id if one was saved
            if (prefs.getInt("preference_device_id", 0) != 0) {
                // A stored value of 0 is read as "no device id", so an id of 0 is never restored
                // onto the account.
                account.setDeviceId(prefs.getInt("preference_device_id", 0));
            }

            // Restore user info
            UserInfo userInfo = new UserInfo();
            if (!TextUtils.isEmpty(currentUserMemberId)) {
                userInfo.setUserCode(currentUserMemberId);
            }

            // Empty or missing strings are skipped rather than passed to the setters, so those
            // setters are called only with real values.
            String currentUserFullName = prefs.getString("preference_user_full_name", null);
            if (!TextUtils.isEmpty(currentUserFullName)) {
                userInfo.setFullName(currentUserFullName);
            }

            userInfo.setFriendsAndFamily(prefs.getBoolean("preference_friends_and_family", false));

            String currentUserEmail = prefs.getString("preference_user_email", null);
            if (!TextUtils.isEmpty(currentUserEmail)) {
                userInfo.setEmail(currentUserEmail);
            }

            String currentUserPassword = prefs.getString("preference_user_password", null);
            if (!TextUtils.isEmpty(currentUserPassword)) {
                userInfo.setPassword(currentUserPassword);
            }

            userInfo.setTosVersionBad(prefs.getBoolean("preference_user_tos_bad", false));
            userInfo.setPrivacyPolicyVersionBad(prefs.getBoolean("preference_user_pp_bad", false));

            account.setUserInfo(userInfo);

            // Restore subscription info
            SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
            // Missing keys fall back to a free-plan profile: both free flags true, counts 0, state
            // "Free", and a billing date of epoch 0, which any later date compares after.
            subscriptionInfo.setSubscriptionPlanUniqueName(prefs.getString("preference_subscription_plan_name", null));
            subscriptionInfo.setMobileFree(prefs.getBoolean("preference_subscription_mobile_free", true));
            subscriptionInfo.setFreeUser(prefs.getBoolean("preference_subscription_free_user", true));
            subscriptionInfo.setCreditsRemaining(prefs.getInt("preference_credits_remaining", 0));
            subscriptionInfo.setMonitorLimit(prefs.getInt("preference_monitor_limit", 0));
            subscriptionInfo.setRemainingMonitors(prefs.getInt("preference_monitor_remaining", 0));
            subscriptionInfo.setSubscriptionState(prefs.getString("preference_subscription_state", "Free"));
            subscriptionInfo.setNextBillingDate(new Date(prefs.getLong("preference_subscription_next_billing_date", 0)));
            subscriptionInfo.setMonthlyReportLimit(prefs.getInt("preference_monthly_report_limit", 0));
            subscriptionInfo.setMonthlyReportsRemaining(prefs.getInt("preference_montly_reports_remaining", 0));
            SubscriptionFeatures subscriptionFeatures = new SubscriptionFeatures();
            subscriptionFeatures.setPdfAccess(prefs.getBoolean("preference_subscription_feature_pdf_access", false));
            subscriptionInfo.setSubscriptionFeatures(subscriptionFeatures);
            account.setSubscriptionInfo(subscriptionInfo);

            // Restore staff info
            StaffInfo staffInfo = new StaffInfo();
            staffInfo.setStaff(prefs.getBoolean("preference_staff", false));
            staffInfo.setAdmin(prefs.getBoolean("preference_admin", false));
            staffInfo.setBetaTester(prefs.getBoolean("preference_beta_tester", false));
            staffInfo.setBlackLister(prefs.getBoolean("preference_black_lister", false));
            account.setStaffInfo(staffInfo);

            // Restore most up to date legal doc versions
            LegalDocumentInfo legalDocumentInfo = new LegalDocumentInfo();
            legalDocumentInfo.setTos(prefs.getInt("preference_legal_active_tos_version", 4));
            legalDocumentInfo.setPrivacy(prefs.getInt("preference_legal_active_privacy_policy_version", 6));

            // Restore Report Monitoring Info
            ReportMonitoringInfo reportMonitoringInfo = new ReportMonitoringInfo();
            reportMonitoringInfo.setHasAccess(prefs.getBoolean("preference_has_alert_me", false));
            account.setReportMonitoringInfo(reportMonitoringInfo);

            // Override report credits for debugging
            boolean debugReportsRemainingEnabled = prefs.getBoolean("preference_debug_reports_remaining_enabled", false);
            // The debug override runs after the stored monthly count was set, so it replaces it.
            // With the flag on but no debug count saved, 100 is used.
            if (debugReportsRemainingEnabled) {
                subscriptionInfo.setMonthlyReportsRemaining(prefs.getInt("preference_debug_reports_remaining", 100));
            }
        }

        return account;
    }

    /**
     * Checks to see if the user is on the free plan.
     */
    public static boolean isFreeUser(Context context) {
        // Reads a fresh Account from preferences each call; with no stored account or no
        // subscription info the method returns false, not true.
        Account account = getAccount(context);
        boolean isFreeUser = false;
        if (account != null && account.getSubscriptionInfo() != null) {
            SubscriptionInfo subscriptionInfo = account.getSubscriptionInfo();
            String subscriptionState = subscriptionInfo.getSubscriptionState();

            // Base decision: the stored free flag, or a state of "Free" or "Expired" in any letter
            // case. The blocks below may change it in order; the ones that set false come last, so
            // pass, friends-and-family and staff status win over every rule that sets true.
            if (subscriptionInfo.isFreeUser() ||
                    subscriptionState.equalsIgnoreCase("Free") ||
                    subscriptionState.equalsIgnoreCase("Expired")) {
                isFreeUser = true;
            } else {
                // This user should have premium features
                isFreeUser = false;
            }

            // A cancelled subscription only becomes free once the next billing date has passed
            // and no reports remain.
            if (subscriptionState != null && subscriptionState.equalsIgnoreCase("Cancelled")) {
                // The user's expiration date - aka the next billing date for those with subscriptions.
                Date expirationDate = account.getSubscriptionInfo().getNextBillingDate();
                // Example: state "Cancelled", billing date yesterday and 0 reports remaining gives
                // true. The same state with 2 reports remaining keeps the base result, which is
                // false unless the stored free flag is set.
                Date today = new Date();

                // compareTo > 0 means now is strictly after the billing date; a billing date equal
                // to now does not yet count as expired.
                if (today.compareTo(expirationDate) > 0 && account.getSubscriptionInfo().getMonthlyReportsRemaining() <= 0) {
                    // The user's expiration date is in the past and no reports remain
                    isFreeUser = true;
                }
            }

            // Pass users keep premium access until their billing date passes while reports remain.
            if (subscriptionInfo.getSubscriptionPlanUniqueName().equals(FirebaseRemoteConfig.getInstance().getString("passes_users_plan_unique_name"))
                    && new Date().compareTo(account.getSubscriptionInfo().getNextBillingDate()) <= 0
                    && account.getSubscriptionInfo().getMonthlyReportsRemaining() > 0) {
                // The pass plan's unique name comes from Firebase Remote Config, so which plan
                // counts as a pass is set remotely. A billing date equal to now still counts as
                // active here (compareTo <= 0), and at least one report must remain.
                isFreeUser = false;
            }

            // Friends and Family users have full access
            if (account.getUserInfo().isFriendsAndFamily()) {
                isFreeUser = false;
            }

            // Staff and admin accounts have full privileges.
            boolean isStaff = false;
            boolean isAdmin = false;
            if (account.getStaffInfo() != null) {
                isStaff = account.getStaffInfo().isStaff();
                isAdmin = account.getStaffInfo().isAdmin();
            }
            if (isStaff || isAdmin) {
                isFreeUser = false;
            }
        }
        return isFreeUser;
    }

    /**
     * Checks to see if the user has an account, based on the last login email in the preferences.
     */
    public static boolean userHasAccount(Context context) {
        // The last login email is a separate key that setAccount(null) does not clear, so this
        // stays true after sign-out as long as an email was ever saved with setLastLoginEmail.
        boolean userHasAccount = !TextUtils.isEmpty(getLastLoginEmail(context));
        return userHasAccount;
    }

    /**
     * Flag indicating if the Terms of Service should be confirmed.
     */
    public static boolean areTermsOfServiceBad(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        // Reads the single flag instead of rebuilding the whole Account; it holds whatever
        // setAccount last copied from UserInfo, and false after sign-out or when never written.
        boolean termsOfServiceVersionBad = prefs.getBoolean("preference_user_tos_bad", false);
        StringBuilder sb = new StringBuilder();
        sb.append("Are terms of service bad?: ").append(termsOfServiceVersionBad);

        return termsOfServiceVersionBad;
    }

    /**
     * Flag indicating if the Privacy Policy should be confirmed.
     */
    public static boolean isPrivacyPolicyBad(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        // Same pattern as the Terms of Service check: one flag read directly, false after sign-out
        // or when never written.
        boolean privacyPolicyVersionBad = prefs.getBoolean("preference_user_pp_bad", false);
        StringBuilder sb = new StringBuilder();
        sb.append("Is privacy policy bad?: ").append(privacyPolicyVersionBad);

        return privacyPolicyVersionBad;
    }

    /**
     * Determines if PDF reports are available to the user.
     */
    public static boolean showPDF(Context context) {
        boolean showPDF = false;

        // Any exception while reading the account is logged and the method returns false, so
        // callers get "no access" rather than an error.
        try {
            Account account = PermissionUtils.getAccount(context);
            if (account != null) {
                boolean isStaff = false;
                boolean isAdmin = false;
                boolean hasCustomPDFAccess  = false;
                if (account.getStaffInfo() != null) {
                    isStaff = account.getStaffInfo().isStaff();
                    isAdmin = account.getStaffInfo().isAdmin();
                }
                if (account.getSubscriptionInfo() != null && account.getSubscriptionInfo().getSubscriptionFeatures() != null) {
                    hasCustomPDFAccess = account.getSubscriptionInfo().getSubscriptionFeatures().hasPdfAccess();
                }

                StringBuilder sb = new StringBuilder();
                sb.append("PDF report access variables: ");
                sb.append("preference_staff").append("=").append(isStaff).append(", ");
                sb.append("preference_admin").append("=").append(isAdmin).append(", ");
                sb.append("preference_subscription_feature_pdf_access").append("=").append(hasCustomPDFAccess);

                // Any one of the three flags grants access; with no stored account every flag
                // stays false.
                if (isAdmin || isStaff || hasCustomPDFAccess) {
                    showPDF = true;
                }
            }
        } catch (Exception e) {
            Utils.logError(LOG_TAG, "An error has occurred validating access to PDF reports", e);
        }

        return showPDF;
    }

    /**
     * Verifies if a user has access to the monitored reports feature.
     */
    public static boolean showReportMonitoring(Context context) {
        boolean showReportMonitoring = false;

        // As in showPDF, a failure while reading the account is logged and turns into false.
        try {
            Account account = PermissionUtils.getAccount(context);
            if (account != null) {
                boolean isStaff = false;
                boolean isAdmin = false;
                boolean hasMonitoredReportAccess = false;

                if (account.getStaffInfo() != null) {
                    isStaff = account.getStaffInfo().isStaff();
                    isAdmin = account.getStaffInfo().isAdmin();
                }

                if (account.getReportMonitoringInfo() != null) {
                    hasMonitoredReportAccess = account.getReportMonitoringInfo().hasAccess();
                }

                StringBuilder sb = new StringBuilder();
                sb.append("Monitored reports permission account variables: ");
                sb.append("preference_staff").append("=").append(isStaff).append(", ");
                sb.append("preference_admin").append("=").append(isAdmin).append(", ");
                sb.append("preference_has_alert_me").append("=").append(hasMonitoredReportAccess);

                // Staff, admin or the stored report-monitoring flag is enough on its own; a
                // missing ReportMonitoringInfo leaves its flag false.
                if (isAdmin || isStaff || hasMonitoredReportAccess) {
                    showReportMonitoring = true;
                }
            }
        } catch (Exception e) {
            Utils.logError(LOG_TAG, "An error has occurred validating access to monitored reports feature", e);
        }

        return showReportMonitoring;
    }

    /**
     * Returns the last known login email.
     */
    public static String getLastLoginEmail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString("preference_last_login_email", null);
    }

    /**
     * Saves the last login email.
     */
    public static void setLastLoginEmail(Context context, String lastLoginEmail) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("preference_last_login_email", lastLoginEmail);
        editor.apply();
    }

    /**
     * Checks that every permission request result was granted.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty results array is treated as not granted rather than as trivially all
            // granted.
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // Example: {PERMISSION_GRANTED, PERMISSION_DENIED} returns false at the second entry;
            // every entry must equal PERMISSION_GRANTED.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the compliance flag, logs a warning, and then clears the stored account through
     * setAccount(null) using the application context, so getAccount returns null afterwards.
     */
    public static void blockUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("preference_user_blocked_due_to_compliance", true);
        editor.apply();
        Log.w(LOG_TAG, "Compliance. The user has been blocked");
        setAccount(context.getApplicationContext(), null);
    }

    /**
     * Only writes the compliance flag back to false; it does not restore the account, which must
     * be saved again through setAccount.
     */
    public static void unblockUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("preference_user_blocked_due_to_compliance", false);
        editor.apply();
        Log.w(LOG_TAG, "Compliance. The user has been unblocked");
    }
}
