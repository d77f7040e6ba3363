/*
 * Shows the list of registered sex offenders near a property, starting from either an existing
 * report permalink or an address. With an address, onCreate runs preFlightSexOffenderReport, which
 * resolves it through a teaser property search, creates the report and then claims or loads it.
 * With a permalink it goes straight to getReportAndObserve. ReportViewModel observers, registered
 * once, feed setupReportData, which rebuilds the inherited item list and calls showReport. The
 * claim methods chain server calls that each end by reloading the report, and HTTP codes and view
 * model flags choose between the report, an upsell, dialogs, a forced logout or the error view.
 */
package com.elmetia.android.view.report;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.model.v4.account.SubscriptionInfo;
import com.elmetia.android.model.v4.report.property.Property;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.networking.response.v4.report.MonitorReportResponse;
import com.elmetia.android.networking.response.v5.CreateReportResponse;
import com.elmetia.android.networking.response.v5.ReportResponse;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.bean.SectionHeaderWithImage;
import com.elmetia.android.view.bean.SexOffenderIdHubHeader;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SexOffenderReportActivity extends SexOffenderBaseReportActivity {
    private static final String LOG_TAG = "SexOffenderReportActivity";
    /**
     * Subscription state read in setAccountState; it stays null when the stored account or its
     * subscription info is missing.
     */
    protected String mAccountState;
    private ReportViewModel viewModel = null;
    /**
     * Set on the first connected call to getReportAndObserve so the view model observers are
     * registered only once; later calls only start a new request.
     */
    private boolean mReportObserved;
    /**
     * Search text from the intent, used only for search tracking after the report loads; when it
     * is null no search is tracked.
     */
    private String mSearchString;
    private String mFullAddress;
    private LinearLayout mLayoutSexOffenderUpsell;
    private AppCompatButton mButtonUnlockAccess;
    /**
     * Both counts keep Java's default of 0 when setAccountState finds no account or subscription
     * info. A 426 reply on report creation reads them to choose between the report limit notice
     * and the upsell.
     */
    private int mAccountSubscriptionReportsRemaining;
    private int mAccountSubscriptionReportLimit;
    /**
     * Claim tag from the intent, read once the report is created. An empty tag only loads the
     * report, "other" claims it with an empty tag, and any other value claims it with that value.
     */
    public String claimTag;

    /**
     * The full address of the property.
     */
    public static final String PARAM_FULL_ADDRESS = "PARAM_FULL_ADDRESS";

    /**
     * The search string used to find the property.
     */
    public static final String PARAM_SEARCH_STRING = "PARAM_SEARCH_STRING";

    /**
     * The tag to claim the report with.
     */
    public static final String PARAM_REPORT_CLAIM_TAG = "REPORT_CLAIM_TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        // Read before any request is queued, so the report limit counts are in place by the time a
        // 426 reply arrives.
        setAccountState();

        // Created before the extras are read, because the permalink from the extras or the saved
        // state is written into these attributes.
        mReportAttributes = new ReportAttributes();
        mReportAttributes.setReportType("sex_offender_report");

        setupUI();
        setHelpMessage(getString(R.string.help_report_sex_offender));
        // These views are used by showUpSell and hideUpSell to swap between the upsell panel and
        // the report list.
        mLayoutSexOffenderUpsell = findViewById(R.id.layout_sex_offender_upsell);
        mButtonUnlockAccess = findViewById(R.id.button_unlock_access);

        // Hide and disable the floating action button
        mFab.setEnabled(false);
        mFab.setVisibility(View.GONE);

        // Get the intent extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mFullAddress = extras.getString(PARAM_FULL_ADDRESS);
            mSearchString = extras.getString(PARAM_SEARCH_STRING);
            claimTag = extras.getString(PARAM_REPORT_CLAIM_TAG);
            mReportAttributes.setPermalink(extras.getString("PARAM_PERMALINK"));
        }
        // Applied after the extras, so a permalink saved before recreation wins and the existing
        // report is loaded instead of the address being run through the preflight again.
        if (savedInstanceState != null && savedInstanceState.getString("PARAM_PERMALINK") != null) {
            mReportAttributes.setPermalink(savedInstanceState.getString("PARAM_PERMALINK"));
        }

        // Init
        viewModel = new ViewModelProvider(this).get(ReportViewModel.class);

        // Inject resources
        ((BVApplication) getApplication())
                .getAppComponent()
                .inject(viewModel);

        // A permalink in the extras or saved state means the report already exists, so the teaser preflight and
        // report creation are skipped.
        if (mReportAttributes.getPermalink() != null) {
            getReportAndObserve(mReportAttributes.getPermalink());
        } else {
            preFlightSexOffenderReport(mFullAddress);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One tracker serves both handled items; any other item id goes to the base class without
        // an event being sent.
        Tracker t = ((BVApplication) getApplication()).getTracker();
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_home))
                        .build());
                finish();
                return true;
            // MENU_HELP is an item id from the base class; it sends its own event before the help
            // dialog opens.
            case MENU_HELP:
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_help))
                        .build());
                showHelpDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Android calls this after onCreate, so the request started in onCreate reads the saved
     * permalink itself.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Values from the bundle replace the ones read from the intent extras in onCreate.
            mFullAddress = savedInstanceState.getString(PARAM_FULL_ADDRESS);
            mSearchString = savedInstanceState.getString(PARAM_SEARCH_STRING);
            mReportAttributes.setPermalink(savedInstanceState.getString("PARAM_PERMALINK"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys are the ones onCreate and onRestoreInstanceState read back; the
        // permalink uses the same literal key as the intent extra.
        outState.putString(PARAM_FULL_ADDRESS, mFullAddress);
        outState.putString(PARAM_SEARCH_STRING, mSearchString);
        outState.putString("PARAM_PERMALINK", mReportAttributes.getPermalink());
    }

    /**
     * Resolves the address with a teaser property search, then creates a sex offender report
     * from the returned parcel address.
     */
    public void preFlightSexOffenderReport(String address) {
        // The placeholder is shown before the null check, so with a null address it stays on
        // screen and only a warning is logged.
        showPlaceholder();

        if (address != null) {
            Map<String, String> params = new HashMap<>();
            params.put("exporttype", "json");
            params.put("address", address);

            // The teaser URL is built for the property report type; the query asks for JSON for
            // the given address.
            String url = NetworkUtils.getTeaserUrl("property_report", this);
            Call<ResponseBody> call = RetroFitSingleton.getInstance(SexOffenderReportActivity.this)
                    .getElmeTiaService()
                    .teaserPropertySearch(url, params);
            // Both calls run asynchronously, and the report creation call is queued only from
            // inside a successful teaser response, so creation never starts before the address is
            // resolved.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            new StringBuilder().append("Raw teaser property search response for sex offenders: ").append(result);

                            // The body is parsed as a JSON object first, so a body that is not a
                            // JSON object fails here and lands in the catch below.
                            JSONObject jsonObject = new JSONObject(result);
                            Gson gson = new GsonBuilder().create();
                            // A missing parcel address or address parts throws inside this try.
                            // The catch below logs it and replaces the placeholder shown at the
                            // start with the error view.
                            Property property = gson.fromJson(jsonObject.toString(), Property.class);

                            // This local shadows the method's address parameter; from here on the
                            // street address from the teaser response is used, not the text passed
                            // in.
                            String address = property.getParcelAddress().getStreetAddress();
                            String city = property.getParcelAddress().getParts().getCity();
                            String state = property.getParcelAddress().getParts().getState();
                            String zipCode = property.getParcelAddress().getParts().getZipCode();

                            // The creation request uses the parcel address parts from the teaser
                            // response, sent under meta[address], meta[city], meta[state] and
                            // meta[zip_code], with the report type fixed to sex_offender_report.
                            Map<String, String> params = new HashMap<>();
                            params.put("report_type", "sex_offender_report");
                            params.put("meta[address]", address);
                            params.put("meta[city]", city);
                            params.put("meta[state]", state);
                            params.put("meta[zip_code]", zipCode);
                            String metaParams = "meta[address]=" + address + "&meta[city]=" + city + "&meta[state]=" + state + "&meta[zip_code]=" + zipCode;

                            new StringBuilder().append("Will attempt to create the list of sex offenders out of property report data with parameters: ").append(metaParams);

                            Call<CreateReportResponse> createReportCall = RetroFitSingleton.getInstance(SexOffenderReportActivity.this)
                                    .getElmeTiaService()
                                    .createReport(params);
                            createReportCall.enqueue(new Callback<CreateReportResponse>() {
                                @Override
                                public void onResponse(Call<CreateReportResponse> call, Response<CreateReportResponse> response) {
                                    if (response.isSuccessful()) {
                                        // Only a non-null permalink moves on; a null permalink is
                                        // logged and the placeholder remains.
                                        String permalink = response.body().getReport().getPermalink();
                                        if (permalink != null) {
                                            // Update the model attributes
                                            mReportAttributes.setPermalink(permalink);
                                            // The teaser flag set here is what showReport later
                                            // passes to report view tracking.
                                            mReportAttributes.setTeaser(false);

                                            // Start the chronometer
                                            mReportChronometer.start();

                                            // Load the complete report
                                            if (claimTag.isEmpty()) {
                                                // Example of the three branches: an empty tag loads
                                                // the report at once, "other" claims it with an
                                                // empty tag, and a tag such as "family" claims it
                                                // with "family".
                                                getReportAndObserve(permalink);
                                            } else if (claimTag.equals("other")) {
                                                claimReport(permalink, "");
                                            } else {
                                                claimReport(permalink, claimTag);
                                            }
                                        } else {
                                            Utils.logError(LOG_TAG, "Error creating full property report for sex offenders. Permalink is null", null);
                                        }
                                    } else {
                                        Utils.logError(LOG_TAG, "Error creating sex offender report", null);

                                        // Codes follow their HTTP meanings: 401 unauthorized, 426
                                        // upgrade required, 429 too many requests and 451
                                        // unavailable for legal reasons; any other code shows the
                                        // error view.
                                        switch (response.code()) {
                                            case 401:
                                                Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                                                forceLogout();
                                                break;
                                            case 426:
                                                // Example: a limit of 10 with 0 remaining shows the
                                                // report limit notice and closes the screen. A limit
                                                // of 0, which is also the value when no subscription
                                                // info was read, or any remaining count above 0
                                                // shows the upsell instead.
                                                if (mAccountSubscriptionReportLimit != 0 && mAccountSubscriptionReportsRemaining == 0) {
                                                    Utils.launchReportLimitNotice(SexOffenderReportActivity.this);
                                                    finish();
                                                } else {
                                                    showUpSell();
                                                }
                                                break;
                                            case 429:
                                                Utils.launchRequestRateLimitDialog(SexOffenderReportActivity.this);
                                                break;
                                            case 451:
                                                Utils.logError(LOG_TAG, "Error creating report. Unavailable for legal reasons", null);
                                                // Both prompts are launched one after the other, and
                                                // the report creation is not retried from here.
                                                promptTermsOfServiceAcceptance();
                                                promptPrivacyPolicyAcceptance();
                                                break;
                                            default:
                                                showError();
                                                Utils.logError(LOG_TAG, "Unsupported HTTP status code: " + response.code(), null);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CreateReportResponse> call, Throwable throwable) {
                                    // Transport failures of the creation call go to the shared
                                    // handler along with the request and the coordinator layout.
                                    NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error creating neighborhood safety report.", throwable);
                                }
                            });
                        } catch (Exception e) {
                            Utils.logError(LOG_TAG, "Error parsing raw teaser property response for sex offenders", e);
                            // Any exception from reading, parsing or following the parcel address
                            // ends here and swaps the placeholder for the error view.
                            showError();
                        }
                    } else {
                        // Only 401 gets its own handling on the teaser call; other failing codes
                        // are logged and the placeholder stays shown.
                        if (response.code() == 401) {
                            Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                            forceLogout();
                        } else {
                            Utils.logError(LOG_TAG, "Error while performing property report preflight for sex offenders", null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // Transport failures of the teaser call go to the shared handler; no further
                    // request follows.
                    NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error performing neighborhood safety report preflight.", throwable);
                }
            });
        } else {
            Utils.logWarning(LOG_TAG, "Address is null");
        }
    }

    /**
     * Fetches the sex offender report.
     */
    private void getReportAndObserve(String permalink) {
        // When isConnected returns false, neither the observers nor a request are set up.
        if (Utils.isConnected(this, mCoordinatorLayout, null)) {
            if (mReportObserved) {
                // Observers from an earlier call are still attached to this activity and receive
                // the new result. Registering them again would make each handler run once per
                // registration.
                viewModel.getReport(permalink);
                return;
            }
            mReportObserved = true;
            // Setup the observers
            viewModel.getData().observe(this, response -> {
                // The data LiveData carries a Pair whose first item is the report response; the
                // cast relies on that shape.
                ReportResponse data = (ReportResponse) ((Pair) response).getFirst();
                setupReportData(data);
            });

            // Loading shows the placeholder. The report is shown by setupReportData, and the error
            // and upsell by their own observers.
            viewModel.isLoading().observe(this, isLoading -> {
                // Only the true value is acted on; the report, error or upsell observers replace
                // the placeholder.
                if (isLoading) {
                    showPlaceholder();
                }
            });

            viewModel.getApiError().observe(this, error -> {
                showError();

                // The permalink logged here is the one captured when the observers were first
                // registered.
                Utils.logError(LOG_TAG, "Error getting report response for permalink " + permalink, error);

                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), null);
            });

            viewModel.getUserMadeTooManyRequests().observe(this, userMadeTooManyRequests -> {
                if (userMadeTooManyRequests) {
                    Log.w(LOG_TAG, "User made too many requests");
                    Utils.launchRequestRateLimitDialog(this);
                }
            });

            // An upgrade requirement reported by the view model leads to the same upsell as a 426
            // on report creation.
            viewModel.getUpgradeRequired().observe(this, upgradeRequired -> {
                if (upgradeRequired) {
                    // Show the upsell
                    showUpSell();
                }
            });

            // A forbidden request is only logged; the screen is left as it is.
            viewModel.getRequestForbidden().observe(this, requestForbidden -> {
                if (requestForbidden) {
                    Log.w(LOG_TAG, "Request forbidden");
                }
            });

            // Same handling as a 401 on the teaser and creation calls.
            viewModel.getClientIsUnauthorized().observe(this, unauthorized -> {
                if (unauthorized) {
                    Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                    forceLogout();
                }
            });

            // Start the request
            viewModel.getReport(permalink);
        }
    }

    protected void setAccountState() {
        // Reads the locally stored account; a null account or subscription only logs a warning and
        // leaves the state and count fields at their defaults.
        Account account = PermissionUtils.getAccount(this);
        if (account != null) {
            SubscriptionInfo subscriptionInfo = account.getSubscriptionInfo();
            if (subscriptionInfo != null) {
                mAccountState = subscriptionInfo.getSubscriptionState();
                new StringBuilder().append("Account state: ").append(mAccountState);

                // These counts are read only once, in onCreate, so a 426 reply is judged against
                // the values from screen start.
                mAccountSubscriptionReportLimit = subscriptionInfo.getMonthlyReportLimit();
                mAccountSubscriptionReportsRemaining = subscriptionInfo.getMonthlyReportsRemaining();
                new StringBuilder().append(mAccountSubscriptionReportsRemaining).append(" of ").append(mAccountSubscriptionReportLimit).append(" reports remaining");
            } else {
                Utils.logWarning(LOG_TAG, "Subscription information is null");
            }
        } else {
            Utils.logWarning(LOG_TAG, "Account is null");
        }

    }

    private void setupReportData(ReportResponse response) {
        // A response without supporting data or location gives an empty header title, so the
        // description is formatted with an empty address.
        if (response.getSupporting() != null && response.getSupporting().getLocation() != null) {
            mHeaderTitle = response.getSupporting().getLocation().getAddress().toUpperCase();
        } else {
            mHeaderTitle = "";
        }

        String title = getString(R.string.report_title_sex_offenders);
        String description = getString(R.string.report_sex_offender_description, mHeaderTitle.toUpperCase());

        // The list is cleared before rebuilding, so each reload replaces the items instead of
        // appending. The order is section header, ID hub header, then the offenders.
        mItems.clear();

        String tag = response.getReportMetadata().getTag();
        // A null tag becomes an empty string before it reaches the ID hub header.
        if (tag == null) {
            tag = "";
        }
        mItems.add(new SectionHeaderWithImage(title, description, R.drawable.ic_section_sex_offender));
        // Monitoring counts as on only when isMonitoring equals the string "true". The header also
        // gets the uppercased address and the current permalink, which the claim methods act on.
        mItems.add(new SexOffenderIdHubHeader(tag, Objects.equals(response.getReportMetadata().isMonitoring(), "true"), mHeaderTitle, mReportAttributes.getPermalink()));

        // Offenders are added only when supporting, area and the offender list are all present;
        // otherwise the list holds just the two headers.
        if (response.getSupporting() != null && response.getSupporting().getArea() != null && response.getSupporting().getArea().getSexOffenders() != null) {
            mItems.addAll(response.getSupporting().getArea().getSexOffenders());
        }

        showReport();

        if (mSearchString != null) {
            // The count passed includes both headers, for example three offenders give 5.
            TrackUtils.trackSearch(this, mSearchString, mItems.size(), true, "sex_offender_report", 0);
        }
    }

    private void hideUpSell() {
        // Both the upsell and the list are hidden; showReport calls showResults right after this.
        mLayoutSexOffenderUpsell.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showUpSell() {
        // The help message is swapped for the upsell one, and the click listener is set again on
        // each call, replacing the previous one.
        mRecyclerView.setVisibility(View.GONE);
        mLayoutSexOffenderUpsell.setVisibility(View.VISIBLE);
        setHelpMessage((getString(R.string.help_search_sex_offender)));

        mButtonUnlockAccess.setOnClickListener(c -> launchUpgradeAccount("sex offender report"));
    }

    private void showReport() {
        // Runs on every load, including the reloads that follow claiming or monitoring changes.
        mReportChronometer.stop();

        // The adapter is told about the list that setupReportData just rebuilt.
        mAdapter.notifyDataSetChanged();

        sendReportCreateTimeEvent();

        hideUpSell();
        showResults();

        // Increase local report count
        Utils.increaseReportCount(this);

        // Track the report load
        TrackUtils.trackReportView(this, mReportAttributes.getReportType(), mReportAttributes.getPermalink(), mReportAttributes.isTeaser());
    }

    protected void sendReportCreateTimeEvent() {
        double createSeconds = mReportCreateTime / 1000L;
        new StringBuilder().append("It took ").append(createSeconds).append(" seconds to create report with permalink ").append(mReportAttributes.getPermalink()).append(" of type ").append(mReportAttributes.getReportType());
    }

    /**
     * Adds the report to an account.
     */
    public void claimReport(String permalink, String tag) {
        // Offline, a network error snackbar is shown and nothing is sent.
        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView)) {
            showPlaceholder();

            Map<String, Object> params = new HashMap<>();
            // An "other" tag is sent as an empty string
            params.put("tag", tag.equals("other") ? "" : tag);

            // A null permalink shows the same network error snackbar as being offline.
            if (permalink != null) {
                Call<BaseResponse> call = RetroFitSingleton.getInstance(this)
                        .getElmeTiaService()
                        .claimReport(permalink, params);

                call.enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // onResponse runs for any HTTP status, so monitoring is turned on whatever
                        // code the claim returns. A transport failure skips monitoring and only
                        // reloads the report.
                        monitorReport(permalink, true);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        getReportAndObserve(permalink);
                    }
                });
            } else {
                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
            }
        } else {
            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
        }
    }

    /**
     * Clears the report's tag, then claims it again with the given tag.
     */
    public void clearClaimReport(String permalink, String tag) {
        // Same connectivity and null permalink handling as claimReport.
        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView)) {
            showPlaceholder();

            Map<String, Object> params = new HashMap<>();
            // The empty tag is sent first; the requested tag is applied only after this call gets
            // a response.
            params.put("tag", "");

            if (permalink != null) {
                Call<BaseResponse> call = RetroFitSingleton.getInstance(this)
                        .getElmeTiaService()
                        .claimReport(permalink, params);

                call.enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // claimReport then enables monitoring, so a successful chain runs three
                        // requests before the report is reloaded.
                        claimReport(permalink, tag);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        getReportAndObserve(permalink);
                    }
                });
            } else {
                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
            }
        } else {
            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
        }
    }

    /**
     * Removes the report from an account.
     */
    public void removeClaimReport(String permalink) {
        if (Utils.isConnected(this, mCoordinatorLayout, mAnchorView)) {
            showPlaceholder();

            Map<String, Object> params = new HashMap<>();
            // Removal sends the same claim call with an empty tag. It differs from
            // clearClaimReport only in what follows: monitoring is turned off instead of the
            // report being claimed again.
            params.put("tag", "");

            if (permalink != null) {
                Call<BaseResponse> call = RetroFitSingleton.getInstance(this)
                        .getElmeTiaService()
                        .claimReport(permalink, params);

                call.enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        monitorReport(permalink, false);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        getReportAndObserve(permalink);
                    }
                });
            } else {
                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
            }
        } else {
            Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), mAnchorView);
        }
    }

    /**
     * Enables/Disables report monitoring.
     */
    public void monitorReport(String permalink, boolean monitorPermission) {
        // The permalink fills both of the first two arguments, and the boolean turns alerts on or
        // off.
        Call<MonitorReportResponse> call = RetroFitSingleton.getInstance(this)
                .getElmeTiaService()
                .enableAlertMe(permalink, permalink, monitorPermission);

        call.enqueue(new Callback<MonitorReportResponse>() {
            @Override
            public void onResponse(Call<MonitorReportResponse> call, Response<MonitorReportResponse> response) {
                // Success and failure both reload, so the screen refreshes even when the
                // monitoring change fails.
                getReportAndObserve(permalink);
            }

            @Override
            public void onFailure(Call<MonitorReportResponse> call, Throwable t) {
                getReportAndObserve(permalink);
            }
        });
    }

    /**
     * Called from the upsell button with the source "sex offender report". It tracks the click,
     * then passes the source and report type to the upgrade screen.
     */
    public void launchUpgradeAccount(String source) {
        // Track the button click
        TrackUtils.sendGAEvent(this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_unlock_access), null, null);

        // Start the upgrade account activity
        Utils.launchUpgradeAccount(this, getCoordinatorLayout(), true, source, "sex_offender_report");
    }

    @Override
    protected void reloadReport(boolean finishActivity) {
        // The preflight runs again from the stored address, not a reload by permalink, so the
        // teaser search and report creation both run again.
        hideUpSell();
        preFlightSexOffenderReport(mFullAddress);
        // With finishActivity set, the activity finishes right after the preflight request is queued.
        if (finishActivity) {
            finish();
        }
    }
}
