/*
 * Supplies the shared behavior that app screens inherit. It covers session login and logout
 * against the service, local sign-out cleanup, and account refresh with compliance, legal and
 * update handling. It also runs teaser searches that confirm a result exists before opening a
 * report screen, plus dialog, snackbar and progress helpers. Most network methods show a progress
 * dialog before enqueuing and hide it in both Retrofit callbacks, so hideProgressDialog must
 * tolerate repeated and late calls. Nothing here assigns mCoordinatorLayout, so a subclass must
 * set it, because every snackbar and NetworkUtils.handleFailure call reads it. The preferences
 * file named after the package carries email history, saved credentials, compliance flags, push
 * token and notification text between these methods.
 */
package com.elmetia.android.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.elmetia.android.BVApplication;
import com.elmetia.android.Constants;
import com.elmetia.android.MainActivity;
import com.elmetia.android.R;
import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.model.v4.account.Update;
import com.elmetia.android.model.v4.report.data.Comment;
import com.elmetia.android.model.v4.report.email.Social;
import com.elmetia.android.model.v4.report.property.Property;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.networking.response.v4.account.AccountResponse;
import com.elmetia.android.networking.response.v4.report.ReportsResponse;
import com.elmetia.android.networking.response.v4.session.SessionCreateErrorResponse;
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse;
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse;
import com.elmetia.android.networking.response.v4.teaser.phone.PhoneSearch;
import com.elmetia.android.networking.response.v5.CreateReportResponse;
import com.elmetia.android.networking.response.v5.Notification;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.NotificationUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.fragment.UpdateDialogFragment;
import com.elmetia.android.view.login.SignInActivity;
import com.elmetia.android.view.report.ReportActivity;
import com.elmetia.android.view.report.SexOffenderReportActivity;
import com.elmetia.android.view.settings.GeneralSettingsActivity;
import com.elmetia.android.view.support.PrivacyPolicyActivity;
import com.elmetia.android.view.support.TermsOfServiceActivity;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

    /**
     * Used as the log tag and also passed to getMeta().getStatus(TAG) on every parsed response.
     */
    private static final String TAG = "BaseActivity";

    /**
     * Filled lazily by both onCreate overloads, so a subclass can read it from its own onCreate
     * once super.onCreate has returned.
     */
    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Single alert instance shared by showAlertDialog, which reuses it and only shows it when it
     * is not already visible. showNonComplianceDialog discards whatever is here and puts its own
     * dialog in its place.
     */
    protected AlertDialog mAlertDialog;
    /**
     * Passed as the anchor to the snackbar helpers in login and forceLogout; it stays null unless
     * a subclass calls setAnchorView.
     */
    protected View mAnchorView;
    /**
     * Root layout for every snackbar and for NetworkUtils.handleFailure; it is never assigned in
     * this class, so subclasses must set it before any network call completes.
     */
    protected CoordinatorLayout mCoordinatorLayout;
    /**
     * Replaced with a new dialog on each showProgressDialog call, so hideProgressDialog can only
     * reach the most recently created one.
     */
    protected AppCompatDialog mAppCompatProgressDialog;
    /**
     * Message body for showHelpDialog, set through setHelpMessage.
     */
    protected String mHelpMessage;
    /**
     * Chooses what refreshAccountAfterPurchase does once the account reloads. The default 0
     * matches neither constant below, so without setActionAfterPurchase the refresh only logs a
     * warning.
     */
    protected int mActionAfterPurchase;
    /**
     * Value of mActionAfterPurchase that makes refreshAccountAfterPurchase set RESULT_OK and
     * finish this screen.
     */
    protected int ACTION_AFTER_PURCHASE_FINISH = 1;
    /**
     * Value of mActionAfterPurchase that makes refreshAccountAfterPurchase call reloadReport(true)
     * instead of finishing.
     */
    protected int ACTION_AFTER_PURCHASE_RELOAD = 2;
    /**
     * One-shot flag read by launchHome: when true, launchHome clears it and opens the
     * delete-account page in the browser right after starting the home screen.
     */
    protected boolean deleteMyAccountAction = false;
    protected void addEmailToHistory(String emailAddress) {
        try {

            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();

            // The set returned by getStringSet must not be modified in place, so it is copied into
            // a new HashSet before adding; writing back the same instance could leave the change
            // unsaved.
            Set<String> emailHistory = new HashSet<String>(prefs.getStringSet("preference_email_history", new HashSet<String>()));

            List<String> emailHistoryList = new ArrayList<String>();
            emailHistoryList.addAll( emailHistory );

            if (!emailHistoryList.contains(emailAddress)) {
                emailHistory.add(emailAddress);
                editor.putStringSet("preference_email_history", emailHistory);
            }

            // Applied even when nothing was added, which is harmless because the editor then holds
            // no pending changes.
            editor.apply();

        } catch(Exception ex) {
            Utils.logError(TAG, "Error adding email to history", ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    /**
     * Reads two compliance flags and reacts to each independently. If both are true, the
     * compliance alert (which signs out locally on OK) is shown and login is launched.
     * showNonComplianceDialog then dismisses that alert and replaces it, so the non-compliance
     * dialog is the one the user sees.
     */
    protected void complianceCheck(Context context) {

        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        boolean nonCompliant = prefs.getBoolean("preference_user_non_compliant", false);
        boolean blockedDueToCompliance = prefs.getBoolean("preference_user_blocked_due_to_compliance", false);

        // A blocked user gets an alert whose OK button runs performLogOutTasks, and the login
        // screen is started at once without waiting for the tap.
        if (blockedDueToCompliance) {
            showAlertDialog(context, getString(R.string.dialog_title_compliance), getString(R.string.dialog_message_compliance), true);
            launchLogin();
        }

        if (nonCompliant) {
            showNonComplianceDialog(context);
        }
    }

    protected void confirmLogout() {
        // Non-cancelable confirmation, so the user must choose a button. Each button records its
        // own analytics label before acting, and only the positive one calls logout, which talks
        // to the server.
        new AlertDialog.Builder(this, R.style.AppTheme_DialogOverlay)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_title_logout)
                .setMessage(R.string.dialog_message_logout)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_button_logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackUtils.sendGAEvent(BaseActivity.this, BaseActivity.this.getString(R.string.ga_category_button), BaseActivity.this.getString(R.string.ga_action_click),
                                BaseActivity.this.getString(R.string.ga_label_log_out_confirmed), null, null);
                        logout();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackUtils.sendGAEvent(BaseActivity.this, BaseActivity.this.getString(R.string.ga_category_button), BaseActivity.this.getString(R.string.ga_action_click),
                                BaseActivity.this.getString(R.string.ga_label_log_out_cancelled), null, null);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shows the logged-out warning immediately, then runs the full server logout after a fixed
     * delay, so the user has time to read the snackbar before the progress dialog and home screen
     * appear.
     */
    public void forceLogout() {
        Utils.showSnackBarWithWarning(mCoordinatorLayout,
                getString(R.string.message_logged_out), getAnchorView());

        // Perform logout after 5 sec
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            logout();
        }, 5000); //5 seconds
    }

    /**
     * Hides the soft keyboard only when some view holds focus, because hideSoftInputFromWindow
     * needs that view's window token; with no focused view it does nothing.
     */
    public void hideKeyboard() {

        View currentFocusedView = this.getCurrentFocus();
        if (currentFocusedView != null) {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                    0);
        }
    }

    /**
     * Safe to call repeatedly or after the dialog is gone: it skips finishing activities and only
     * dismisses a showing dialog. Errors are logged instead of thrown, because the network
     * callbacks call it no matter what state the screen is in.
     */
    public void hideProgressDialog() {
        if (isFinishing()) {
            //DO NOT DISMISS DIALOG FRAGMENT IF APPCOMPAT ACTIVITY HAS FINISHED
            //ERROR: Activity has been destroyed
            return;
        }

        try {
            if (mAppCompatProgressDialog != null) {
                // Reset to cancelable before dismissing, so a dialog first shown as non-cancelable
                // (as logout does) does not keep that setting on the instance.
                mAppCompatProgressDialog.setCancelable(true);
                if (mAppCompatProgressDialog.isShowing()) {
                    mAppCompatProgressDialog.dismiss();
                }
            }
        } catch(Exception ex) {
            Utils.logError(TAG, "An error has occurred hiding progress dialog", ex);
        }
    }

    public void launchGeneralSettings() {
        Intent myIntent = new Intent(this, GeneralSettingsActivity.class);
        startActivity(myIntent);
    }

    /**
     * Starts MainActivity without finishing this activity; callers such as login and loginActions
     * call finish() themselves afterward. The pending delete-account flag is consumed here, so the
     * browser opens on top of the freshly started home screen.
     */
    protected void launchHome() {
        Class aClass = MainActivity.class;
        Log.i(TAG, "Will show " + aClass.getName());
        Intent myIntent = new Intent(this, aClass);
        startActivity(myIntent);

        // Cleared before use so the delete-account page opens only once, even if launchHome runs
        // again later.
        if (deleteMyAccountAction) {
            deleteMyAccountAction = false;
            launchDeleteAccount();
        }
    }

    /**
     * The page address comes from the Firebase Remote Config key "url_delete_my_account" rather
     * than from the app, so it can change without an app update.
     */
    private void launchDeleteAccount() {

        String url = FirebaseRemoteConfig.getInstance().getString("url_delete_my_account");
        Utils.openInBrowser(this, url);
    }

    /**
     * Opens sign-in on the login tab as a plain start with no result expected;
     * "PARAM_LOGIN_AFTER_SEARCH" is false, so the after-search return path is not taken.
     */
    public void launchLogin() {
        Intent intent = new Intent(this, SignInActivity.class);

        Bundle extras = new Bundle();
        extras.putInt("PARAM_SELECTED_TAB", SignInActivity.TAB_INDEX_LOGIN);
        extras.putBoolean("PARAM_LOGIN_AFTER_SEARCH", false);
        intent.putExtras(extras);

        startActivity(intent);
    }

    /**
     * Starts sign-in for a result with Constants.REQUEST_LOGIN_AFTER_SEARCH. When the sign-in
     * completes through login or loginActions with isLoginAfterSearch true, that screen finishes
     * with RESULT_OK and the report type under "type", which the caller receives in
     * onActivityResult.
     */
    public void launchLoginAfterSearch(int selectedTab, String reportType, String searchSubject) {
        Log.i(TAG, "Will show login after search sign in for report type " + reportType);

        Intent intent = new Intent(this, SignInActivity.class);

        Bundle extras = new Bundle();
        extras.putInt("PARAM_SELECTED_TAB", selectedTab);
        extras.putBoolean("PARAM_LOGIN_AFTER_SEARCH", true);
        extras.putString("PARAM_REPORT_TYPE", reportType);
        extras.putString("PARAM_SEARCH_SUBJECT", searchSubject);
        intent.putExtras(extras);

        startActivityForResult(intent, Constants.REQUEST_LOGIN_AFTER_SEARCH);
    }

    /**
     * Same launch as launchLogin but with a caller-chosen tab; the report type is the literal
     * "none", because no search is waiting on this sign-in.
     */
    protected void launchSignIn(int selectedTab) {
        Class aClass = SignInActivity.class;
        Log.i(TAG, "Will show " + aClass.getName());
        Intent intent = new Intent(this, aClass);

        Bundle extras = new Bundle();
        extras.putInt("PARAM_SELECTED_TAB", selectedTab);
        extras.putBoolean("PARAM_LOGIN_AFTER_SEARCH", false);
        extras.putString("PARAM_REPORT_TYPE", "none");
        intent.putExtras(extras);

        startActivity(intent);
    }

    /**
     * Creates a server session and, on success, stores credentials and account, registers the push
     * token, then returns to the caller or goes home. Two status layers are checked: the HTTP code
     * picks between the parsed body and the error body, and the meta status inside a 2xx body
     * picks success, 401, 403 or a generic error.
     */
    public void login(String emailAddress, String password, final boolean isLoginAfterSearch, final String reportType, final String mode) {
        // Show progressDialog
        if (!isLoginAfterSearch) {
            showProgressDialog(getString(R.string.please_wait), getString(R.string.login_in), true);
        }

        RetroFitSingleton.getInstance(getApplicationContext())
                .getElmeTiaService()
                .createUserSession(emailAddress, password, mode)
                .enqueue(new Callback<SessionCreateResponse>() {
                    @Override
                    public void onResponse(Call<SessionCreateResponse> call, Response<SessionCreateResponse> response) {
                        // Hide progressDialog
                        hideProgressDialog();

                        // Check that response code is 200
                        if (response.isSuccessful()) {
                            SessionCreateResponse sessionResponse = response.body();
                            if (sessionResponse != null) {
                                // The meta status inside the body can differ from the HTTP code,
                                // so a 2xx response can still carry 401 or 403 here.
                                int statusCode = sessionResponse.getMeta().getStatus(TAG);
                                if (statusCode == 200) {
                                    // Success

                                    // Add email/password if successful
                                    if (sessionResponse.getAccount() != null) {

                                        // The email, the password and the "logging in" flag go
                                        // into the package-named preferences file that
                                        // performLogOutTasks later clears.
                                        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("preference_user_email", emailAddress);
                                        editor.putString("preference_user_password", password);
                                        editor.putBoolean("preference_is_logging_in", true);
                                        editor.apply();

                                        // Cache non-sensitive user data
                                        PermissionUtils.unblockUser(getApplicationContext());
                                        PermissionUtils.setAccount(getApplicationContext(), sessionResponse.getAccount());
                                        PermissionUtils.setLastLoginEmail(BaseActivity.this, emailAddress);

                                        // Get push token after login
                                        if (sessionResponse.getAccount() != null && sessionResponse.getAccount().getUserInfo() != null) {

                                            // Track last login for Crashlytics
                                            Utils.logCrashlyticsUser(getApplicationContext());

                                            // Track change - do this outside of try block
                                            TrackUtils.trackSuccessfulLogin(BaseActivity.this);

                                            try {
                                                // Reads the push token from the same preferences
                                                // object; apply() above has already updated its
                                                // in-memory copy, so this sees current values.
                                                String token = prefs.getString("preference_push_token", null);
                                                if (token != null) {
                                                    NotificationUtils.sendFCMToken(BaseActivity.this, token);
                                                } else {
                                                    Log.w(TAG, "Unable to send the registration token to the server after logging in because the token was null.");
                                                }
                                            } catch (Exception ex) {
                                                Utils.logError(TAG, "An error has occurred while trying to send the registration token after logging in.", ex);
                                            }

                                            addEmailToHistory(emailAddress);
                                        }

                                        // After a search, this screen returns RESULT_OK with the
                                        // report type to whoever started it with
                                        // launchLoginAfterSearch. Otherwise it sets
                                        // RESULT_CANCELED, starts home and closes.
                                        if (isLoginAfterSearch) {
                                            Intent intent = new Intent();
                                            Bundle b = new Bundle();
                                            b.putString("type", reportType);
                                            intent.putExtras(b);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            setResult(RESULT_CANCELED);
                                            launchHome();
                                            finish();
                                        }
                                    }
                                } else if (statusCode == 401) {
                                    // Error, unauthorized, do something else
                                    Utils.logError(TAG, "An error has occurred logging in", null);
                                    Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_login), getAnchorView());
                                } else if (statusCode == 403) {
                                    Utils.logError(TAG, "An error has occurred logging in", null);
                                    PermissionUtils.blockUser(BaseActivity.this);
                                    showAlertDialog(BaseActivity.this,
                                            getString(R.string.dialog_title_compliance), getString(R.string.dialog_message_compliance), true);
                                    launchLogin();
                                } else {
                                    // Unknown or unhandled error
                                    Utils.logError(TAG, "An error has occurred logging in", null);
                                    Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_login), getAnchorView());
                                }
                            }
                        } else {
                            // Fallback text, used when the error body cannot be read or parsed.
                            String clientErrorMessage = getString(R.string.error_unknown);
                            // Compares only the language part of the default locale, so both
                            // "es-ES" and "es-MX" count as Spanish.
                            boolean isLocaleSpanish = Locale.getDefault().getLanguage().equalsIgnoreCase("es"); //Spanish

                            try {
                                // errorBody() is read once as a string; a null body or malformed
                                // JSON throws here and drops into the catch, which shows the
                                // fallback message.
                                String errorResponse = response.errorBody().string();
                                JSONObject json = new JSONObject(errorResponse);
                                // Defaults to 400 so that, when the server sends no session error,
                                // the message goes to a snackbar rather than the 403 alert.
                                int statusCode = 400;
                                SessionCreateErrorResponse errorResponseObj = new GsonBuilder()
                                        .create()
                                        .fromJson(json.toString(), SessionCreateErrorResponse.class);
                                // The server's own error text and meta status replace the defaults
                                // only when a session error string exists; a missing session
                                // object throws and is handled by the catch.
                                if (errorResponseObj.getSession().getError() != null) {
                                    clientErrorMessage = errorResponseObj.getSession().getError();
                                    statusCode = errorResponseObj.getMeta().getStatus();
                                }

                                if (isLocaleSpanish) {
                                    // Spanish users always get the localized credentials message
                                    // instead of the server text, whatever the error was.
                                    clientErrorMessage = getString(R.string.error_session_credentials);
                                }

                                Utils.logError(TAG, "An error has occurred while creating session. Error message from server: " + clientErrorMessage, null);

                                // A 403 from the error body gets a modal alert whose OK runs
                                // performLogOutTasks; every other status gets a snackbar without
                                // an anchor view.
                                if (statusCode == 403) {
                                    showAlertDialog(BaseActivity.this, getString(R.string.title_activity_login), clientErrorMessage, true);
                                } else {
                                    Utils.showSnackBarWithError(mCoordinatorLayout, clientErrorMessage, null);
                                }
                            } catch (Exception ex) {
                                Utils.logError(TAG, "An error has occurred while creating session", ex);

                                // Just show a generic error message
                                Utils.showSnackBarWithError(mCoordinatorLayout, clientErrorMessage, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SessionCreateResponse> call, Throwable t) {

                        // Hide progressDialog
                        hideProgressDialog();

                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error creating session", t);
                    }
                });
    }

    /**
     * Runs the same post-login steps as the meta-200 branch of login for a caller that already
     * holds the Account, so the two must be kept in step. A null account does nothing at all.
     * isLoginAfterSearch is a boxed Boolean and is unboxed in the branch below, so it must not be
     * null.
     */
    public void loginActions(Account account, String emailAddress, String password, final Boolean isLoginAfterSearch, final String reportType) {
        // Add email/password if successful
        if (account != null) {

            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("preference_user_email", emailAddress);
            editor.putString("preference_user_password", password);
            editor.putBoolean("preference_is_logging_in", true);
            editor.apply();

            // Cache non-sensitive user data
            PermissionUtils.unblockUser(getApplicationContext());
            PermissionUtils.setAccount(getApplicationContext(), account);
            PermissionUtils.setLastLoginEmail(BaseActivity.this, emailAddress);

            // Get push token after login
            if (account.getUserInfo() != null) {

                // Track last login for Crashlytics
                Utils.logCrashlyticsUser(getApplicationContext());

                // Track change - do this outside of try block
                TrackUtils.trackSuccessfulLogin(BaseActivity.this);

                try {
                    String token = prefs.getString("preference_push_token", null);
                    // Unlike login, a missing push token is skipped silently here with no warning
                    // logged.
                    if (token != null) {
                        NotificationUtils.sendFCMToken(BaseActivity.this, token);
                    }
                } catch (Exception ex) {
                    Utils.logError(TAG, "An error has occurred while trying to send the registration token after logging in.", ex);
                }

                addEmailToHistory(emailAddress);
            }

            if (isLoginAfterSearch) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putString("type", reportType);
                intent.putExtras(b);

                setResult(RESULT_OK, intent);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                launchHome();
                finish();
            }
        }
    }

    /**
     * Ends the server session and clears local state only when the server confirms it or answers
     * 401; on any other outcome the user stays signed in locally. The progress dialog is
     * non-cancelable so the user cannot back out mid-request.
     */
    public void logout() {

        // Show progressDialog
        showProgressDialog(getString(R.string.please_wait), getString(R.string.logging_out), false);

        RetroFitSingleton.getInstance(getApplicationContext())
                .getElmeTiaService()
                .destroyUserSession()
                .enqueue(new Callback<SessionDestroyResponse>() {
                    @Override
                    public void onResponse(Call<SessionDestroyResponse> call, Response<SessionDestroyResponse> response) {

                        if (response.isSuccessful()) {

                            SessionDestroyResponse destroyResponse = response.body();
                            // Success needs both a 2xx HTTP code and meta status 200; a 2xx body
                            // with any other meta status is treated as a failed logout.
                            if (destroyResponse != null && destroyResponse.getMeta().getStatus(TAG) == 200) {
                                // Hide progressDialog
                                hideProgressDialog();

                                // Track
                                TrackUtils.trackLogout(BaseActivity.this);

                                // Delete preferences and cache
                                performLogOutTasks();

                                // Return to Home
                                launchHome();
                            } else {
                                Utils.logError(TAG, "Error destroying session", null);
                                hideProgressDialog();
                                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_logging_out), null);
                            }
                        } else {
                            // An HTTP 401 means the session is already invalid on the server, so
                            // local cleanup and the return home still run, but no logout is
                            // tracked.
                            int statusCode = response.code();
                            if (statusCode == 401) {
                                Utils.logWarning(TAG, "Unauthorized, destroying session");
                                // Hide progressDialog
                                hideProgressDialog();

                                // Delete preferences and cache
                                performLogOutTasks();

                                // Go to home
                                launchHome();
                            } else {
                                Utils.logError(TAG, "Error destroying session", null);
                                // Hide progressDialog
                                hideProgressDialog();

                                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_logging_out), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SessionDestroyResponse> call, Throwable t) {

                        // Hide progressDialog
                        hideProgressDialog();

                        // On a transport failure no local data is cleared, so the user can retry.
                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error destroying session", t);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so Google Analytics sees each visible period of
        // the screen.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Wipes local sign-in state without contacting the server: preferences, cached account, cache
     * files, cookies, then the app component. Callers who want the server session ended too must
     * use logout, which calls this after the server answers.
     */
    protected void performLogOutTasks() {

        // Delete preferences and cache
        Utils.clearPreferences(BaseActivity.this);
        PermissionUtils.setAccount(getApplicationContext(), null);
        Utils.deleteCache(getApplicationContext());

        // Delete cookies
        ClearableCookieJar cookieJar =
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplicationContext()));
        cookieJar.clearSession();
        cookieJar.clear();

        // Reset the app component
        BVApplication app = (BVApplication)getApplication();
        app.clearAppComponent();
        app.initAppComponent();
    }

    protected void promptPrivacyPolicyAcceptance() {
        // The accept-button flag makes the privacy policy screen ask for acceptance instead of
        // just showing the text.
        Intent myIntent = new Intent(this, PrivacyPolicyActivity.class);
        myIntent.putExtra("ARG_SHOW_ACCEPT_BUTTON", true);
        startActivity(myIntent);
    }

    protected void promptTermsOfServiceAcceptance() {
        // Same pattern as the privacy prompt. When both prompts are started back to back on status
        // 451, the privacy policy is started last and sits on top, so the user sees it first.
        Intent myIntent = new Intent(this, TermsOfServiceActivity.class);
        myIntent.putExtra("ARG_SHOW_ACCEPT_BUTTON", true);
        startActivity(myIntent);
    }

    /**
     * Reloads the account without a progress dialog and acts on the meta status. 200 stores the
     * account, offers an update and saves notification text; 401 signs out locally and goes home;
     * 403 blocks; 451 asks for legal acceptance; other values are only logged. A non-2xx HTTP
     * code, including an HTTP 401, is only logged; sign-out happens only for a meta 401.
     */
    protected void refreshAccount() {
        RetroFitSingleton.getInstance(getApplicationContext())
                .getElmeTiaService()
                .getAccount()
                .enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        // Check that response code is 200
                        if (response.isSuccessful()) {
                            AccountResponse accountResponse = response.body();
                            if (accountResponse != null) {
                                if (accountResponse.getMeta() != null) {
                                    int statusCode = accountResponse.getMeta().getStatus(TAG);
                                    if (statusCode == 200) {
                                        if (accountResponse.getAccount() != null) {
                                            // Set Account
                                            Account account = accountResponse.getAccount();
                                            // A successful refresh clears any earlier block flag,
                                            // so a user blocked by a previous 403 is restored once
                                            // the server accepts the account again.
                                            PermissionUtils.unblockUser(BaseActivity.this);
                                            PermissionUtils.setAccount(getApplicationContext(), account);

                                            Log.i(TAG, "Account refreshed.");

                                            // A required or suggested new app version
                                            Update update = accountResponse.getUpdate();
                                            // The update dialog appears for both required and
                                            // optional updates; isRequired is passed on so the
                                            // fragment can treat the two cases differently.
                                            if (update != null && (update.isRequired() || update.isOptional())) {
                                                UpdateDialogFragment.newInstance(update.isRequired(), update.getMarketUrl())
                                                        .show(getSupportFragmentManager(), "UPDATE_DIALOG_FRAGMENT");
                                            }

                                            // Update notification content
                                            updateNotificationContent(accountResponse.getMeta().getNotification());
                                        } else {
                                            Utils.logError(TAG, "Account is null, account could not be refreshed", null);
                                        }
                                    } else if (statusCode == 401) {
                                        Utils.logError(TAG, "Error refreshing account. Unauthorized", null);
                                        // Only local data is cleared here; no server logout is
                                        // sent, because the server has already rejected the
                                        // session.
                                        performLogOutTasks();
                                        launchHome();
                                    } else if (statusCode == 403) {
                                        Utils.logError(TAG, "Error refreshing account. Forbidden", null);
                                        PermissionUtils.blockUser(BaseActivity.this);
                                        showAlertDialog(BaseActivity.this,
                                                getString(R.string.dialog_title_compliance), getString(R.string.dialog_message_compliance), true);
                                        launchLogin();
                                    } else if (statusCode == 451) {
                                        Utils.logError(TAG, "Error refreshing account. Unavailable for legal reasons", null);
                                        promptTermsOfServiceAcceptance();
                                        promptPrivacyPolicyAcceptance();
                                    } else {
                                        Utils.logError(TAG, "Error refreshing account. Unhandled status code", null);
                                    }
                                } else {
                                    Utils.logError(TAG, "Error refreshing account. Meta info is null", null);
                                }
                            } else {
                                Utils.logError(TAG, "Error refreshing account. Response info is null", null);
                            }
                        } else {
                            Utils.logError(TAG, "Error refreshing account. Response unsuccessful", null);
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error refreshing account", t);
                    }
                });
    }

    /**
     * Reloads the account after a purchase, then finishes or reloads according to
     * mActionAfterPurchase. Compared with refreshAccount it does not unblock the user, shows no
     * update dialog and saves no notification text. A meta 401 is only logged, and meta statuses
     * other than 200, 401 and 403 get no handling.
     */
    public void refreshAccountAfterPurchase() {
        RetroFitSingleton.getInstance(getApplicationContext())
                .getElmeTiaService()
                .getAccount()
                .enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        // Check that response code is 200
                        if (response.isSuccessful()) {
                            AccountResponse accountResponse = response.body();
                            if (accountResponse != null) {
                                if (accountResponse.getMeta() != null) {
                                    int statusCode = accountResponse.getMeta().getStatus(TAG);
                                    if (statusCode == 200) {
                                        if (accountResponse.getAccount() != null) {
                                            // Set Account
                                            Account account = accountResponse.getAccount();
                                            PermissionUtils.setAccount(getApplicationContext(), account);
                                            Log.i(TAG, "Account refreshed.");

                                            // With ACTION_AFTER_PURCHASE_FINISH the screen returns
                                            // RESULT_OK to its caller. With
                                            // ACTION_AFTER_PURCHASE_RELOAD it calls
                                            // reloadReport(true), which does nothing unless a
                                            // subclass overrides it.
                                            if (getActionAfterPurchase() == ACTION_AFTER_PURCHASE_FINISH) {
                                                Log.i(TAG, "Will finish activity after refreshing account.");

                                                setResult(RESULT_OK);
                                                finish();
                                            } else if (getActionAfterPurchase() == ACTION_AFTER_PURCHASE_RELOAD) {
                                                reloadReport(true);
                                            } else {
                                                Log.w(TAG, "Unhandled action after purchase.");
                                            }
                                        } else {
                                            Utils.logError(TAG, "Account is null, account could not be refreshed", null);
                                        }
                                    } else if (statusCode == 401) {
                                        Utils.logError(TAG, "Error refreshing account. Unauthorized", null);
                                    } else if (statusCode == 403) {
                                        Utils.logError(TAG, "Error refreshing account. Forbidden", null);
                                        PermissionUtils.blockUser(BaseActivity.this);
                                        showAlertDialog(BaseActivity.this,
                                                getString(R.string.dialog_title_compliance), getString(R.string.dialog_message_compliance), true);
                                        launchLogin();
                                    }
                                } else {
                                    Utils.logError(TAG, "Error refreshing account after purchase. Meta info is null", null);
                                }
                            } else {
                                Utils.logError(TAG, "Error refreshing account after purchase. Response info is null", null);
                            }
                        } else {
                            Utils.logError(TAG, "Error refreshing account after purchase. Response unsuccessful", null);
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error refreshing account after purchase", t);
                    }
                });
    }

    /**
     * Asks the teaser endpoint whether the email has social network data and, if a body comes
     * back, opens ReportActivity for it. An HTTP error is tracked as a failed search and logged,
     * with no message shown; a 2xx with an empty body closes the dialog and does nothing else.
     */
    public void searchEmail(final Context context, String emailAddress)  {

        showProgressDialog(getString(R.string.please_wait), getString(R.string.search_progress_email), true);

        final String searchString = "email=" + emailAddress;

        // Generate params
        Map<String, String> params = new HashMap<>();
        params.put("exporttype", "json");
        params.put("email", emailAddress);

        // Teaser API
        String url = NetworkUtils.getTeaserUrl("social_network_report", context);

        RetroFitSingleton
                .getInstance(context)
                .getElmeTiaService()
                .teaserEmailSearch(url, params).enqueue(new Callback<Social>() {
            @Override
            public void onResponse(Call<Social> call, Response<Social> response) {
                // hide progressDialog
                hideProgressDialog();
                if (response.isSuccessful()) {
                    Social email = response.body();
                    if (email != null) {
                        // Will track social network report
                        int profiles;
                        if (email.getAddresses() != null) {
                            profiles = email.getAddresses().size();
                        } else {
                            profiles = 0;
                        }
                        TrackUtils.trackSearch(BaseActivity.this, searchString, profiles, true, "social_network_report", 0);

                        Intent intent = new Intent(BaseActivity.this, ReportActivity.class);

                        Bundle extras = new Bundle();
                        extras.putString("PARAM_REPORT_TYPE", "social_network_report");
                        // Stored with putSerializable while the other searches use putString for
                        // the same key; the value is still the plain email string.
                        extras.putSerializable("PARAM_SEARCH_CRITERIA", emailAddress);
                        intent.putExtras(extras);

                        startActivity(intent);
                    }
                } else {
                    TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "social_network_report", 0);
                    Utils.logError(TAG, "Error getting teaser email report", null);
                }
            }

            @Override
            public void onFailure(Call<Social> call, Throwable t) {
                // hide progressDialog
                hideProgressDialog();

                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error searching teaser email report", t);
            }
        });
    }

    /**
     * Checks the teaser phone endpoint and opens ReportActivity when results exist, or shows a
     * no-results alert when the body or its results are null. An HTTP error is only logged: no
     * tracking and no message to the user.
     */
    public void searchPhone(final Context context, String phoneNumber)  {

        showProgressDialog(getString(R.string.please_wait), getString(R.string.search_progress_phone), true);

        final String searchString = "phone=" + phoneNumber;
        Log.i(TAG, "Will attempt to get teaser phone report for phone number:" + phoneNumber);

        // Generate params
        Map<String, String> params = new HashMap<>();
        params.put("exporttype", "json");
        params.put("phone", phoneNumber);

        // Teaser API
        String url = NetworkUtils.getTeaserUrl("reverse_phone_report", context);

        RetroFitSingleton
                .getInstance(context)
                .getElmeTiaService()
                .teaserPhoneSearch(url, params).enqueue(new Callback<PhoneSearch>() {
            @Override
            public void onResponse(Call<PhoneSearch> call, Response<PhoneSearch> response) {
                // hide progressDialog
                hideProgressDialog();

                if (response.isSuccessful()) {
                    // Store the phone number results
                    PhoneSearch phoneSearch = response.body();

                    if (phoneSearch != null && phoneSearch.getResults() != null) {

                        // Will track phone search
                        TrackUtils.trackSearch(BaseActivity.this, searchString, 1, true, "reverse_phone_report", 0);

                        // The intent is built with the passed context but started from this
                        // activity.
                        Intent intent = new Intent(context, ReportActivity.class);

                        Bundle extras = new Bundle();
                        extras.putString("PARAM_REPORT_TYPE", "reverse_phone_report");
                        extras.putString("PARAM_SEARCH_CRITERIA", phoneNumber);
                        intent.putExtras(extras);

                        startActivity(intent);
                    } else {
                        // No results were found
                        TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "reverse_phone_report", 0);
                        showAlertDialog(context, getString(R.string.dialog_title_no_results_phone), getString(R.string.dialog_message_no_results), false);
                    }
                } else {
                    Utils.logError(TAG, "Error getting teaser phone report", null);
                }
            }

            @Override
            public void onFailure(Call<PhoneSearch> call, Throwable t) {

                // hide progressDialog
                hideProgressDialog();

                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error searching teaser phone report", t);
            }
        });
    }

    /**
     * Looks up an address on the property teaser endpoint and opens the property report only when
     * the reply parses into a Property with a non-empty id. A null or empty address is only
     * logged, and no dialog is shown.
     */
    public void searchProperty(final Context context, String fullAddress)  {

        if (fullAddress != null
                && !fullAddress.isEmpty()) {

            showProgressDialog(getString(R.string.please_wait), getString(R.string.search_progress_property), true);

            final String searchString = "address=" + fullAddress;
            Log.i(TAG, "Will attempt to get teaser property report for address: " + fullAddress);

            // Generate params
            Map<String, String> params = new HashMap<>();
            params.put("exporttype", "json");
            params.put("address", fullAddress);

            // Teaser API
            String url = NetworkUtils.getTeaserUrl("property_report", context);

            RetroFitSingleton
                    .getInstance(context)
                    .getElmeTiaService()
                    .teaserPropertySearch(url, params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // hide progressDialog
                    hideProgressDialog();

                    if (response.isSuccessful()) {

                        Gson gson = new GsonBuilder()
                                .create();

                        Property property = null;
                        boolean isValid = false;
                        try {
                            // The body is read once as a string; the stream cannot be read a
                            // second time. A null body, an unreadable stream or invalid JSON is
                            // caught below and leaves property null, which leads to the no-results
                            // alert.
                            String responseString = response.body().string();
                            Log.d(TAG, "Raw teaser property search response: " + responseString);

                            JSONObject json = new JSONObject(responseString);

                            // Passing through JSONObject first rejects bodies that are not a JSON
                            // object before Gson maps the fields.
                            property = gson.fromJson(json.toString(), Property.class);
                        } catch (Exception ex) {
                            Utils.logError(TAG, "Error parsing raw teaser property search response", ex);
                        }

                        // A parsed object without an id counts as no result, e.g. an error JSON
                        // that Gson maps into an empty Property.
                        if (property != null
                                && !TextUtils.isEmpty(property.getId())) {
                            isValid = true;
                        }

                        if (isValid) {
                            TrackUtils.trackSearch(BaseActivity.this, searchString, 1, true, "property_report", 0);

                            // Launch report activity with property object

                            Intent intent = new Intent(BaseActivity.this, ReportActivity.class);

                            Bundle extras = new Bundle();
                            extras.putString("PARAM_REPORT_TYPE", "property_report");
                            // Only the address is passed to the report screen, which queries again
                            // with it; the parsed Property is used here just to decide validity.
                            extras.putString("PARAM_SEARCH_CRITERIA", fullAddress);
                            intent.putExtras(extras);

                            startActivity(intent);
                        } else {
                            // No results were found
                            TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "property_report", 0);
                            showAlertDialog(context, getString(R.string.dialog_title_no_results), getString(R.string.dialog_message_no_results), false);
                        }
                    } else {
                        Utils.logError(TAG, "Error searching for teaser property report", null);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // hide progressDialog
                    hideProgressDialog();

                    NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error searching teaser property report", t);
                }
            });
        } else {
            Log.w(TAG, "Could not search property with full address: " + fullAddress);
        }
    }

    /**
     * Uses the same property teaser request as searchProperty and applies the same id check. When
     * it passes, it opens SexOffenderReportActivity with the address, the tracking string and the
     * caller's claim tag. Unlike searchProperty there is no empty-address guard and no search
     * tracking here.
     */
    public void searchSexOffender(final Context context, String fullAddress, final String reportClaimTag)  {
        // A sex offender search is done using a property search

        showProgressDialog(getString(R.string.please_wait), getString(R.string.search_progress_sex_offender), true);

        final String searchString = "address=" + fullAddress;
        Log.i(TAG, "Will attempt to get teaser sex offender (property) report for address: " + fullAddress);

        // Generate params
        Map<String, String> params = new HashMap<>();
        params.put("exporttype", "json");
        params.put("address", fullAddress);

        // Teaser API
        String url = NetworkUtils.getTeaserUrl("property_report", context);

        RetroFitSingleton
                .getInstance(context)
                .getElmeTiaService()
                .teaserPropertySearch(url, params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // hide progressDialog
                hideProgressDialog();

                if (response.isSuccessful()) {

                    Gson gson = new GsonBuilder()
                            .create();

                    Property property = null;
                    boolean isValid = false;
                    try {
                        String responseString = response.body().string();
                        Log.d(TAG, "Raw teaser property search response for sex offenders: " + responseString);

                        JSONObject json = new JSONObject(responseString);

                        property = gson.fromJson(json.toString(), Property.class);
                    } catch (Exception ex) {
                        Utils.logError(TAG, "Error parsing raw teaser property search response for sex offenders", ex);
                    }

                    if (property != null
                            && !TextUtils.isEmpty(property.getId())) {
                        isValid = true;
                    }

                    if (isValid) {
                        // Launch sex offender report activity

                        Intent intent = new Intent(BaseActivity.this, SexOffenderReportActivity.class);

                        Bundle extras = new Bundle();
                        extras.putString("PARAM_FULL_ADDRESS", fullAddress);
                        extras.putString("PARAM_SEARCH_STRING", searchString);
                        extras.putString("REPORT_CLAIM_TAG", reportClaimTag);
                        intent.putExtras(extras);

                        startActivity(intent);
                    }  else {
                        // No results were found

                        hideProgressDialog();

                        showAlertDialog(context, getString(R.string.dialog_title_no_results), getString(R.string.dialog_message_no_results), false);
                    }
                } else {
                    hideProgressDialog();

                    Utils.logError(TAG, "Error searching for teaser property report for sex offenders", null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // hide progressDialog
                hideProgressDialog();

                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error searching teaser property report for sex offenders", t);
            }
        });
    }

    /**
     * Creates a username report directly, with no teaser check, and opens it by permalink. HTTP
     * errors map to fixed actions: 401 forces logout, 426 opens the upgrade screen, 429 shows the
     * rate-limit dialog and 451 asks for legal acceptance. Any other code is only logged.
     */
    public void searchUsername(String username, String serviceDomain)  {

        showProgressDialog(getString(R.string.please_wait), getString(R.string.search_progress_username), true);

        // Set the username and optional service domain e.g facebook.com
        String usernameAndDomain = username;
        if (!TextUtils.isEmpty(serviceDomain)) {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(username)) {
                builder.append(username);
            }
            if (!TextUtils.isEmpty(serviceDomain)) {
                builder.append("@");
                builder.append(serviceDomain);
            }
            usernameAndDomain = builder.toString();
        }

        // Create the request params
        Map<String, String> params = new HashMap<>();
        params.put("report_type", "username_report");
        // The bracketed key follows the form-field naming the report endpoint reads for metadata,
        // the same as the vehicle report params.
        params.put("meta[username]", usernameAndDomain);

        RetroFitSingleton.getInstance(this)
                .getElmeTiaService()
                .createReport(params)
                .enqueue(new Callback<CreateReportResponse>() {
                    @Override
                    public void onResponse(Call<CreateReportResponse> call, Response<CreateReportResponse> response) {

                        // Hide progressDialog
                        hideProgressDialog();

                        if (response.isSuccessful()) {
                            CreateReportResponse reportResponse = response.body();

                            String permalink = reportResponse.getReport().getPermalink();

                            Log.i(TAG, "Permalink: " + permalink);

                            // A null permalink leaves the user where they are, with the dialog
                            // already hidden and no message.
                            if (permalink != null) {
                                Utils.launchReport(BaseActivity.this, "username_report", permalink, null, null);
                            }
                        } else {
                            Utils.logError(TAG, "Error getting permalink by username", null);

                            int statusCode = response.code();
                            switch (statusCode) {
                                case 401: {
                                    Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                                    forceLogout();
                                    break;
                                }
                                case 426: {
                                    Utils.launchUpgradeAccount(BaseActivity.this, null, true, TrackUtils.getAnalyticsLabel("username_report"), "username_report");
                                    break;
                                }
                                case 451: {
                                    Utils.logError(TAG, "Error creating report. Unavailable for legal reasons", null);
                                    promptTermsOfServiceAcceptance();
                                    promptPrivacyPolicyAcceptance();
                                    break;
                                }
                                case 429: {
                                    Utils.launchRequestRateLimitDialog(BaseActivity.this);
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateReportResponse> call, Throwable t) {

                        // Hide progressDialog
                        hideProgressDialog();

                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting report by username", t);
                    }
                });
    }

    /**
     * Two-step vehicle search: the teaser endpoint must report at least one automobile before the
     * full report is created, so a search with no match never creates a report. searchType is the
     * tracking code chosen by the three public callers: 0 for VIN, 1 for year, make and model, and
     * 2 for plate.
     */
    private void searchVehicle(Map<String, String> teaserParams, final Map<String, String> reportParams, final String searchString, final int searchType)  {

        showProgressDialog(getString(R.string.please_wait), getString(R.string.search_progress_vechicle), true);

        // The activity is captured as a Context so the nested callbacks can pass it to the upgrade
        // screen and the no-results alert.
        final Context context = this;

        String url = NetworkUtils.getTeaserUrl("vehicle_report", getApplicationContext());

        RetroFitSingleton
                .getInstance(getApplicationContext())
                .getElmeTiaService()
                .teaserVehicleSearch(url, teaserParams).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Validate response from the teaser report endpoint
                boolean isValid = false;

                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();
                        Log.d(TAG, "Raw teaser vehicle search response: " + responseString);

                        JSONObject json = new JSONObject(responseString);

                        // Validity is read from meta.counts.vehicles.automobiles; if any level is
                        // missing, getJSONObject or getInt throws JSONException, which counts as
                        // no result.
                        if (json.getJSONObject("meta").getJSONObject("counts").getJSONObject("vehicles").getInt("automobiles") >= 1) {
                            isValid = true;
                        }
                    } catch (JSONException ex) {
                        Utils.logError(TAG, "Error deserializing vehicle teaser response", ex);
                    } catch (IOException ex) {
                        Utils.logError(TAG, "Error reading vehicle teaser response", ex);
                    } finally {
                        // hide progressDialog
                        hideProgressDialog();
                    }

                    if (isValid) {
                        RetroFitSingleton.getInstance(getApplicationContext())
                                .getElmeTiaService()
                                .createReport(reportParams)
                                .enqueue(new Callback<CreateReportResponse>() {
                                    @Override
                                    public void onResponse(Call<CreateReportResponse> call, Response<CreateReportResponse> response) {
                                        // hide progressDialog
                                        hideProgressDialog();

                                        if (response.isSuccessful()) {
                                            CreateReportResponse reportResponse = response.body();

                                            String permalink = reportResponse.getReport().getPermalink();

                                            Log.i(TAG, "Permalink: " + permalink);

                                            if (permalink != null) {
                                                // Launch report
                                                Utils.launchReport(BaseActivity.this, "vehicle_report", permalink, null, null);
                                            }

                                            // A successful search is tracked with a result count
                                            // of 0, as the teaser count is not carried into this
                                            // callback.
                                            TrackUtils.trackSearch(BaseActivity.this, searchString, 0, true, "vehicle_report", searchType);
                                        } else {
                                            Utils.logError(TAG, "Error getting vehicle search permalink", null);
                                            TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "vehicle_report", searchType);

                                            int statusCode = response.code();
                                            switch (statusCode) {
                                                case 401: {
                                                    Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                                                    forceLogout();
                                                    break;
                                                }
                                                case 426: {
                                                    Utils.launchUpgradeAccount(context, null, true, TrackUtils.getAnalyticsLabel("vehicle_report"), "vehicle_report");
                                                    break;
                                                }
                                                case 429: {
                                                    Utils.launchRequestRateLimitDialog(BaseActivity.this);
                                                    break;
                                                }
                                                case 451: {
                                                    Utils.logError(TAG, "Error creating report. Unavailable for legal reasons", null);
                                                    promptTermsOfServiceAcceptance();
                                                    promptPrivacyPolicyAcceptance();
                                                    break;
                                                }
                                                default: {
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CreateReportResponse> call, Throwable t) {
                                        // hide progressDialog
                                        hideProgressDialog();

                                        TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "vehicle_report", searchType);

                                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting vehicle report", t);
                                    }
                                });

                    } else {
                        // hide progressDialog
                        hideProgressDialog();

                        // Will track vehicle search
                        TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "vehicle_report", searchType);

                        showAlertDialog(context, getString(R.string.dialog_title_no_results), getString(R.string.dialog_message_no_results), false);
                    }
                } else {
                    // hide progressDialog
                    hideProgressDialog();

                    // Will track vehicle search
                    TrackUtils.trackSearch(BaseActivity.this, searchString, 0, false, "vehicle_report", searchType);

                    Utils.logError(TAG, "Error getting teaser vehicle report", null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // hide progressDialog
                hideProgressDialog();

                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error searching teaser vehicle report", t);
            }
        });
    }

    /**
     * Plate search, tracked as search type 2. The teaser request uses plain keys while the report
     * request uses meta[...] keys for the same plate and state values.
     */
    public void searchVehicleByPlate(String plateNumber, String stateCode)  {

        final String searchString = plateNumber;
        final int searchType = 2;

        // Generate params for teaser report call
        Map<String, String> teaserParams = new HashMap<>();
        teaserParams.put("license_plate", plateNumber);
        teaserParams.put("state", stateCode);

        // Generate params for full vehicle report call
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("report_type", "vehicle_report");
        reportParams.put("meta[license_plate]", plateNumber);
        reportParams.put("meta[state]", stateCode);

        searchVehicle(teaserParams, reportParams, searchString, searchType);
    }

    /**
     * VIN search, tracked as search type 0; the VIN itself is the tracking string.
     */
    public void searchVehicleByVin(String vin)  {

        final String searchString = vin;
        final int searchType = 0;

        // Generate params for teaser report call
        Map<String, String> teaserParams = new HashMap<>();
        teaserParams.put("vin", vin);

        // Generate params for full vehicle report call
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("report_type", "vehicle_report");
        reportParams.put("meta[vin]", vin);

        searchVehicle(teaserParams, reportParams, searchString, searchType);
    }

    /**
     * Year, make and model search, tracked as search type 1. The tracking string for "2015", "A",
     * "B" is "year: 2015, make: A, model: B".
     */
    public void searchVehicleByYearMakeModel(String year, String make, String model)  {

        final String searchString = "year: " + year + ", make: " + make + ", model: " + model;
        final int searchType = 1;

        // Generate params for teaser report call
        Map<String, String> teaserParams = new HashMap<>();
        teaserParams.put("year", year);
        teaserParams.put("make", make);
        teaserParams.put("model", model);

        // Generate params for full vehicle report call
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("report_type", "vehicle_report");
        reportParams.put("meta[year]", year);
        reportParams.put("meta[make]", make);
        reportParams.put("meta[model]", model);

        searchVehicle(teaserParams, reportParams, searchString, searchType);
    }

    /**
     * Posts a comment to the report named by the permalink, sending the four comment fields as
     * form parameters. Success needs both a 2xx HTTP code and meta status 200; every other
     * outcome, including a null body, shows the same error snackbar.
     */
    public void sendComment(Comment comment, String permalink) {
        // Show progressDialog
        showProgressDialog(getString(R.string.please_wait), getString(R.string.adding_comment), true);

        Map<String, String>commentParams = new HashMap<>();
        commentParams.put("comment[commenter_name]", comment.getAuthor());
        commentParams.put("comment[comment]", comment.getComment());
        commentParams.put("comment[contact_type]", comment.getContactType());
        commentParams.put("comment[spammer]", comment.getSpammer());

        RetroFitSingleton.getInstance(getApplicationContext())
                .getElmeTiaService()
                .addComment(permalink, commentParams)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // hide progressDialog
                        hideProgressDialog();

                        if (response.isSuccessful()) {
                            // Check response for error
                            BaseResponse baseResponse = response.body();
                            if (baseResponse != null) {
                                int statusCode = baseResponse.getMeta().getStatus(TAG);
                                if (statusCode == 200) {
                                    Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.message_comment_added), null);
                                    Utils.logError(TAG, "Comment added!", null);
                                } else {
                                    Utils.logError(TAG, "Error adding comment", null);
                                    Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_adding_comment), null);
                                }
                            } else {
                                Utils.logError(TAG, "Error adding comment", null);
                                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_adding_comment), null);
                            }
                        } else {
                            Utils.logError(TAG, "Error adding comment", null);
                            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_adding_comment), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideProgressDialog();

                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error adding comment", t);
                    }
                });
    }

    /**
     * Shows a single reusable alert. The first call builds it with the given context; later calls
     * only replace its title, message and OK action, so the dialog stays tied to whichever context
     * built it first. When logOut is true, OK runs performLogOutTasks, which clears local data
     * only and does not navigate.
     */
    protected void showAlertDialog(final Context context, String title, String message, final boolean logOut) {
        // Skipped while the activity is finishing, because showing a dialog on a finishing window
        // can fail.
        if (isFinishing()) {
            //DO NOT SHOW DIALOG IF APP HAS FINISHED
            return;
        }

        if (mAlertDialog == null) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(context, R.style.AppTheme_DialogOverlay)
                            .setTitle(title)
                            .setMessage(message);

            builder.setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
                dialog.dismiss();
                if (logOut) {
                    performLogOutTasks();
                }
            });

            mAlertDialog = builder.create();
        } else {
            mAlertDialog.setTitle(title);
            mAlertDialog.setMessage(message);
            // The OK action is replaced on every call so the logOut value of the latest call is
            // the one that applies.
            mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_button_ok), (dialog, which) -> {
                dialog.dismiss();
                if (logOut) {
                    performLogOutTasks();
                }
            });
        }

        // If the alert is already visible, its text changes in place instead of a second dialog
        // appearing.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Builds a new cancelable dialog each time, titled with the activity title and showing
     * mHelpMessage, so setHelpMessage must be called beforehand to show any text.
     */
    public void showHelpDialog() {
        // Show dialog
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.AppTheme_DialogOverlay)
                        .setIcon(R.drawable.ic_help_outline_black)
                        .setTitle(getTitle())
                        .setMessage(getHelpMessage())
                        .setPositiveButton(R.string.dialog_button_ok, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setCancelable(true);

        builder.create().show();
    }

    /**
     * Replaces any existing alert with a non-cancelable dialog whose only button opens the partner
     * website and then starts forceLogout, which logs out after its delay. Because mAlertDialog
     * now points at this dialog, a later showAlertDialog call reuses it, swaps its text and
     * button, and leaves it non-cancelable.
     */
    protected void showNonComplianceDialog(final Context context) {
        if (isFinishing()) {
            //DO NOT SHOW DIALOG IF APP HAS FINISHED
            return;
        }

        // The previous alert is dismissed and dropped so that showAlertDialog cannot later reuse
        // it in place of this one.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.AppTheme_DialogOverlay)
                        .setTitle(getString(R.string.non_compliant_dialog_title))
                        .setMessage(getString(R.string.non_compliant_dialog_message, "partner-site.example"));

        builder.setPositiveButton(getString(R.string.non_compliant_dialog_button, "partner-site.example"), (dialog, which) -> {
            Utils.openInBrowser(context, "https://www.partner-site.example");

            forceLogout();
        });

        mAlertDialog = builder.create();
        mAlertDialog.setCancelable(false);

        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Builds and shows a new progress dialog from a custom layout. Because the field is
     * overwritten, each show must be matched by a hide before the next show; otherwise
     * hideProgressDialog only reaches the newest dialog. Empty or null title and message leave the
     * layout's own text in place.
     */
    public void showProgressDialog(String title, String message, boolean isCancelable) {

        if (isFinishing()) {
            //DO NOT SHOW DIALOG FRAGMENT IF APPCOMPAT ACTIVITY HAS FINISHED
            return;
        }

        // Inflate the custom layout
        View view = LayoutInflater.from(this).inflate(R.layout.view_progress_dialog, null);

        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // Tints the spinner with MULTIPLY mode, so the drawable's own shading is kept and only its
        // color changes.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(this, R.color.progress_bar_indeterminate), PorterDuff.Mode.MULTIPLY);
        
        TextView titleTextView = view.findViewById(R.id.text_view_title);
        TextView messageTextView = view.findViewById(R.id.text_view_message);

        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        }

        mAppCompatProgressDialog = new AppCompatDialog(this, R.style.AppTheme_DialogOverlay);
        
        mAppCompatProgressDialog.setContentView(view);
        mAppCompatProgressDialog.setCancelable(isCancelable);

        // Finishing is checked again right before show, since inflating the layout sits between
        // the first check and this call.
        if (!isFinishing() && !mAppCompatProgressDialog.isShowing()) {
            mAppCompatProgressDialog.show();
        }
    }

    /**
     * Saves or clears the account notification that the rest of the app reads from preferences.
     * With a notification, its title and message are stored and the show flag is set. With null,
     * putString(null) removes both keys and the flag is turned off, so an old notification is not
     * shown again.
     */
    protected void updateNotificationContent(Notification notification) {
        if (notification != null) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("preference_account_notification_title", notification.getTitle());
            editor.putString("preference_account_notification_messag", notification.getMessage());
            editor.putBoolean("preference_account_notification_show", true);
            editor.apply();
        } else {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("preference_account_notification_title", null);
            editor.putString("preference_account_notification_messag", null);
            editor.putBoolean("preference_account_notification_show", false);
            editor.apply();
        }
    }

    /**
     * Read twice by refreshAccountAfterPurchase to choose between finishing and reloading.
     */
    protected int getActionAfterPurchase() {
        return mActionAfterPurchase;
    }

    /**
     * Snackbar anchor passed by login and forceLogout; null means the snackbar uses its default
     * position.
     */
    public View getAnchorView() {
        return mAnchorView;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    public String getHelpMessage() {
        return mHelpMessage;
    }

    public void addToExistingContact(Context context, String name, String phone) {

    }

    /**
     * Does nothing here; refreshAccountAfterPurchase calls it with true for
     * ACTION_AFTER_PURCHASE_RELOAD, so a subclass must override it for that action to take effect.
     */
    protected void reloadReport(boolean finishActivity) {

    }

    /**
     * Must be set before refreshAccountAfterPurchase runs, since the callback reads the value only
     * when the response arrives.
     */
    protected void setActionAfterPurchase(int action) {
        mActionAfterPurchase = action;
    }

    /**
     * Sets the view that snackbars from login and forceLogout anchor to.
     */
    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    public void setHelpMessage(String helpMessage) {
        mHelpMessage = helpMessage;
    }

    /**
     * Fetches recent reports only to read the total report count from the response meta and store
     * it through Utils. A null account skips the request, and the account is not otherwise used. A
     * total of 0 is not written, so the stored count stays as it was.
     */
    protected void updateTotalReportCount(Account account) {
        if (account != null) {
            RetroFitSingleton
                    .getInstance(getApplicationContext())
                    .getElmeTiaService()
                    .getRecentReports("", 1)
                    .enqueue(new Callback<ReportsResponse>() {
                        @Override
                        public void onResponse(Call<ReportsResponse> call, Response<ReportsResponse> response) {
                            if (response.isSuccessful()) {
                                ReportsResponse reportsResponse = response.body();
                                if (reportsResponse != null
                                        && reportsResponse.getMeta() != null
                                        && reportsResponse.getMeta().getStatus(TAG) == 200) {
                                    // A null report-quantities object in a meta-200 response would
                                    // throw here, inside the callback.
                                    int totalReportCount = reportsResponse.getMeta().getReportQuantities().getTotalReportCount();
                                    if (totalReportCount > 0) {
                                        Utils.updateTotalReportCount(BaseActivity.this, totalReportCount);
                                    }
                                } else {
                                    Utils.logError(TAG, "Error updating total report count, response or meta is null", null);
                                }
                            } else {
                                Utils.logError(TAG, "Error updating total report count, response unsuccessful", null);
                            }
                        }

                        @Override
                        public void onFailure(Call<ReportsResponse> call, Throwable t) {

                            NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error updating total report count.", t);
                        }
                    });
        }
    }

    /**
     * Records the banner click with Google Analytics before opening the upgrade screen with the
     * coordinator layout, label "upgrade banner" and report type "none".
     */
    protected void upgradeBannerClicked() {
        // Track
        TrackUtils.sendGAEvent(BaseActivity.this, getString(R.string.ga_category_button), getString(R.string.ga_action_click),
                getString(R.string.ga_label_upgrade_banner), null, null);
        Utils.launchUpgradeAccount(this, getCoordinatorLayout(), false, "upgrade banner", "none");
    }
}
