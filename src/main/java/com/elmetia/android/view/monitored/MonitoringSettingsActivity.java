/*
 * Lets the user view and change report-monitoring alert settings: switches for instant and digest
 * alerts, each with a separate push variant, plus a line about the next digest. onCreate binds the
 * views, loads the current settings and records a screen view, and populateFields copies a
 * settings result into the switches and the digest line. The save button sends all four switch
 * states in one request; on success the screen refills from the settings the server returns and
 * then shows a confirmation dialog. Both requests run behind a progress dialog and treat a 401 as
 * a forced logout.
 */
package com.elmetia.android.view.monitored;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.model.v4.account.ReportMonitoringSettingsResult;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.account.AlertMeSettingsResponse;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.BaseActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonitoringSettingsActivity extends BaseActivity {

    /**
     * Tag passed to getStatus and to every log call from this screen.
     */
    private static final String LOG_TAG = "MonitoringSettingsActivity";

    /**
     * Shows either the formatted next digest date or, when digest is off, the digest-off label; it
     * is hidden until populateFields decides which.
     */
    private TextView mTextViewAlertMeNextDigest;
    private SwitchCompat mSwitchAlertMeEnableInstant;
    private SwitchCompat mSwitchAlertMeEnableDigest;
    private SwitchCompat mSwitchAlertMeEnablePushInstant;
    private SwitchCompat mSwitchAlertMeEnablePushDigest;

    /**
     * apiAltDateFormat reads the server's year-month-day text, and altDisplayDateFormat writes it
     * back as an abbreviated month, day and year. Both use the device's default locale, so the
     * month name follows the device language.
     */
    protected SimpleDateFormat altDisplayDateFormat = new SimpleDateFormat("MMM dd, yyyy");
    protected SimpleDateFormat apiAltDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The argument order must match updateSettings' order of digest, instant, push-digest,
     * push-instant, which differs from the order the fields are declared. The request is
     * asynchronous, so the push tracking below records the switch states at the moment of the tap,
     * not values the server has confirmed.
     */
    private void attemptUpdateSettings() {
        hideKeyboard();

        updateSettings(
                mSwitchAlertMeEnableDigest.isChecked(),
                mSwitchAlertMeEnableInstant.isChecked(),
                mSwitchAlertMeEnablePushDigest.isChecked(),
                mSwitchAlertMeEnablePushInstant.isChecked()
        );

        // Push notifications
        TrackUtils.trackPushNotificationSettings(this,
                mSwitchAlertMeEnablePushInstant.isChecked(),
                mSwitchAlertMeEnablePushDigest.isChecked());
    }

    /**
     * Loads the current settings into the form. A meta status of 200 with a null result only logs
     * and leaves the switches as they are. A meta status other than 200, or any HTTP error other
     * than 401, shows the loading error, and a 401 forces a logout.
     */
    private void getAlertMeSettings() {
        showProgressDialog(getString(R.string.please_wait),
                getString(R.string.loading), true);

        RetroFitSingleton.getInstance(getApplicationContext()).getElmeTiaService()
                .getAlertMeSettings().enqueue(new Callback<AlertMeSettingsResponse>() {
            @Override
            public void onFailure(Call<AlertMeSettingsResponse> call, Throwable t) {
                hideProgressDialog();

                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout,
                        "Error getting report monitoring settings", t);
            }

            @Override
            public void onResponse(Call<AlertMeSettingsResponse> call, Response<AlertMeSettingsResponse> response) {
                hideProgressDialog();

                if (response.isSuccessful()) {
                    AlertMeSettingsResponse alertMeSettingsResponse = response.body();
                    if (alertMeSettingsResponse != null
                            && alertMeSettingsResponse.getMeta() != null
                            && alertMeSettingsResponse.getMeta().getStatus(LOG_TAG) == 200) {
                        if (alertMeSettingsResponse.getResult() != null) {
                            populateFields(alertMeSettingsResponse.getResult());
                        } else {
                            Utils.logError(LOG_TAG, "Error getting Report Monitoring settings, result is null", null);
                        }
                    } else {
                        Utils.showSnackBarWithError(mCoordinatorLayout,
                                getString(R.string.error_getting_alert_me_settings), null);
                    }
                } else {
                    // 401
                    if (response.code() == 401) {
                        Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                        forceLogout();
                    } else {
                        // Non-401 failures are logged and the user is shown an error.
                        Utils.logError(LOG_TAG, "Error getting Report Monitoring settings", null);
                        Utils.showSnackBarWithError(mCoordinatorLayout,
                                getString(R.string.error_getting_alert_me_settings), null);
                    }
                }
            }
        });
    }

    /**
     * Sets all four switches, then the digest line. A date that parses gives the next-digest text,
     * and a missing or unparseable date hides the line. The digest check at the end always wins:
     * when digest is off the line shows the off label and is visible, whatever the date was.
     */
    private void populateFields(ReportMonitoringSettingsResult alertMeSettings) {
        mSwitchAlertMeEnableInstant.setChecked(alertMeSettings.isEnableInstant());
        mSwitchAlertMeEnableDigest.setChecked(alertMeSettings.isEnableDigest());
        mSwitchAlertMeEnablePushInstant.setChecked(alertMeSettings.isEnablePushInstant());
        mSwitchAlertMeEnablePushDigest.setChecked(alertMeSettings.isEnablePushDigest());

        // Set next digest date
        if (alertMeSettings.getNextDigestDate() != null) {
            try {
                // SimpleDateFormat.parse accepts text that begins with a valid date and throws
                // ParseException otherwise, which sends control to the catch below.
                Date parseDate = apiAltDateFormat.parse(alertMeSettings.getNextDigestDate());
                String nextDigestDate = altDisplayDateFormat.format(parseDate);

                mTextViewAlertMeNextDigest.setText(getString(R.string.label_alert_me_next_digest_date, nextDigestDate));
                mTextViewAlertMeNextDigest.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                Utils.logError(LOG_TAG, "Error parsing Report Monitoring next digest date", e);
                mTextViewAlertMeNextDigest.setVisibility(View.GONE);
            }
        } else {
            mTextViewAlertMeNextDigest.setVisibility(View.GONE);
        }

        // Runs after the date handling on purpose, so a disabled digest overwrites any date text
        // already set above.
        if (!alertMeSettings.isEnableDigest()) {
            mTextViewAlertMeNextDigest.setText(getString(R.string.label_alert_me_next_digest_off));
            mTextViewAlertMeNextDigest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records a screen view for this settings screen under its analytics screen name.
     */
    private void trackView() {
        Tracker tracker = ((BVApplication) getApplication()).getTracker();

        // Set screen name.
        tracker.setScreenName(getString(R.string.ga_screen_name_alert_me_settings));

        // Send a screen view.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sends the four flags in the order the service call takes them. When the meta status is 200
     * and a result is present, the switches are refilled from the returned settings and a
     * confirmation dialog is shown. A null result or a meta status other than 200 shows the update
     * error, a 401 forces a logout, and any other HTTP error is only logged.
     */
    private void updateSettings(boolean enableReportMonitoringDigest,
                                boolean enableReportMonitoringInstant,
                                boolean enableReportMonitoringPushDigest,
                                boolean enableReportMonitoringPushInstant) {
        showProgressDialog(getString(R.string.please_wait),
                getString(R.string.updating_settings), true);

        RetroFitSingleton.getInstance(getApplicationContext()).getElmeTiaService()
                .setAlertMeSettings(enableReportMonitoringDigest,
                        enableReportMonitoringInstant,
                        enableReportMonitoringPushDigest,
                        enableReportMonitoringPushInstant)
                .enqueue(new Callback<AlertMeSettingsResponse>() {
            @Override
            public void onFailure(Call<AlertMeSettingsResponse> call, Throwable t) {
                hideProgressDialog();

                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout,
                        "Error updating report monitoring settings", t);
            }

            @Override
            public void onResponse(Call<AlertMeSettingsResponse> call, Response<AlertMeSettingsResponse> response) {
                hideProgressDialog();

                if (response.isSuccessful()) {
                    AlertMeSettingsResponse alertMeSettingsResponse = response.body();
                    if (alertMeSettingsResponse != null
                            && alertMeSettingsResponse.getMeta() != null
                            && alertMeSettingsResponse.getMeta().getStatus(LOG_TAG) == 200) {

                        // Becomes false only when the result is missing; it decides between the
                        // confirmation dialog and the error snackbar.
                        boolean success = true;
                        if (alertMeSettingsResponse.getResult() != null) {
                            populateFields(alertMeSettingsResponse.getResult());
                        } else {
                            Utils.logError(LOG_TAG, "Error getting Report Monitoring settings, result is null", null);
                            success = false;
                        }

                        if (success) {
                            // Built on this activity so the dialog belongs to this screen; it can
                            // be cancelled, and the OK button just dismisses it.
                            new AlertDialog.Builder(MonitoringSettingsActivity.this, R.style.AppTheme_DialogOverlay)
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setTitle(R.string.dialog_title_information)
                                    .setMessage(R.string.dialog_message_settings_update_confirmation)
                                    .setCancelable(true)
                                    .setPositiveButton(R.string.dialog_button_ok,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                    .show();
                        } else {
                            Utils.showSnackBarWithError(mCoordinatorLayout,
                                    getString(R.string.error_updating_settings), null);
                        }

                    } else {
                        Utils.logError(LOG_TAG, "Error getting Report Monitoring settings, response or meta is null", null);
                        Utils.showSnackBarWithError(mCoordinatorLayout,
                                getString(R.string.error_updating_settings), null);
                    }
                } else {
                    // 401
                    if (response.code() == 401) {
                        Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                        forceLogout();
                    } else {
                        Utils.logError(LOG_TAG, "Error updating Report Monitoring settings", null);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_settings);

        // The inherited coordinator layout has to be assigned before getAlertMeSettings runs,
        // because its callbacks anchor their snackbars on it.
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        mSwitchAlertMeEnableInstant = (SwitchCompat) findViewById(R.id.switch_alert_me_instant);
        mSwitchAlertMeEnableDigest = (SwitchCompat) findViewById(R.id.switch_alert_me_digest);
        mSwitchAlertMeEnablePushInstant = (SwitchCompat) findViewById(R.id.switch_alert_me_push_instant);
        mSwitchAlertMeEnablePushDigest = (SwitchCompat) findViewById(R.id.switch_alert_me_push_digest);
        mTextViewAlertMeNextDigest = (TextView) findViewById(R.id.text_view_alert_me_next_digest);

        // Stays hidden until the settings response tells populateFields what to show.
        mTextViewAlertMeNextDigest.setVisibility(View.GONE);

        // Set Toolbar as ActionBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get support action bar
        ActionBar actionBar = getSupportActionBar();
        // The support action bar may be null, so the Up button is enabled only when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        AppCompatButton buttonSaveSettings = (AppCompatButton) findViewById(R.id.button_submit);
        // Each save tap first logs a tracking event, then sends whatever the switches currently
        // show.
        buttonSaveSettings.setOnClickListener(v -> {
            // Send tracking event
            TrackUtils.sendGAEvent(MonitoringSettingsActivity.this, getString(R.string.ga_category_button),
                    getString(R.string.ga_action_click), getString(R.string.ga_label_save_settings), null, null);
            attemptUpdateSettings();
        });

        // Get alert me settings
        getAlertMeSettings();

        // Track view
        trackView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up button sends a back-navigation event and then finishes this screen;
                // returning true marks the item as handled.
                BVApplication application = (BVApplication) getApplication();
                Tracker tracker = application.getTracker();

                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_account_details))
                        .build());
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity without calling the superclass handler.
        finish();
    }
}
