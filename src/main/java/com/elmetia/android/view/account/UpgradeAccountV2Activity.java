/*
 * Loads subscription upgrade options from the server and shows them in a recycler list: the offers
 * first, then a fixed comparison of two plans and a feature footer. onCreate builds the views and
 * starts the Play Billing connection. Only when billing setup reports OK does
 * getSubscriptionOptions run; it shows the loading state, sends the request and, on a successful
 * response whose meta status is OK, hands the options to setupListItems. That method refills
 * mItems in place, notifies the adapter and reveals the list. On tablets a two-column grid puts
 * upgrade options side by side while every other row spans the full width.
 */
package com.elmetia.android.view.account;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v5.subscription.Subscription;
import com.elmetia.android.networking.response.v5.subscription.SubscriptionOptionResponse;
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.PurchaseCapableActivity;
import com.elmetia.android.view.adapter.UpgradeAccountAdapter;
import com.elmetia.android.view.bean.UpgradeV2BottomArrow;
import com.elmetia.android.view.bean.UpgradeV2FooterEnd;
import com.elmetia.android.view.bean.UpgradeV2FooterFeature;
import com.elmetia.android.view.bean.UpgradeV2FooterTitle;
import com.elmetia.android.view.bean.UpgradeV2Header;
import com.elmetia.android.view.bean.UpgradeV2PlanComparisonTitle;
import com.elmetia.android.view.bean.UpgradeV2PlanDisclaimer;
import com.elmetia.android.view.bean.UpgradeV2PlanEnd;
import com.elmetia.android.view.bean.UpgradeV2PlanFeature;
import com.elmetia.android.view.bean.UpgradeV2PlanTitle;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class UpgradeAccountV2Activity extends PurchaseCapableActivity {

    private static final String LOG_TAG = UpgradeAccountActivity.class.getSimpleName();

    /**
     * Created in onCreate over mItems before billing starts, so it exists by the time
     * setupListItems notifies it.
     */
    private UpgradeAccountAdapter mAdapter;

    /**
     * Holds row objects of different classes, one per row kind; it is cleared and refilled rather
     * than replaced, so the instance given to the adapter in onCreate is always the one being
     * changed.
     */
    private List<Object> mItems = new ArrayList<>();

    private RecyclerView mRecyclerView;

    /**
     * Set by showProgress during loading and hidden by showList; mTextViewEmpty doubles as the
     * loading label.
     */
    private ProgressBar mProgressBar;
    private TextView mTextViewEmpty;

    /**
     * Sends the options request asynchronously. Only the path with a 200 meta status and a
     * non-null subscription calls showList. On other HTTP errors, a non-OK meta, or a missing
     * subscription, the loading views remain.
     */
    private void getSubscriptionOptions() {
        showProgress();

        // Starts from the shared parameter map built by Utils and then adds device_type with the
        // value google.
        Map<String, String> params = Utils.createAnnotatedParameterMap(this);
        // Identify the device type as Google
        params.put("device_type", "google");
        Call<SubscriptionOptionResponse> call = RetroFitSingleton.getInstance(getApplicationContext())
                .getElmeTiaService().getSubscriptionOptions(params);

        call.enqueue(new Callback<SubscriptionOptionResponse>() {
            @Override
            public void onResponse(Call<SubscriptionOptionResponse> call, Response<SubscriptionOptionResponse> response) {
                if (response.isSuccessful()) {
                    SubscriptionOptionResponse subscriptionOptionResponse = response.body();
                    // The body must be present, carry meta and report 200 inside meta as well as
                    // at the HTTP level; otherwise the response is dropped silently.
                    if (subscriptionOptionResponse != null
                            && subscriptionOptionResponse.getMeta() != null
                            && subscriptionOptionResponse.getMeta().getStatus(LOG_TAG) == HttpURLConnection.HTTP_OK) {
                        if (subscriptionOptionResponse.getSubscription() != null) {
                            Subscription subscription = subscriptionOptionResponse.getSubscription();
                            // The options list may be null or empty; setupListItems still builds
                            // every fixed row in that case.
                            setupListItems(subscription.getUpgradeOptions());
                        }
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                    forceLogout();
                } else {
                    Utils.logError(LOG_TAG, "Error getting subscription options", null);
                }
            }

            @Override
            public void onFailure(Call<SubscriptionOptionResponse> call, Throwable t) {
                // Reached when no HTTP response arrived at all; handling is delegated to
                // NetworkUtils with the coordinator layout as the view.
                NetworkUtils.handleFailure(
                        call.request(),
                        getApplicationContext(),
                        mCoordinatorLayout,
                        "Error getting subscription options",
                        t);
            }
        });
    }

    /**
     * Builds rows in this order: header, the server options, arrow, comparison title, app-only
     * plan (title, 11 shared features, 5 crossed extras, end marker), app-plus-web plan (title,
     * the same 11, 5 ticked extras), disclaimer, footer title, 3 footer features, footer end. With
     * 3 options that gives 1+3+1+1+18+17+1+1+3+1 = 47 rows.
     */
    private void setupListItems(List<UpgradeOption> upgradeOptions) {
        // Clearing first means a repeated call replaces the rows instead of appending a second
        // copy.
        mItems.clear();

        // Plan Features
        List<UpgradeV2PlanFeature> features = new ArrayList<>();
        features.add(new UpgradeV2PlanFeature(false, getString(R.string.upgrade_v2_feature_criminal_and_traffic), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_photos), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_social), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_relatives), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_imposters), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_bankruptcies), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_career_and_education), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_phone), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_property), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_email), R.drawable.ic_tick));
        features.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_sex_offenders), R.drawable.ic_tick));

        // Header
        mItems.add(new UpgradeV2Header());

        // Upgrade Options
        if (upgradeOptions != null && upgradeOptions.size() > 0) {
            // Options sit between the header and the arrow in the order the server returned them.
            mItems.addAll(upgradeOptions);
        }

        // Bottom Arrow
        mItems.add(new UpgradeV2BottomArrow());

        // Plan comparison title
        mItems.add(new UpgradeV2PlanComparisonTitle());

        // App plan
        mItems.add(new UpgradeV2PlanTitle(R.drawable.ic_upgrade_v2_app_only, getString(R.string.upgrade_v2_plan_app_only)));
        // The same 11 feature objects are added here and again for the second plan, so both
        // sections share those row instances.
        mItems.addAll(features);
        // These five extras are repeated for each plan: ic_cross here and ic_tick in the
        // app-plus-web plan, the only difference between the two plans' feature rows.
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_report_monitoring), R.drawable.ic_cross));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_cloud_syncing), R.drawable.ic_cross));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_court_runner_service), R.drawable.ic_cross));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_judgements_and_liens), R.drawable.ic_cross));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_licenses_and_permits), R.drawable.ic_cross));
        mItems.add(new UpgradeV2PlanEnd());

        // App plus web plan
        mItems.add(new UpgradeV2PlanTitle(R.drawable.ic_upgrade_v2_app_plus_web, getString(R.string.upgrade_v2_plan_app_plus_web)));
        mItems.addAll(features);
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_report_monitoring), R.drawable.ic_tick));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_cloud_syncing), R.drawable.ic_tick));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_court_runner_service), R.drawable.ic_tick));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_judgements_and_liens), R.drawable.ic_tick));
        mItems.add(new UpgradeV2PlanFeature(true, getString(R.string.upgrade_v2_feature_licenses_and_permits), R.drawable.ic_tick));

        // Disclaimer
        mItems.add(new UpgradeV2PlanDisclaimer());

        // Tab Footer Title
        mItems.add(new UpgradeV2FooterTitle());

        // Tab Footer Features
        mItems.add(new UpgradeV2FooterFeature(R.drawable.ic_upgrade_feature_report_monitoring,
                getString(R.string.upgrade_v2_footer_feature_title_report_monitoring),
                getString(R.string.upgrade_v2_footer_feature_subtitle_report_monitoring)));
        mItems.add(new UpgradeV2FooterFeature(R.drawable.ic_upgrade_feature_cloud_syncing,
                getString(R.string.upgrade_v2_footer_feature_title_cloud_syncing),
                getString(R.string.upgrade_v2_footer_feature_subtitle_cloud_syncing)));
        mItems.add(new UpgradeV2FooterFeature(R.drawable.ic_upgrade_feature_court_runner,
                getString(R.string.upgrade_v2_footer_feature_title_court_runner),
                getString(R.string.upgrade_v2_footer_feature_subtitle_court_runner)));
        // Tab Footer End
        mItems.add(new UpgradeV2FooterEnd());

        // The whole list was rebuilt, so a full data-set change is reported rather than per-item
        // events.
        mAdapter.notifyDataSetChanged();
        showList();
    }

    private void showList() {
        mTextViewEmpty.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        mRecyclerView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // The empty text view is reused as a loading label beside the spinner until showList hides
        // both.
        mTextViewEmpty.setText(getString(R.string.loading));
        mTextViewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation to a caller waiting for a result before closing.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_account);
        // Uses the same after-purchase action as the PDF upsell screen, through the inherited
        // setter.
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_FINISH);

        mCoordinatorLayout = findViewById(R.id.coordinator_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Setup recycler view
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.upgrade_v2_background));

        // mItems is still empty here, so the list has no rows until setupListItems runs.
        mAdapter = new UpgradeAccountAdapter(mItems, true);
        LinearLayoutManager manager;
        // Phones get a single column; tablets get a two-span grid whose span lookup decides how
        // rows share a line.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            // For example, with two options at adapter positions 1 and 2, each takes span 1 and
            // they share a row while the header at 0 takes both spans; a third option would sit
            // alone, and the arrow after it starts a new full-width row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int adapterPosition) {
                    // Upgrade option items share a row, every other item spans the whole row
                    List<Integer> singleSpanViewTypes = new ArrayList<>();
                    singleSpanViewTypes.add(UpgradeAccountAdapter.VIEW_TYPE_UPGRADE_V2_OPTION);
                    int spanSize = 1;
                    if (!singleSpanViewTypes.contains(mAdapter.getItemViewType(adapterPosition))) {
                        spanSize = 2;
                    }
                    return spanSize;
                }
            });
            manager = gridLayoutManager;
        } else {
            manager = new LinearLayoutManager(this);
        }
        // GridLayoutManager extends LinearLayoutManager, so this one call sets vertical
        // orientation for both branches.
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Row count changes when the options arrive, so the size is not declared fixed.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        // Set up progress bar and empty text view
        mProgressBar = findViewById(android.R.id.progress);
        Utils.setCustomProgressBarColor(this, mProgressBar);
        mTextViewEmpty = findViewById(android.R.id.empty);

        // Set the help message
        String helpMessage = getString(R.string.help_account_upgrade);
        setHelpMessage(helpMessage);

        // Start setting up Google Play Billing Client process
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int billingResponseCode = billingResult.getResponseCode();
                // Options are requested only for an OK setup; for any other code this logs the
                // code and requests nothing.
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                    // Load the subscription options once billing is ready
                    getSubscriptionOptions();
                } else {
                    Log.w(LOG_TAG, "Billing service setup failed. Response code: " + billingResponseCode);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged; this listener does not reconnect or reload.
                Log.w(LOG_TAG, "Billing service disconnected");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that supplies action_help, which is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.account_upgrade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Tracker tracker = ((BVApplication) getApplication()).getTracker();
        int id = item.getItemId();

        // Up arrow: logs a back-to-home click, then closes without calling setResult.
        if (id == android.R.id.home) {
            tracker.send(new EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_home))
                    .build());
            finish();
            return true;
        } else if (id == R.id.action_help) {
            tracker.send(new EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_help))
                    .build());
            showHelpDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
