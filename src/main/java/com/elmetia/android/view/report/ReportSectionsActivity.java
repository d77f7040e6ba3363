/*
 * Shows a report's sections as tabbed pages of a view pager, built from the ReportAttributes
 * passed in the launching intent. onCreate reads the attributes and starting section from the
 * extras before setupUI, because setupUI builds the toolbar, pager, tabs and feedback button from
 * them. On resume the current subscription state is compared with mAccountState, and a difference
 * calls reloadReport. reloadReport returns to MainActivity and launches the report again. The
 * attributes are also written into the saved instance state and read back on restore.
 */
package com.elmetia.android.view.report;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elmetia.android.BVApplication;
import com.elmetia.android.MainActivity;
import com.elmetia.android.R;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.adapter.ReportSectionPagerAdapter;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.google.android.material.tabs.TabLayout;

public class ReportSectionsActivity extends ReportBaseActivity {

    private static final String LOG_TAG = "ReportSectionsActivity";

    /**
     * Colors the status bar with the given color resource; lightIcons true turns light-status-bar
     * appearance off, so the icons draw light for dark bar colors.
     */
    private void changeStatusBarColor(int color, boolean lightIcons) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
        WindowInsetsControllerCompat view = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
        view.setAppearanceLightStatusBars(!lightIcons);
    }

    /**
     * Reads mReportAttributes throughout, so it must run after onCreate has set them; a null or
     * empty title falls back to a title derived from the report type.
     */
    private void setupUI() {
        if (!TextUtils.isEmpty(mReportAttributes.getTitle())) {
            setTitle(mReportAttributes.getTitle());
        } else {
            setReportTitle(mReportAttributes.getReportType());
        }

        setReportHelpMessage(mReportAttributes.getReportType());

        mCoordinatorLayout = findViewById(R.id.coordinator_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        mLayoutContent = findViewById(R.id.layout_report_content);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        mTextViewEmpty = findViewById(android.R.id.empty);

        ReportSectionPagerAdapter adapter = new ReportSectionPagerAdapter(getSupportFragmentManager(),
                mReportAttributes);
        mViewPager.setAdapter(adapter);
        // The starting page is selected before the listener is attached, so
        // handleViewPagerPageSelection is not called for it, and the section name and title for
        // that position are set directly after the tabs.
        mViewPager.setCurrentItem(mSelectedSectionPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                handleViewPagerPageSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tabs are built from the adapter already on the pager, so this has to follow setAdapter.
        tabLayout.setupWithViewPager(mViewPager);

        setFeedbackSectionName(mSelectedSectionPosition);
        setCurrentSectionTitle(mSelectedSectionPosition);

        mFabReportSectionFeedback = findViewById(R.id.fab_feedback);
        mFabReportSectionFeedback.setOnClickListener(this);

        // The feedback button and its onboarding appear only for the detailed person report type,
        // matched ignoring case; for other types the button keeps the visibility it has in the
        // layout.
        if (mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report")) {
            mFabReportSectionFeedback.setVisibility(View.VISIBLE);
            showReportSectionFeedbackOnboarding();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_universal_sections);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mShowMonitoring = PermissionUtils.showReportMonitoring(this);
        mDidReportFinishedLoading = true;

        setAccountState();
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_RELOAD);

        if (mViewModel == null) {
            // Use this to retain the view model across device rotation changes
            mViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
            ((BVApplication) getApplication()).getAppComponent().inject(mViewModel);
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Without extras both fields keep their prior values; getInt gives 0 when the
                // position key is absent, so the pager then opens on the first section.
                mReportAttributes = (ReportAttributes) extras.getSerializable("PARAM_REPORT_ATTRIBUTES");
                mSelectedSectionPosition = extras.getInt("PARAM_SELECTED_SECTION_POSITION");
            } else {
                Log.e(LOG_TAG, "Bundle with extras is null");

            }
        } else {
            Log.e(LOG_TAG, "Intent is null");
        }

        supportInvalidateOptionsMenu();

        setupUI();

        // The tracked label always uses the first section title, whatever page the pager opened
        // on: screen name S and first title T give "S - T".
        String screenName = TrackUtils.getScreenName(this, mReportAttributes.isTeaser(), mReportAttributes.getReportType());
        TrackUtils.trackReportSectionView(ReportSectionsActivity.this,
                screenName, screenName + " - " + mReportAttributes.getSectionTitles().get(0), mReportAttributes.getPermalink());
    }

    /**
     * Runs after onCreate, so the restored attributes replace mReportAttributes only after setupUI
     * has already used the intent's copy.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mReportAttributes = (ReportAttributes) savedInstanceState.getSerializable("PARAM_REPORT_ATTRIBUTES");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped when no account state is held; otherwise a case-insensitive mismatch with the
        // current subscription state reloads the report and finishes this activity.
        if (mAccountState != null) {
            mAccountStateOnResume = PermissionUtils.getAccount(this).getSubscriptionInfo().getSubscriptionState();
            new StringBuilder().append("Account state on resume: ").append(mAccountStateOnResume);
            if (!mAccountStateOnResume.equalsIgnoreCase(mAccountState)) {
                reloadReport(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("PARAM_REPORT_ATTRIBUTES", mReportAttributes);
    }

    @Override
    public void reloadReport(boolean finishActivity) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and finishes the activities above it
        // in the task, and the report is then launched on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utils.launchReport(this, mReportAttributes.getReportType(), mReportAttributes.getPermalink(),
                mReportAttributes.getPersonId(), mReportAttributes.getSearchCriteria());
        if (finishActivity) {
            finish();
        }
    }
}
