package com.elmetia.android.view.report;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.elmetia.android.BVApplication;
import com.elmetia.android.Constants;
import com.elmetia.android.R;
import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.model.v4.account.SubscriptionInfo;
import com.elmetia.android.model.v4.report.RecentReport;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.interceptor.RequestInterceptor;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.networking.response.v4.report.MonitorReportResponse;
import com.elmetia.android.networking.response.v4.report.PDFResponse;
import com.elmetia.android.networking.response.v4.report.ReportsResponse;
import com.elmetia.android.networking.response.v5.subscription.Subscription;
import com.elmetia.android.networking.response.v5.subscription.SubscriptionOptionResponse;
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.PhoneCommentActivity;
import com.elmetia.android.view.PurchaseCapableActivity;
import com.elmetia.android.view.ReportSectionFeedbackActivity;
import com.elmetia.android.viewmodel.ComplaintsViewModel;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base class for report activities to share common implementation.
 */
public abstract class ReportBaseActivity extends PurchaseCapableActivity implements View.OnClickListener {

    private static final String TAG = "ReportBaseActivity";

    public static final String PARAM_SEARCH_CRITERIA = "PARAM_SEARCH_CRITERIA";
    public static final String PARAM_REPORT_TYPE = "PARAM_REPORT_TYPE";
    public static final String PARAM_PERMALINK = "PARAM_PERMALINK";
    public static final String PARAM_PERSON_ID = "PARAM_PERSON_ID";
    public static final String PARAM_REPORT_ATTRIBUTES = "PARAM_REPORT_ATTRIBUTES";
    public static final String PARAM_SELECTED_SECTION_POSITION = "PARAM_SELECTED_SECTION_POSITION";

    protected static final int DEFAULT_REPORT_SECTION_POSITION = 0;

    /**
     * These ids are the cases matched in onOptionsItemSelected, so two equal values would be a
     * duplicate case label and fail to compile.
     */
    protected static final int MENU_REPORT_MONITORING = 1;
    protected static final int MENU_SEND_PDF_VIA_EMAIL = 2;
    protected static final int MENU_ADD_COMMENT = 3;
    protected static final int MENU_VIEW_PDF = 4;
    protected static final int MENU_HELP = 5;
    protected static final int MENU_TEST_RELOAD_REPORT = 6;

    protected static final int REPORT_TIMEOUT = 120000; // 120 seconds / 2 minutes
    protected ActionBar mActionBar;

    protected String mAccountState;
    protected String mAccountStateOnResume;

    protected int mAccountSubscriptionReportLimit;

    protected int mAccountSubscriptionReportsRemaining;

    /**
     * Held in milliseconds; sendReportCreateTimeEvent converts it to seconds.
     */
    protected long mCreateTime;

    /**
     * Both this flag and mDidReportFinishedLoading must be true before the monitoring item
     * appears.
     */
    protected boolean mShowMonitoring = false;

    protected boolean mDidReportFinishedLoading = false;

    public ReportAttributes mReportAttributes;

    protected Handler mHandler;

    protected LinearLayout mLayoutContent;

    protected TextView mTextViewEmpty;

    protected ViewPager mViewPager;

    protected FloatingActionButton mFabReportSectionFeedback;

    protected int mSelectedSectionPosition;

    protected String mHeaderTitle;

    protected List<UpgradeOption> mUpgradeOptions;

    protected DownloadManager mDownloadManager;

    /**
     * Stays 0 until the first download is enqueued; each later enqueue overwrites it.
     */
    protected long mEnqueuedDownloadId = 0L;

    /**
     * Registered in downloadPDFFile and unregistered in onDestroy.
     */
    private BroadcastReceiver pdfDownloadReceiver = null;

    // Permissions
    private static String PERMISSIONS_READ_WRITE[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /* Counts of claimed reports by type, used to verify whether the user can claim another report:
     *      - Limit: 1 person report,
     *               2 username, phone, email or vehicle reports
     */
    private int personReportCount = 0;
    private int emailReportCount = 0;
    private int phoneReportCount = 0;
    private int usernameReportCount = 0;
    private int vehicleReportCount = 0;

    protected ReportViewModel mViewModel;

    protected ComplaintsViewModel mComplaintsViewModel;

    /**
     * Launches phone comment form.
     *
     * @param title     Title of the report.
     * @param permalink Permalink relative to the phone number.
     */
    private void launchPhoneCommentForm(String title, String permalink) {
        final Intent intent = new Intent(this, PhoneCommentActivity.class);
        final Bundle args = new Bundle();
        args.putSerializable("ARG_TITLE", title);
        args.putSerializable("ARG_PERMALINK", permalink);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Launches report section feedback form.
     *
     * @param permalink             Unique identifier of the report for which feedback is being supplied.
     * @param dataDeckId            Data deck ID of the report for which feedback is being supplied.
     * @param reportTitle           Title of the report for which feedback is being supplied.
     * @param reportSectionTitle    Title of the report section for which feedback is being supplied.
     * @param sectionFeedbackName   Name of the report section for which feedback is being supplied.
     */
    private void launchReportSectionFeedbackForm(String permalink, String dataDeckId, String reportTitle, String reportSectionTitle, String sectionFeedbackName) {

        // Any missing value makes the form a no-op with a warning. The FAB therefore does nothing
        // until a section has set both its title and its feedback name.
        if (permalink == null || dataDeckId == null || reportTitle == null || reportSectionTitle == null || sectionFeedbackName == null) {
            Log.w(TAG, "Cannot launch report section feedback form because one of the required parameters (permalink, dataDeckId, reportTitle, sectionName and/or sectionFeedbackName) is missing");
            return;
        }

        final Intent intent = new Intent(this, ReportSectionFeedbackActivity.class);
        final Bundle args = new Bundle();
        args.putString("REPORT_PERMALINK", permalink);
        args.putString("REPORT_DATA_DECK_ID", dataDeckId);
        args.putString("REPORT_TITLE", reportTitle);
        args.putString("REPORT_SECTION_TITLE", reportSectionTitle);
        args.putString("REPORT_SECTION_FEEDBACK_NAME", sectionFeedbackName);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Requests read/write external storage permissions, showing a rationale
     * dialog first when one should be shown.
     */
    private void requestReadWriteExternalStoragePermissions(final Activity activity) {

        // Check whether a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Provide rationale to user
            new AlertDialog.Builder(activity, R.style.AppTheme_DialogOverlay)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.dialog_title_permission_request)
                    .setMessage(R.string.permission_rationale_storage)
                    .setPositiveButton(R.string.dialog_button_ok, (dialogInterface, i) ->
                            ActivityCompat.requestPermissions(activity, PERMISSIONS_READ_WRITE, Constants.REQUEST_PERMISSION_READ_WRITE))
                    .setNegativeButton(R.string.dialog_button_cancel, (dialogInterface, i) ->
                            dialogInterface.dismiss())
                    .create().show();
        } else {
            // Request READ/WRITE permissions directly
            ActivityCompat.requestPermissions(this, PERMISSIONS_READ_WRITE, Constants.REQUEST_PERMISSION_READ_WRITE);
        }
    }

    /**
     * Sets counts for reports by type that have been claimed by subscriber or member.
     *
     * @param allReports A list of all claimed reports.
     */
    private void setClaimedReportCounts(List<RecentReport> allReports) {

        // Reset counts
        personReportCount = 0;
        emailReportCount = 0;
        phoneReportCount = 0;
        usernameReportCount = 0;
        vehicleReportCount = 0;

        // Repopulate report type counts
        for (RecentReport report : allReports) {
            String reportType = report.getType();

            // Switching on a null type throws NullPointerException, so every returned report must
            // carry a type.
            switch (reportType) {
                case "detailed_person_report":
                    personReportCount++;
                    break;
                case "social_network_report":
                    emailReportCount++;
                    break;
                case "reverse_phone_report":
                    phoneReportCount++;
                    break;
                case "username_report":
                    usernameReportCount++;
                    break;
                case "vehicle_report":
                    vehicleReportCount++;
                    break;
                default:
                    break;
            }
        }

        String personReportLog = "Person " + personReportCount + " / " + 1;
        String emailReportLog = "Email " + emailReportCount + " / " + 2;
        String phoneReportLog = "Phone " + phoneReportCount + " / " + 2;
        String usernameReportLog = "Username " + usernameReportCount + " / " + 2;
        String vehicleReportLog = "Vehicle " + vehicleReportCount + " / " + 2;

    }

    /**
     * Determines whether the user can claim another report.
     *
     * @param reportType A report type from the following: person, email, phone,
     *                   username or vehicle report.
     * @return True if user can request to view or claim another report of the
     * specified type; false otherwise.
     */
    public boolean canClaimAnotherReport(String reportType) {
        // Check whether user can claim another report of the specified type
        switch (reportType) {
            // The limits are 1 person report and 2 each of email, phone, username and vehicle
            // reports. Any other type returns false, including property and sex offender reports,
            // and a null type throws. Counts stay zero until the first claimed-reports response
            // arrives, so every listed type passes before then.
            case "detailed_person_report":
                return personReportCount < 1;
            case "social_network_report":
                return emailReportCount < 2;
            case "reverse_phone_report":
                return phoneReportCount < 2;
            case "username_report":
                return usernameReportCount < 2;
            case "vehicle_report":
                return vehicleReportCount < 2;
            default:
                return false;
        }
    }

    /**
     * Claims or unclaims a report.
     *
     * @param permalink  The unique identifier of the report to be claimed or unclaimed.
     * @param reportType A report type from the following: person, email, phone,
     *                   username, vehicle or sex offender report.
     * @param claim      If true, the report will be claimed.
     *                   If false, will be unclaimed.
     * @param state      Tag used when claiming a sex offender report.
     */
    public void claimReport(String permalink, String reportType, boolean claim, String state) {

        // Check network first.
        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView)) {

            if (claim) {
                showProgressDialog(getString(R.string.please_wait), getString(R.string.id_hub_toast_claiming), true);
            } else {
                showProgressDialog(getString(R.string.please_wait), getString(R.string.id_hub_toast_unclaiming), true);
            }

            // Build parameters based on input.
            final Map<String, Object> parameters = new HashMap<>();

            // The tag tells the server which action to take. Claiming sends "self", or the given
            // state for sex offender reports (matched ignoring case), and reportType must then be
            // non-null. Unclaiming sends an empty tag.
            if (claim) {
                if (reportType.equalsIgnoreCase("sex_offender_report")) {
                    parameters.put("tag", state);
                } else {
                    parameters.put("tag", "self");
                }
            } else {
                parameters.put("tag", "");
            }

            // Make the claiming request if permalink was found.
            if (permalink != null) {
                RetroFitSingleton.getInstance(this).getElmeTiaService().claimReport(permalink, parameters)
                        .enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call,
                                                   Response<BaseResponse> response) {
                                if (response.isSuccessful()) {
                                    BaseResponse baseResponse = response.body();
                                    if (baseResponse != null && baseResponse.getMeta() != null) {
                                        // The local claimed flag changes only when meta status is
                                        // 200. The count refresh and reload below run for any
                                        // successful HTTP response.
                                        if (baseResponse.getMeta().getStatus(TAG) == 200) {

                                            if (claim) {
                                                Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.id_hub_message_claimed), null);
                                                if (mReportAttributes != null) {
                                                    mReportAttributes.setClaimed(true);
                                                }
                                            } else {
                                                Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.id_hub_message_unclaimed), null);
                                                if (mReportAttributes != null) {
                                                    mReportAttributes.setClaimed(false);
                                                }
                                            }
                                        }
                                    }

                                    // Update claimed count and reload the report
                                    getClaimedReports();
                                    reloadReport(false);

                                    // Dismiss the progress
                                    hideProgressDialog();

                                } else if (response.code() == 401) {
                                    hideProgressDialog();
                                    Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                                    forceLogout();
                                } else {
                                    hideProgressDialog();
                                    if (claim) {
                                        Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.id_hub_error_claiming), null);
                                    } else {
                                        Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.id_hub_error_unclaiming), null);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                                // Handle failure.
                                hideProgressDialog();
                                if (claim) {
                                    NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, getString(R.string.id_hub_error_claiming), throwable);
                                } else {
                                    NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, getString(R.string.id_hub_error_unclaiming), throwable);
                                }
                            }
                        });
            } else {
                hideProgressDialog();
                Utils.showSnackBarWithError(mCoordinatorLayout, getString(claim ? R.string.id_hub_error_claiming : R.string.id_hub_error_unclaiming), mAnchorView);
            }

            // Else a connection is unavailable so show error message.
        } else {
            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
        }
    }

    /**
     * Downloads a PDF using the given URL and saves it to the public downloads directory.
     *
     * @param url The URL from which the PDF file shall be downloaded.
     */
    protected void downloadPDFFile(String url) {

        new StringBuilder().append("Will attempt to download PDF report from url: ").append(url);

        try {

            // Generate the file name to save it with
            String reportPermalinkFragment = mReportAttributes.getPermalink().substring(0, 8);
            String partialPDFFileName;
            if ((mReportAttributes.getTitle() != null) && (!mReportAttributes.getTitle().isEmpty())) {
                // Spaces in the title become hyphens and other characters pass through unchanged.
                // For example, "Main St Report" becomes "Main-St-Report".
                partialPDFFileName = mReportAttributes.getTitle().replace(" ", "-");
            } else {
                partialPDFFileName = reportPermalinkFragment;
            }
            // The name is the suffix string resource, then the title part, then ".pdf". For the
            // title above, the file ends in "Main-St-Report.pdf".
            String pdfFileName = getString(R.string.pdf_file_report_suffix) + partialPDFFileName + ".pdf";

            // Create a uri that points to the file being downloaded.
            Uri uri = Uri.parse(url);

            new StringBuilder().append("PDF download URI: ").append(uri);

            // Get client cookies
            SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(this);
            List<Cookie> cookieList = persistor.loadAll();

            String memberId = "";
            Account account = PermissionUtils.getAccount(this);
            if (account != null && account.getUserInfo() != null) {
                memberId = account.getUserInfo().getUserCode();
                if (!TextUtils.isEmpty(account.getUserInfo().getUserCode())) {
                    memberId = account.getUserInfo().getUserCode();
                }
            }

            // Get ad tracking preference
            String aidEnabled;
            if (TrackUtils.isAdTrackingLimited(this)) {
                aidEnabled = "1";
            } else {
                aidEnabled = "0";
            }

            // Get advertising id
            String aid =  TrackUtils.getAdvertisingId(this);

            String userAgent = RequestInterceptor.Companion.buildUserAgent(this);

            // DownloadManager fetches the file in the system download service, outside the app's
            // Retrofit client. The identifying headers and stored cookies that client would send
            // are therefore set by hand here.
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.addRequestHeader("api_key", "na");
            request.addRequestHeader("device_language", Locale.getDefault().getLanguage());
            request.addRequestHeader("device_type", "google");
            request.addRequestHeader("os_version", Build.VERSION.RELEASE);
            request.addRequestHeader("hardware_version", Build.MODEL);
            request.addRequestHeader("server_sync", "-");
            request.addRequestHeader("device_id", TrackUtils.getGeneratedDeviceId(this));
            request.addRequestHeader("app_version", "3.03.50");
            request.addRequestHeader("member_id", memberId);
            request.addRequestHeader("advertising_id", aid);
            request.addRequestHeader("aid_enabled", aidEnabled);
            request.addRequestHeader("authority", "www.report-service.example");
            request.addRequestHeader("Accept", "application/json");
            request.addRequestHeader("Content-Type", "application/json; charset=utf-8");
            request.addRequestHeader("Cache-Control", "max-age=0, private, must-revalidate");
            request.addRequestHeader("User-Agent", userAgent);
            request.addRequestHeader("Host", "www.report-service.example");
            // Every stored cookie is sent as its own Cookie header, in the order the persistor
            // returns them.
            for (Cookie cookie : cookieList) {
                request.addRequestHeader("Cookie", cookie.toString());
            }

            String mimeType = "application/pdf";
            request.setMimeType(mimeType);

            // Allow download over metered and roaming networks.
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(true);

            // Allows media scanner to index the file once downloaded.
            request.allowScanningByMediaScanner();

            // Set notification strings
            request.setTitle(getString(R.string.download_manager_pdf_title));
            request.setDescription(getString(R.string.download_manager_pdf_description));

            // Show notification and define location of PDF report file
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfFileName);

            // Get download service and enqueue file
            mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            // The returned id replaces any earlier one, so only the most recently enqueued
            // download is tracked.
            mEnqueuedDownloadId = mDownloadManager.enqueue(request);

            // A new receiver is created and registered on every call after the previous one is
            // unregistered, and pdfDownloadReceiver keeps only the latest one.
            if (pdfDownloadReceiver != null) {
                unregisterReceiver(pdfDownloadReceiver);
            }
            pdfDownloadReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    String action = intent.getAction();
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

                        DownloadManager.Query query = new DownloadManager.Query();
                        // ACTION_DOWNLOAD_COMPLETE fires for any finished download. The query
                        // narrows it to the tracked id, and the status check decides whether this
                        // download succeeded.
                        query.setFilterById(mEnqueuedDownloadId);
                        Cursor c = mDownloadManager.query(query);
                        // An empty cursor, for example after the download was removed, ends
                        // silently. So does any status other than successful.
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {

                                // Get the PDF URI from the download cursor
                                String pdfUriStringWhenDownloaded = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));

                                new StringBuilder().append("PDF URI string: ").append(pdfUriStringWhenDownloaded);

                                // Alert user that file has finished downloading
                                if (pdfUriStringWhenDownloaded != null) {
                                    // Alert user
                                    Toast.makeText(ReportBaseActivity.this, getString(R.string.download_manager_pdf_done), Toast.LENGTH_SHORT).show();

                                    // Log event
                                    FirebaseAnalytics.getInstance(ReportBaseActivity.this).logEvent(getString(R.string.fa_event_pdf_download), null);
                                } else {
                                    Log.w(TAG, "PDF uri is null");
                                }
                            }
                        }
                        c.close();
                    }
                }
            };
            registerReceiver(pdfDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        } catch (Exception e) {

            // Handle failure
            Utils.logError(TAG, "Error downloading PDF report", e);
            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_downloading_pdf), null);
        }
    }

    /**
     * Fetches subscription upgrade options from the server if they have not
     * been fetched already.
     */
    protected void fetchUpgradeOptions() {

        // If upgrade options have not been fetched already, make request
        if (mUpgradeOptions == null) {
            // This runs only while mUpgradeOptions is null. Options are fetched at most once per
            // activity unless a response leaves the field null.
            final Map<String, String> parameters = Utils.createAnnotatedParameterMap(this);
            parameters.put("device_type", "google");

            boolean showNewPricing = FirebaseRemoteConfig.getInstance().getBoolean("show_new_pricing");
            new StringBuilder().append("Show new pricing: ").append(showNewPricing);

            String planOptions = FirebaseRemoteConfig.getInstance().getString("plan_options");
            new StringBuilder().append("Plan options: ").append(planOptions);

            // Local debug preference
            boolean currentDebugToggle = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("preference_debug_show_new_pricing", false);
            new StringBuilder().append("Show New Pricing Local Toggle: ").append(currentDebugToggle);

            // With the remote flag on and the toggle off, the remote flag and remote
            // "plan_options" are sent. With the toggle on, the remote flag value is sent (possibly
            // "false") with the fixed debug plan option. With both off, "false" is sent with the
            // fixed default plan option.
            if (showNewPricing || currentDebugToggle) {

                // Use Firebase flags when showing new pricing
                parameters.put("show_new_pricing", String.valueOf(showNewPricing));

                if (currentDebugToggle) {
                    // Debug
                    parameters.put("plan_options", "bv_go_530");
                } else {
                    // Standard
                    parameters.put("plan_options", planOptions);
                }
            } else {
                // Use default plan options
                parameters.put("show_new_pricing", String.valueOf(false));
                parameters.put("plan_options", "bv_go_000");
            }

            RetroFitSingleton.getInstance(getApplicationContext()).
                    getElmeTiaService().
                    getSubscriptionOptions(parameters).
                    enqueue(new Callback<SubscriptionOptionResponse>() {

                        @Override
                        public void onResponse(Call<SubscriptionOptionResponse> call, Response<SubscriptionOptionResponse> response) {
                            if (response.isSuccessful()) {

                                SubscriptionOptionResponse optionResponse = response.body();

                                // Successful message
                                if (optionResponse != null && optionResponse.getMeta() != null
                                        && optionResponse.getMeta().getStatus(TAG) == 200) {

                                    if (optionResponse.getSubscription() != null) {
                                        Subscription subscription = optionResponse.getSubscription();

                                        // Clear current upgrade options. Fetch again for fresh options.
                                        if (mUpgradeOptions != null) {
                                            mUpgradeOptions.clear();
                                        }

                                        // Get upgrade options
                                        mUpgradeOptions = subscription.getUpgradeOptions();

                                        new StringBuilder().append("Retrieved ").append(mUpgradeOptions.size()).append(" upgrade options");
                                    } else {
                                        Utils.logError(TAG, "Error getting subscription upgrade options", null);
                                    }
                                } else {
                                    Utils.logError(TAG, "Error getting subscription upgrade options, response or meta is null", null);
                                }
                            } else if (response.code() == 401) {
                                Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                                forceLogout();
                            } else {
                                Utils.logError(TAG, "Error getting subscription upgrade options", null);
                            }
                        }

                        @Override
                        public void onFailure(Call<SubscriptionOptionResponse> call, Throwable t) {
                            // Handle failure.
                            NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting subscription upgrade options.", t);
                        }
                    });
        }
    }

    /**
     * Retrieves all reports claimed by the user using 'claimed' tag.
     */
    public void getClaimedReports() {

        // Check network first.
        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView)) {
            // Make the request to get recent reports using 'claimed' tag.
            RetroFitSingleton.getInstance(this).getElmeTiaService().getClaimedReports("claimed")
                    .enqueue(new Callback<ReportsResponse>() {
                        @Override
                        public void onResponse(Call<ReportsResponse> call, Response<ReportsResponse> response) {
                            if (response.isSuccessful()) {
                                ReportsResponse reportsResponse = response.body();

                                if (reportsResponse != null && reportsResponse.getMeta() != null) {
                                    // Success status message
                                    if (reportsResponse.getMeta().getStatus(TAG) == 200) {

                                        // Get all claimed reports and update the counts
                                        List<RecentReport> reports = reportsResponse.getReports();
                                        setClaimedReportCounts(reports);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ReportsResponse> call, Throwable throwable) {
                            // Handle request failure.
                            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
                        }
                    });
            // Else a connection is unavailable so show error message.
        } else {
            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
        }
    }

    @Override
    protected void reloadReport(boolean finishActivity) {}

    /**
     * Records FCRA acceptance for the current report through the ViewModel, and mirrors the
     * observed result into mReportAttributes. Without a ViewModel or a permalink nothing happens.
     */
    public void handleTapOnFCRADisclaimerAcceptButton() {

        new StringBuilder().append("Will handle tap on FCRA disclaimer acceptance button for report with permalink: ").append(mReportAttributes.getPermalink());

        // mReportAttributes must be non-null here; only its permalink is checked.
        if (mViewModel != null && mReportAttributes.getPermalink() != null) {

            LiveData<Boolean> userAccepted = mViewModel.getUserAcceptedFCRATerms();
            // Each tap adds another observer bound to this activity's lifecycle. Observers are
            // removed when the activity is destroyed.
            userAccepted.observe(this, this::setUserAcceptedFCRATerms);

            mViewModel.updateFCRATermsAcceptance(mReportAttributes.getPermalink(), true);

            // The pager pages are refreshed right after the acceptance update is requested.
            if (mViewPager.getAdapter() != null) {
                mViewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles a user selection of one of the sections in the report.
     *
     * @param selectedSectionPosition The position of the selected section. All report
     *                                sections have a unique position within the report
     *                                and this is used to retrieve the selected section.
     */
    protected void handleViewPagerPageSelection(int selectedSectionPosition) {
        new StringBuilder().append("Selected section position: ").append(selectedSectionPosition);
        setFeedbackSectionName(selectedSectionPosition);
        setCurrentSectionTitle(selectedSectionPosition);

        // Create a string representing the section
        String reportType = TrackUtils.getScreenName(this, mReportAttributes.isTeaser(), mReportAttributes.getReportType());
        // An out-of-range position throws here. Unlike the two setters called above, this lookup
        // is not wrapped in a try.
        String sectionName = mReportAttributes.getSectionTitles().get(selectedSectionPosition);
        String reportSection = reportType + " - " + sectionName;

        // Send section view event after transitioning to the selected report section
        TrackUtils.trackReportSectionView(this, reportType, reportSection, mReportAttributes.getPermalink());

        new StringBuilder().append("Selected section: ").append(reportSection);
    }

    /**
     * Enables or disables report monitoring.
     *
     * @param permalink     The unique identifier of the report to be monitored.
     * @param alertMeEnable Boolean indicating whether to enable or disable the
     *                      "alert me" report monitoring option.
     */
    public void monitorReport(String permalink, final boolean alertMeEnable) {

        if (alertMeEnable) {
            showProgressDialog(getString(R.string.please_wait), getString(R.string.enabling_alert_me), true);
        } else {
            showProgressDialog(getString(R.string.please_wait), getString(R.string.disabling_alert_me), true);
        }

        RetroFitSingleton.getInstance(this).getElmeTiaService().enableAlertMe(permalink, permalink, alertMeEnable)
                .enqueue(new Callback<MonitorReportResponse>() {
                    @Override
                    public void onResponse(Call<MonitorReportResponse> call,
                                           Response<MonitorReportResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            MonitorReportResponse enableAlertResponse = response.body();
                            if (enableAlertResponse != null && enableAlertResponse.getMeta() != null
                                    && enableAlertResponse.getMeta().getStatus(TAG) == 200) {

                                if (alertMeEnable) {
                                    Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.message_alert_me_enabled), null);
                                    if (mReportAttributes != null) {
                                        mReportAttributes.setReportMonitoringEnabled(true);
                                    }
                                } else {
                                    Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.message_alert_me_disabled), null);
                                    if (mReportAttributes != null) {
                                        mReportAttributes.setReportMonitoringEnabled(false);
                                    }
                                }
                            } else {
                                if (alertMeEnable) {
                                    Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_alert_me_enable), null);
                                    if (mReportAttributes != null) {
                                        mReportAttributes.setReportMonitoringEnabled(false);
                                    }
                                } else {
                                    Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_alert_me_disable), null);
                                    if (mReportAttributes != null) {
                                        mReportAttributes.setReportMonitoringEnabled(false);
                                    }
                                }
                            }
                        } else if (response.code() == 401) {
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                            forceLogout();
                        } else {
                            // Show monitoring limit error message
                            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_alert_me_limit), null);
                            if (mReportAttributes != null) {
                                mReportAttributes.setReportMonitoringEnabled(false);
                            }
                        }

                        // Update the toolbar to show the updated "alert me" status
                        supportInvalidateOptionsMenu();
                    }

                    @Override
                    public void onFailure(Call<MonitorReportResponse> call, Throwable throwable) {
                        // Handle failure.
                        hideProgressDialog();
                        if (mReportAttributes != null) {
                            mReportAttributes.setReportMonitoringEnabled(false);
                        }

                        // Update toolbar
                        supportInvalidateOptionsMenu();

                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error enabling/disabling report monitoring.", throwable);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder().append("onActivityResult(").append(requestCode).append(", ").append(resultCode).append(", ").append(data).append(")");
        switch (requestCode) {
            // Only a successful result for this request code reloads the report.
            case Constants.REQUEST_UNLOCK_ACCESS:
                new StringBuilder().append("Result code: ").append(resultCode);
                if (RESULT_OK == resultCode) {
                    // Reload the report after a successful result
                    reloadReport(false);
                }
                break;
        }
        // super receives every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only the feedback FAB is handled, and it does nothing without report attributes.
        switch (view.getId()) {
            case R.id.fab_feedback:
                if (mReportAttributes != null) {
                    launchReportSectionFeedbackForm(
                            mReportAttributes.getPermalink(),
                            mReportAttributes.getDataDeckId(),
                            mReportAttributes.getTitle(),
                            mReportAttributes.getCurrentSectionTitle(),
                            mReportAttributes.getCurrentFeedbackSectionName());
                }
                break;
        }
    }

    /**
     * Claimed counts are requested at creation so canClaimAnotherReport has data. Until the
     * response arrives all counts stay zero.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get claimed reports for report count
        getClaimedReports();
    }

    @Override
    protected void onDestroy() {
        try {
            if (pdfDownloadReceiver != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. The call is therefore wrapped, and a failure is only logged.
                unregisterReceiver(pdfDownloadReceiver);
            }
        } catch (Exception e) {
            Utils.logError(TAG, "Error unregistering pdf download receiver", e);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        Tracker t = ((BVApplication) getApplication()).getTracker();

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:

                // Send home menu item event to Google Analytics
                t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.ga_category_menu)).setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_home)).build());

                // Return back to whatever activity started this action.
                finish();

                // For tablets, refresh the currently shown report.
                if (isTablet) {
                    // finish() does not stop this method, so the tablet reload still runs. The
                    // base reloadReport is empty, so only subclasses act on it.
                    reloadReport(true);
                }
                return true;
            case MENU_REPORT_MONITORING:

                // Send report monitoring menu item event to Google Analytics
                t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.ga_category_menu)).setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(com.elmetia.android.R.string.ga_label_enable_alert_me)).build());

                if (mReportAttributes != null) {
                    // Requests the opposite of the current local state, so the same item both
                    // enables and disables monitoring.
                    monitorReport(mReportAttributes.getPermalink(), !mReportAttributes.isReportMonitoringEnabled());
                }
                return true;
            case MENU_SEND_PDF_VIA_EMAIL:

                // Send email pdf report menu item event to Google Analytics
                t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.ga_category_menu)).setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(com.elmetia.android.R.string.ga_label_send_pdf)).build());

                // Only attempt to send via email if the user has access to the PDF.
                if (PermissionUtils.isFreeUser(this) && FirebaseRemoteConfig.getInstance().getBoolean("show_pdf_up_sell")) {
                    Utils.showPDFUpSellDialog(this, mCoordinatorLayout, "send pdf via email menu");
                } else if (PermissionUtils.showPDF(this) && mReportAttributes != null) {
                    sendPDFViaEmail(mReportAttributes.getPermalink());
                } else {
                    Utils.launchPDFAccessDialog(this);
                }
                return true;
            case MENU_ADD_COMMENT:

                // Send add comment menu item event to Google Analytics
                t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.ga_category_menu)).setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_add_comment)).build());

                if (mReportAttributes != null && mReportAttributes.getTitle() != null && mReportAttributes.getPermalink() != null) {
                    launchPhoneCommentForm(mReportAttributes.getTitle(), mReportAttributes.getPermalink());
                }
                return true;
            case MENU_VIEW_PDF:

                // Send view pdf report menu item event to Google Analytics
                t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.ga_category_menu)).setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_view_pdf)).build());

                // Only allow users to view the PDF if they have access to it
                if (PermissionUtils.isFreeUser(this) && FirebaseRemoteConfig.getInstance().getBoolean("show_pdf_up_sell")) {
                    Utils.showPDFUpSellDialog(this, mCoordinatorLayout, "download pdf menu");
                } else if (PermissionUtils.showPDF(this)) {
                    viewPDFReport(this);
                } else {
                    Utils.launchPDFAccessDialog(this);
                }

                return true;
            case MENU_HELP:

                // Send help menu item event to Google Analytics
                t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.ga_category_menu)).setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(com.elmetia.android.R.string.ga_label_help)).build());

                // Show help dialog
                showHelpDialog();
                return true;
            case MENU_TEST_RELOAD_REPORT:

                // Reload report
                reloadReport(true);

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The menu is cleared and rebuilt on every prepare, because its items depend on load
        // state, report type and monitoring state.
        menu.clear();

        if (mReportAttributes != null) {

            String reportType = mReportAttributes.getReportType();

            if (mReportAttributes.getPermalink() != null) {

                // Monitoring is offered for reports other than vehicle and reverse phone reports.
                if (((reportType.equalsIgnoreCase("vehicle_report"))
                        || reportType.equalsIgnoreCase("reverse_phone_report"))) {
                    // Do nothing: monitoring is not an option for these reports.
                } else if (mShowMonitoring && mDidReportFinishedLoading) {
                    if (mReportAttributes.isReportMonitoringEnabled()) {
                        menu.add(0, MENU_REPORT_MONITORING, 0, R.string.action_disable_alert_me)
                                .setIcon(R.drawable.ic_action_monitoring_active_new_pl)
                                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    } else {
                        menu.add(0, MENU_REPORT_MONITORING, 0, R.string.action_enable_alert_me)
                                .setIcon(R.drawable.ic_action_monitoring_inactive_new_pl)
                                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                }
                // Add menu item for adding comments to loaded reverse phone reports that are not teasers
                if (reportType.equalsIgnoreCase("reverse_phone_report")
                        && !mReportAttributes.isTeaser() && mDidReportFinishedLoading) {
                    menu.add(0, MENU_ADD_COMMENT, 0, R.string.action_add_comment)
                            .setIcon(R.drawable.ic_comment)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            }
        }

        // Add 'Help' menu item
        menu.add(0, MENU_HELP, 0, R.string.action_help)
                .setIcon(R.drawable.ic_help_outline_white).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {

        new StringBuilder().append("onRequestPermissionsResult - requestCode: ").append(requestCode).append(" permissions:")
                .append(permissions).append(" grantResults: ").append(grantResults);

        // This matches the request code passed to requestPermissions for storage; other codes go
        // to super. On a grant the PDF request starts without the progress dialog that
        // viewPDFReport shows.
        if (requestCode == Constants.REQUEST_PERMISSION_READ_WRITE) {

            // Received permission result for external memory access permission.
            // Check whether all requested permissions have been granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {

                // Permission has been granted
                requestPDFFromServer(mReportAttributes.getPermalink());

                Utils.showSnackBarWithMessage(mCoordinatorLayout, getString(R.string.permission_available_storage), null);
            } else {
                // Permission denied
                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.permissions_not_granted), null);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Requests generation of the PDF report, polling until it is ready, and then
     * downloads it.
     */
    protected void requestPDFFromServer(String permalink) {

        new StringBuilder().append("Will attempt to request the generation of PDF report with permalink: ").append(permalink);

        RetroFitSingleton
                .getInstance(this)
                .getElmeTiaService()
                .requestPDFReport(permalink)
                .enqueue(new Callback<PDFResponse>() {
                    @Override
                    public void onResponse(Call<PDFResponse> call,
                                           Response<PDFResponse> response) {
                        if (response.isSuccessful()) {
                            PDFResponse pdfResponse = response.body();

                            // Success status message
                            if (pdfResponse != null && pdfResponse.getMeta() != null
                                    && pdfResponse.getMeta().getStatus(TAG) == 200) {

                                String pdfReportUrl = pdfResponse.getUrl();
                                // A status 200 with an empty URL ends the flow without downloading
                                // and without polling again.
                                if (!TextUtils.isEmpty(pdfReportUrl)) {

                                    // Polling complete
                                    hideProgressDialog();

                                    // Wait 5 seconds prior to downloading the PDF.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> downloadPDFFile(pdfReportUrl), 5000L);
                                } else {
                                    hideProgressDialog();
                                    Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_viewing_pdf), null);
                                }
                            } else {
                                // Report is still being generated.
                                // Check for polling property, if absent then
                                // poll for PDF in 2 seconds.
                                try {
                                    // Any status other than 200 counts as still generating. The
                                    // default wait between polls is 2000 ms. A positive server
                                    // rate is read in seconds and scaled to milliseconds, so a
                                    // rate of 3 waits 3000 ms. A missing, zero or negative rate
                                    // keeps the default.
                                    int pollingRate = 2000;
                                    if (pdfResponse.getPolling() != null && pdfResponse.getPolling().getRate() > 0) {
                                        int serverRate = pdfResponse.getPolling().getRate();
                                        pollingRate = serverRate * 1000;
                                    }

                                    // Poll again after the delay on a new handler.
                                    mHandler = new Handler();
                                    Runnable pdfRunnable = () -> requestPDFFromServer(permalink);
                                    mHandler.postDelayed(pdfRunnable, pollingRate);
                                } catch (Exception e) {
                                    Utils.logError(TAG, "Error while polling requesting PDF generation", e);
                                }
                            }
                        } else if (response.code() == 401) {
                            hideProgressDialog();
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                            forceLogout();
                        } else {
                            hideProgressDialog();
                            // Display error message
                            Utils.logWarning(TAG, "Error requesting PDF generation. HTTPS status code: " + response.code());
                            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_viewing_pdf), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<PDFResponse> call, Throwable throwable) {
                        // Handle failure.
                        hideProgressDialog();
                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error requesting PDF generation.", throwable);
                    }
                });
    }

    /**
     * Sends a PDF report to a user's email address.
     *
     * @param permalink The unique identifier of the report we want to fetch.
     */
    protected void sendPDFViaEmail(String permalink) {

        // Each polling round re-enters this method and shows the progress dialog again. The
        // response handler hides it first thing.
        showProgressDialog(getString(R.string.please_wait), getString(R.string.sending_pdf_report), true);

        RetroFitSingleton.getInstance(this).getElmeTiaService().sendPDFReportViaEmail(permalink, "true")
                .enqueue(new Callback<PDFResponse>() {
                    @Override
                    public void onResponse(Call<PDFResponse> call,
                                           Response<PDFResponse> response) {
                        // Dismiss the progress
                        hideProgressDialog();

                        if (response.isSuccessful()) {
                            PDFResponse pdfResponse = response.body();
                            // Success status message
                            if (pdfResponse != null && pdfResponse.getMeta() != null
                                    && pdfResponse.getMeta().getStatus(TAG) == 200) {

                                String message = getString(R.string.message_pdf_report_sent_via_email);
                                Utils.showSnackBarWithMessage(mCoordinatorLayout, message, null);

                                // Log event
                                FirebaseAnalytics.getInstance(ReportBaseActivity.this).logEvent(getString(R.string.fa_event_pdf_email), null);
                            } else {
                                // Report is still being generated.
                                // Check for polling property, if absent then
                                // poll for PDF in default report polling rate.
                                try {
                                    // The fallback wait comes from the remote
                                    // "default_report_polling_rate" value. It is read as a long,
                                    // narrowed to int and used as milliseconds. A positive server
                                    // rate below still overrides it in seconds, so a rate of 4
                                    // becomes 4000 ms.
                                    int pollingRate = (int) FirebaseRemoteConfig.getInstance().getLong("default_report_polling_rate");
                                    if (pdfResponse.getPolling() != null && pdfResponse.getPolling().getRate() > 0) {
                                        int serverRate = pdfResponse.getPolling().getRate();
                                        pollingRate = serverRate * 1000;
                                    }

                                    // Poll again after the delay on a new handler.
                                    mHandler = new Handler();
                                    // Each polling round sends the email request again. The server
                                    // is asked anew every round until it answers with status 200.
                                    Runnable pdfRunnable = () -> sendPDFViaEmail(permalink);
                                    mHandler.postDelayed(pdfRunnable, pollingRate);
                                } catch (Exception e) {
                                    Utils.logError(TAG, "Error while polling to send PDF report via email", e);
                                }
                            }
                        } else if (response.code() == 401) {
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.");
                            forceLogout();
                        } else {
                            // An error occurred. Notify the user.
                            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_sending_pdf_via_email), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<PDFResponse> call, Throwable throwable) {
                        // Handle failure.
                        hideProgressDialog();
                        NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error sending Person Report via email.", throwable);
                    }
                });
    }

    /**
     * Computes the time it took to create the report.
     */
    protected void sendReportCreateTimeEvent() {

        try {

            if (mReportAttributes != null && mReportAttributes.getReportType() != null && mReportAttributes.getPermalink() != null) {
                // Calculate report create time
                double reportTimeSeconds = (mCreateTime / 1000);
                // Report type
                String reportType = mReportAttributes.getReportType();
                // Permalink of report
                String permalink = mReportAttributes.getPermalink();

                new StringBuilder().append("It took ").append(reportTimeSeconds).append(" seconds to create report with permalink ").append(permalink).append(" of type ").append(reportType);
            } else {
                Log.w(TAG, "Could not send report create time because required parameters (permalink and/or report type) are missing");
            }
        } catch (Exception e) {
            Utils.logError(TAG, "Error sending report create time", e);
        }
    }

    /**
     * Sets account status, monthly report limit and monthly
     * reports remaining for the logged-in subscriber.
     */
    protected void setAccountState() {
        // A null account or null subscription info leaves the previous state, limit and remaining
        // count untouched. Before the first successful call these are null, 0 and 0.
        Account account = PermissionUtils.getAccount(this);

        if (account != null) {
            SubscriptionInfo subscriptionInfo = account.getSubscriptionInfo();

            if (subscriptionInfo != null) {
                mAccountState = subscriptionInfo.getSubscriptionState();
                new StringBuilder().append("Account state: ").append(mAccountState);
                mAccountSubscriptionReportLimit = subscriptionInfo.getMonthlyReportLimit();
                mAccountSubscriptionReportsRemaining = subscriptionInfo.getMonthlyReportsRemaining();
                new StringBuilder().append(mAccountSubscriptionReportsRemaining).append(" of ").append(mAccountSubscriptionReportLimit).append(" reports remaining");
            } else {
                Utils.logWarning(TAG, "Subscription information is null");
            }
        } else {
            Utils.logWarning(TAG, "Account is null");
        }
    }

    /**
     * Sets the current section title on the report attributes so that it can be
     * passed to the feedback form should user decide to send report section feedback.
     *
     * @param position Position of the selected section.
     */
    protected void setCurrentSectionTitle(int position) {

        try {
            // An out-of-range position throws and is only logged.
            if (mReportAttributes != null && mReportAttributes.getSectionTitles().size() > 0 && position >= 0) {
                String currentSectionTitle = mReportAttributes.getSectionTitles().get(position);
                mReportAttributes.setCurrentSectionTitle(currentSectionTitle);
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not set current report section title", e);
        }
    }

    /**
     * Sets the feedback section name on the report attributes so that it can be
     * passed to the feedback form should user decide to open the feedback screen.
     *
     * @param position Position of the selected section.
     */
    protected void setFeedbackSectionName(int position) {

        try {
            if (mReportAttributes != null && mReportAttributes.getFeedbackSectionNames().size() > 0) {
                // An out-of-range position throws and is only logged, leaving the previous
                // feedback name in place.
                String currentFeedbackSectionName = mReportAttributes.getFeedbackSectionNames().get(position);
                mReportAttributes.setCurrentFeedbackSectionName(currentFeedbackSectionName);
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not set current feedback section name", e);
        }
    }

    /**
     * Sets help message based on type of report being displayed.
     *
     * @param reportType Type of report currently being displayed.
     */
    protected void setReportHelpMessage(String reportType) {
        // Matching ignores case. Unmatched types, including null, leave mHelpMessage as it was.
        if (reportType != null) {
            if (reportType.equalsIgnoreCase("detailed_person_report")) {
                mHelpMessage = getString(R.string.help_report_person);
            } else if (reportType.equalsIgnoreCase("social_network_report")) {
                mHelpMessage = getString(R.string.help_report_email);
            } else if (reportType.equalsIgnoreCase("reverse_phone_report")) {
                mHelpMessage = getString(R.string.help_report_phone);
            } else if (reportType.equalsIgnoreCase("property_report")) {
                mHelpMessage = getString(R.string.help_report_property);
            } else if (reportType.equalsIgnoreCase("vehicle_report")) {
                mHelpMessage = getString(R.string.help_report_vehicle);
            } else if (reportType.equalsIgnoreCase("username_report")) {
                mHelpMessage = getString(R.string.help_report_username);
            }
        }
    }

    /**
     * Sets title based on type of report being displayed.
     *
     * @param reportType Type of report currently being displayed.
     */
    protected void setReportTitle(String reportType) {
        // Matching ignores case. Unmatched types, including null, leave the current title as it
        // was.
        if (reportType != null) {
            if (reportType.equalsIgnoreCase("detailed_person_report")) {
                setTitle(R.string.title_activity_report_person);
            } else if (reportType.equalsIgnoreCase("social_network_report")) {
                setTitle(R.string.title_activity_report_email);
            } else if (reportType.equalsIgnoreCase("reverse_phone_report")) {
                setTitle(R.string.title_activity_report_phone);
            } else if (reportType.equalsIgnoreCase("property_report")) {
                setTitle(R.string.title_activity_report_property);
            } else if (reportType.equalsIgnoreCase("vehicle_report")) {
                setTitle(R.string.title_activity_report_vehicle);
            } else if (reportType.equalsIgnoreCase("username_report")) {
                setTitle(R.string.title_activity_report_username);
            }
        }
    }

    /**
     * Shows error view.
     */
    protected void showError() {

        // Hide Fab
        if (mFabReportSectionFeedback != null) {
            mFabReportSectionFeedback.setVisibility(View.GONE);
        }

        // Show error view or visually related components
        if (mTextViewEmpty != null) {
            mTextViewEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up simple onboarding UI to teach user about feedback for person reports.
     * Onboarding only happens once.
     */
    protected void showReportSectionFeedbackOnboarding() {

        Account account = PermissionUtils.getAccount(this);
        // This requires a non-null account with subscription info and staff info. None of them is
        // null-checked here, unlike in setAccountState.
        String activeSubscriptionState = account.getSubscriptionInfo().getSubscriptionState();
        boolean userIsStaff = account.getStaffInfo().isStaff();
        boolean userIsAdmin = account.getStaffInfo().isAdmin();

        // Only active subscribers, staff or admins can see onboarding
        if (mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report") && (activeSubscriptionState.equalsIgnoreCase("Active") || userIsStaff || userIsAdmin)) {

            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

            // Only show onboarding once
            if (prefs.getBoolean("preference_prompt_for_person_report_feedback", true)) {

                // Get color for onboarding background
                int color = ContextCompat.getColor(this, R.color.feedback_onboarding_background);

                // Highlight the feedback button
                new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(findViewById(R.id.fab_feedback))
                        .setBackgroundColour(color)
                        .setPrimaryText(R.string.feedback_onboarding_title)
                        .setSecondaryText(R.string.feedback_onboarding_subtitle)
                        .setAutoDismiss(true)
                        .show();

                // Turn off prompt, do not prompt user on the next report view
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("preference_prompt_for_person_report_feedback", false);
                editor.apply();
            }
        }
    }

    /**
     * Initiates downloading of PDF report.
     */
    public void viewPDFReport(final Activity context) {

        final int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only the write permission is checked, though both read and write are requested when it
        // is missing. After a grant, onRequestPermissionsResult continues with the PDF request.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            // Request permission for external storage
            requestReadWriteExternalStoragePermissions(context);
        } else {
            showProgressDialog(getString(R.string.please_wait), getString(R.string.retrieving_pdf_report), true);
            // mReportAttributes must be set before the PDF can be requested.
            requestPDFFromServer(mReportAttributes.getPermalink());
        }
    }

    /**
     * Observer target for FCRA acceptance; mReportAttributes must be set when it fires.
     */
    private void setUserAcceptedFCRATerms(Boolean userAcceptedFCRATerms) {
        mReportAttributes.setUserAcceptedFCRATerms(userAcceptedFCRATerms);
    }

    /**
     * Returns the field itself, not a copy. It is null until the first successful fetch.
     */
    protected List<UpgradeOption> getUpgradeOptions() {
        return mUpgradeOptions;
    }

    /**
     * Finishes without calling super, so back closes this report screen directly.
     */
    @Override
    public void onBackPressed() {
        // Close the report activity
        finish();
    }
}
