/*
 * Shows a screen of subscription upgrade choices that the user taps to start a purchase. onCreate
 * binds the views, then connects the inherited billing client; only when billing setup reports OK
 * does getSubscriptionOptions request the options from the server. A valid response is passed to
 * showUpgradeOptions, which inflates one tappable card per option; a tap logs the choice through
 * TrackUtils and calls the inherited purchase method. The screen moves between three states:
 * progress bar, message text and option list. showProgress, showMessage and showUpgradeOptions
 * each show one of these and hide the other two.
 */
package com.elmetia.android.view.account;

import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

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
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.PurchaseCapableActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("deprecation")
@Deprecated
public class UpgradeAccountV3Activity extends PurchaseCapableActivity {

    /**
     * Used as the log tag and also passed to the response meta's getStatus call.
     */
    private static final String LOG_TAG = UpgradeAccountV3Activity.class.getSimpleName();

    private LinearLayout mLayoutUpgradeOptions;
    private ProgressBar mProgressBar;
    private TextView mTextViewEmpty;
    /**
     * Read from the is_tablet boolean resource in onCreate; it chooses the card width formula and
     * whether the screen is locked to portrait.
     */
    private boolean mIsTablet;

    /**
     * Runs only after billing setup succeeds. A response counts as success only if it is 2xx, its
     * body and meta are non-null, the meta status is 200 and the subscription is non-null. A 401
     * forces logout instead. Every other response ends in the generic error message, while
     * transport failures go to NetworkUtils.
     */
    private void getSubscriptionOptions() {
        showProgress();

        // Starts from the shared parameter map built by Utils and adds device_type=google.
        Map<String, String> params = Utils.createAnnotatedParameterMap(this);
        params.put("device_type", "google");
        RetroFitSingleton.getInstance(getApplicationContext()).getElmeTiaService().getSubscriptionOptions(params).enqueue(new Callback<SubscriptionOptionResponse>() {
            public void onResponse(Call<SubscriptionOptionResponse> call, Response<SubscriptionOptionResponse> response) {
                boolean isSuccess = false;
                if (response.isSuccessful()) {

                    SubscriptionOptionResponse subscriptionOptionResponse = response.body();

                    if (subscriptionOptionResponse != null) {

                        if (subscriptionOptionResponse.getMeta() != null && subscriptionOptionResponse.getMeta().getStatus(LOG_TAG) == HttpURLConnection.HTTP_OK) {

                            if (subscriptionOptionResponse.getSubscription() != null) {
                                Subscription subscription = subscriptionOptionResponse.getSubscription();
                                showUpgradeOptions(subscription.getUpgradeOptions());
                                isSuccess = true;
                            }
                        }
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                    forceLogout();
                    // Marked as success only so that no error message is shown over the logout
                    // that was just started.
                    isSuccess = true;
                }

                if (!isSuccess) {
                    showMessage("Error getting subscription options");
                }
            }

            public void onFailure(Call<SubscriptionOptionResponse> call, Throwable t) {
                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting subscription options.", t);
            }
        });
    }

    /**
     * Replaces both the progress bar and the option list with the given text.
     */
    private void showMessage(String message) {
        mProgressBar.setVisibility(View.GONE);
        mTextViewEmpty.setVisibility(View.VISIBLE);
        mTextViewEmpty.setText(message);
        mLayoutUpgradeOptions.setVisibility(View.GONE);
    }

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTextViewEmpty.setVisibility(View.GONE);
        mLayoutUpgradeOptions.setVisibility(View.GONE);
    }

    /**
     * Card width is half the screen width minus 20 px on phones, for example 1080 → 520. On
     * tablets it is half minus a sixth, for example 1200 → 600 - 200 = 400. Any exception in the
     * loop, such as a null list or a bad renewal period, is caught below and shows error_unknown
     * instead.
     */
    private void showUpgradeOptions(List<UpgradeOption> upgradeOptions) {
        try {
            Display display = getWindowManager().getDefaultDisplay();
            Point sizePoint = new Point();
            display.getSize(sizePoint);
            int widthPixels = sizePoint.x;
            int optionWidth = (widthPixels / 2) - 20;

            if (mIsTablet) {
                widthPixels = sizePoint.x;
                optionWidth = (widthPixels / 2) - (widthPixels / 6);
            }

            int position = 0;
            for (UpgradeOption option : upgradeOptions) {
                final LinearLayout layoutOption = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_upgrade_account_v3_option, null);
                TextView txtViewPeriod = layoutOption.findViewById(R.id.text_view_term);
                TextView txtViewAmount = layoutOption.findViewById(R.id.text_view_price);
                TextView txtViewPriceBreakdown = layoutOption.findViewById(R.id.text_view_price_breakdown);
                ImageView imgViewRibbon = layoutOption.findViewById(R.id.image_view_ribbon);
                int amountInCents = option.getAmount();
                // The renewal period arrives as a string and is parsed here; a non-numeric value
                // throws NumberFormatException, which the outer catch handles.
                int period = Integer.valueOf(option.getRenewalPeriod());

                String period1 = String.valueOf(period);
                txtViewAmount.setText(getString(R.string.dollar_amount, Utils.toDollarAmount(amountInCents)));

                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        optionWidth, ViewGroup.LayoutParams.MATCH_PARENT, 1f);

                // The first option is shown as the single-month term, the rest with a monthly price breakdown
                int price;
                // The monthly breakdown uses integer division on cents before converting to
                // dollars. For example, 5994 cents over 6 months gives 999, shown as 9.99, while
                // 1000 over 3 gives 333, shown as 3.33. A period of 0 on a non-first card throws
                // ArithmeticException, which is caught below.
                double price2;
                if (position == 0) {
                    txtViewPeriod.setText(getString(R.string.upgrade_v3_term_singular, period1));
                    layoutOption.setBackgroundResource(R.drawable.shape_background_upgrade_v3_option_odd);
                    txtViewPeriod.setBackgroundResource(R.drawable.shape_background_upgrade_v3_option_odd_term);
                    imgViewRibbon.setVisibility(View.GONE);
                    txtViewPriceBreakdown.setText(getString(R.string.upgrade_v3_price_breakdown_one_month));
                    // The 10 px right margin here and the 10 px left margin on the other cards
                    // leave a gap between neighbouring cards.
                    params.setMargins(0, 0, 10, 0);
                } else {
                    txtViewPeriod.setText(getString(R.string.upgrade_option_term_plural, period1));
                    imgViewRibbon.setVisibility(View.VISIBLE);
                    price = amountInCents / period;
                    price2 = price / 100.0;
                    txtViewPriceBreakdown.setText(getString(R.string.upgrade_option_price_breakdown, price2));
                    params.setMargins(10, 0, 0, 0);
                }

                layoutOption.setLayoutParams(params);

                // The lambda captures this iteration's option, so each card tracks and purchases
                // its own option.
                layoutOption.setOnClickListener(v -> {
                    TrackUtils.trackUpgradeOptionClicked(UpgradeAccountV3Activity.this, option, UpgradeAccountV3Activity.this);
                    purchase(option);
                });
                mLayoutUpgradeOptions.addView(layoutOption, layoutOption.getLayoutParams());
                position++;
            }

            // The list is shown only after every card has been added, so a partly built list is
            // never visible on success.
            mLayoutUpgradeOptions.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mTextViewEmpty.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error showing upgrade options", e);
            mLayoutUpgradeOptions.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mTextViewEmpty.setText(getString(R.string.error_unknown));
            mTextViewEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tells the caller the upgrade was cancelled before closing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_account_v3);
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_FINISH);

        // Assigned before the billing connection starts, because the network failure handler uses
        // it.
        mCoordinatorLayout = findViewById(R.id.coordinator_layout);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Phones are locked to portrait; tablets keep the default orientation.
        mIsTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!mIsTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // These views must be bound before startConnection, since its callback leads to
        // getSubscriptionOptions, which touches them immediately.
        mProgressBar = findViewById(R.id.progress_bar);
        mTextViewEmpty = findViewById(android.R.id.empty);
        setHelpMessage(getString(R.string.help_account_upgrade));
        mLayoutUpgradeOptions = findViewById(R.id.layout_upgrade_options);

        // If setup fails or the service disconnects, only a warning is logged; no request is made
        // and the view states are left unchanged.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    getSubscriptionOptions();
                } else {
                    Log.w(LOG_TAG, "Billing service setup failed. Response code: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w(LOG_TAG, "Billing service disconnected");
            }
        });
    }

    /**
     * Both the up button and the help item send an analytics click event with their own label
     * before acting; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final Tracker tracker = ((BVApplication) getApplication()).getTracker();
        int id = menuItem.getItemId();

        // Handle back button pushes
        if (id == android.R.id.home) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_home))
                    .build());
            finish();
            return true;
        } else if (id == R.id.action_help) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_help))
                    .build());
            showHelpDialog();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        // This menu supplies the action_help item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.account_upgrade, menu);
        return true;
    }
}
