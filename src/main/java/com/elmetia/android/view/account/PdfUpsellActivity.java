/*
 * Shows an upsell screen with a buy area and a dismiss link, locks phones to portrait, and reports
 * a screen view to the analytics tracker on creation. Dismissing, through either the dismiss text
 * or the back button, closes with RESULT_CANCELED. The toolbar up arrow logs a menu click event
 * and closes without calling setResult.
 */
package com.elmetia.android.view.account;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.view.BaseActivity;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;

@Deprecated
public class PdfUpsellActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // Sets the cancelled result before closing so a caller that started this screen for a
        // result sees that the user backed out; the dismiss link reuses this path.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_upsell);
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_FINISH);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Fills the inherited mCoordinatorLayout field; in the upgrade activity below this is the
        // view passed to network failure handling.
        mCoordinatorLayout = findViewById(R.id.coordinator_layout);

        // Set the orientation for phones. Let tablets work with any orientation
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        // is_tablet is a boolean resource, so its value follows the device configuration; only
        // when it is false is the orientation pinned.
        if (!isTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Set up views
        LinearLayout layoutBuy = findViewById(R.id.layout_buy);
        final TextView textViewDismiss = findViewById(R.id.text_view_dismiss);
        layoutBuy.setOnClickListener(this);
        textViewDismiss.setOnClickListener(this);

        // Start tracking this screen
        String screenName = getString(R.string.ga_screen_name_pdf_upsell);
        // The tracker comes from the application object, so this cast requires the app to run as
        // BVApplication.
        Tracker tracker = ((BVApplication) getApplication()).getTracker();
        tracker.setScreenName(screenName);
        tracker.send(new ScreenViewBuilder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Tracker tracker = ((BVApplication) getApplication()).getTracker();
        int id = item.getItemId();

        // Up arrow enabled in onCreate: it records a back-to-report click before closing.
        if (id == android.R.id.home) {
            tracker.send(new EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_report))
                    .build());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.layout_buy:
                break;
            // Routes through onBackPressed so dismissing also returns RESULT_CANCELED.
            case R.id.text_view_dismiss:
                onBackPressed();
                break;
        }
    }
}
