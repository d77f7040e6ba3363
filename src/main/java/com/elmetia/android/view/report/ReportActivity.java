/*
 * Loads and displays one report of one of several types, as a list of items and, when the layout
 * has a sections pane, also as a tabbed pager of sections. runReport picks the starting key. A
 * permalink fetches the report through ReportViewModel, a person id first creates a report to get
 * a permalink, and search criteria first query a teaser endpoint and then create the full report.
 * A successful result reaches setupReportData, directly or through
 * setupLockedSectionsAndReportData, which rebuilds the section titles in mReportAttributes and the
 * shared mItems list before showReport refreshes the views. mReportAttributes holds the state the
 * screens share, is saved with the instance state and is handed to the section screens.
 */
package com.elmetia.android.view.report;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elmetia.android.BVApplication;
import com.elmetia.android.Constants;
import com.elmetia.android.R;
import com.elmetia.android.data.local.entity.ComplaintEntity;
import com.elmetia.android.model.v4.account.Account;
import com.elmetia.android.model.v4.report.email.Social;
import com.elmetia.android.model.v4.report.property.Property;
import com.elmetia.android.model.v5.ReportLockedSections;
import com.elmetia.android.model.v5.ReportMetadata;
import com.elmetia.android.model.v5.entity.Person;
import com.elmetia.android.model.v5.entity.shared.Name;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.teaser.phone.PhoneSearch;
import com.elmetia.android.networking.response.v5.CreateReportResponse;
import com.elmetia.android.networking.response.v5.ReportResponse;
import com.elmetia.android.presenter.PresenterUtils;
import com.elmetia.android.presenter.ReportPresenter;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.PermissionUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.adapter.ReportAdapter;
import com.elmetia.android.view.adapter.ReportSectionPagerAdapter;
import com.elmetia.android.view.bean.ReportHeader;
import com.elmetia.android.view.bean.ReportPlaceholder;
import com.elmetia.android.viewmodel.ComplaintsViewModel;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields such as mReportAttributes, mViewModel, mViewPager, mHeaderTitle and the account report
 * limits are not declared here and come from ReportBaseActivity.
 */
public class ReportActivity extends ReportBaseActivity {

    /**
     * Adapter position that handleTapOnSection treats specially in person reports: a tap at this
     * position goes to section 0.
     */
    private final int NAME_ANCESTRY_INDEX = 2;

    private static final String LOG_TAG = ReportActivity.class.getSimpleName();

    private ReportPresenter mReportPresenter;
    /**
     * Last full report received. updateCheckedPerson rebuilds the list from it when another person
     * chip is checked, so it has to be set before any chip can be picked.
     */
    private ReportResponse mReportResponse = null;
    /**
     * Set once the view model observers are registered, so later calls to getReportAndObserve only
     * issue the request and do not attach a second set of observers.
     */
    private boolean mReportObserved;

    private RecyclerView mRecyclerView;
    private ReportAdapter mAdapter;
    /**
     * Backing list handed to the adapter at creation. Afterwards it is only changed in place, by
     * clearing and refilling, and each change is followed by notifyDataSetChanged. The scroll
     * listener also reads it by layout position.
     */
    private List<Object> mItems = new LinkedList<>();
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * True when the layout contains the sections pane. It decides whether the pager, tabs and
     * feedback button are set up and updated.
     */
    private boolean mTwoPane = false;

    private ChipGroup mPeopleChipGroup;
    private HorizontalScrollView mPeopleHorizontalScrollView;

    private Chronometer mReportChronometer;

    private TabLayout mTabLayout;
    /**
     * Lets the page listener treat the first settled page as selected exactly once; it is cleared
     * after that first call.
     */
    private boolean firstStartup = true;
    private ReportSectionPagerAdapter mViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_universal);

        // Devices whose resources set portrait_only are locked to portrait before any other setup.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Show report monitoring
        mShowMonitoring = PermissionUtils.showReportMonitoring(this);

        // Set the account state
        setAccountState();

        // Set the action after purchase
        setActionAfterPurchase(ACTION_AFTER_PURCHASE_RELOAD);

        // Get the report type, report parameter and report parameter value
        mReportAttributes = new ReportAttributes();
        // Extras fill the attributes. A missing intent or extras bundle is only logged, and the
        // attributes keep whatever values they start with.
        Intent intent = getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                mReportAttributes.setReportType(extras.getString("PARAM_REPORT_TYPE"));
                mReportAttributes.setPermalink(extras.getString("PARAM_PERMALINK"));
                mReportAttributes.setPersonId(extras.getString("PARAM_PERSON_ID"));
                mReportAttributes.setSearchCriteria(extras.getString("PARAM_SEARCH_CRITERIA"));
            } else {
                Log.e(LOG_TAG,"Bundle with extras is null");
            }
        } else {
            Log.e(LOG_TAG,"Intent is null");
        }
        // Only the permalink is taken from the saved state here. A screen recreated after a report
        // was created from search criteria or a person id then fetches that report directly
        // instead of creating another one, because runReport tries the permalink first.
        if (savedInstanceState != null && savedInstanceState.getSerializable("PARAM_REPORT_ATTRIBUTES") != null) {
            mReportAttributes.setPermalink(((ReportAttributes) savedInstanceState.getSerializable("PARAM_REPORT_ATTRIBUTES")).getPermalink());
        }

        supportInvalidateOptionsMenu();
        mReportPresenter = new ReportPresenter(this, mReportAttributes);
        mAdapter = new ReportAdapter(mItems, null);

        // ViewModelProvider returns the same view model for this activity across configuration
        // changes; its dependencies are injected on every creation anyway.
        mViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        ((BVApplication) getApplication()).getAppComponent().inject(mViewModel);

        // The complaints view model is only needed for vehicle reports, whose branch in
        // setupReportData is the only path into getVehicleComplaintsAndObserve.
        if (mReportAttributes.getReportType().equalsIgnoreCase("vehicle_report")) {
            mComplaintsViewModel = new ViewModelProvider(this).get(ComplaintsViewModel.class);
            ((BVApplication) getApplication()).getAppComponent().inject(mComplaintsViewModel);
        }

        // setupUI has to run first. runReport shows the placeholder straight away, and that uses
        // the recycler view, the empty text view and, in two-pane layouts, the tab and pager views
        // created there.
        setupUI();
        runReport();
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            // This runs after onCreate, so the report has already been started with the intent's
            // attributes and the saved permalink. From here on, the restored instance, including
            // its selected person index, replaces them.
            mReportAttributes = (ReportAttributes) savedInstanceState.getSerializable("PARAM_REPORT_ATTRIBUTES");
            restoreCheckedPerson();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Check the current account state again to know what options to show
        if (mAccountState != null) {
            // The subscription state read on resume is compared with the one recorded by
            // setAccountState. A change refreshes the menu and reloads the report, so locked or
            // teaser content follows the new subscription.
            Account account = PermissionUtils.getAccount(this);
            if (account != null) {
                mAccountStateOnResume = account.getSubscriptionInfo().getSubscriptionState();
                // Check if the subscription state changed
                if (!mAccountStateOnResume.equalsIgnoreCase(mAccountState)) {
                    supportInvalidateOptionsMenu();
                    // Reload the report because the subscription state changed
                    reloadReport(false);
                }
            } else {
                Utils.logWarning(LOG_TAG, "Account state on resume: " + mAccountStateOnResume);
            }
        }

        // Username reports on phones are reloaded on every resume, not only when the subscription
        // changes.
        if(mReportAttributes.getReportType() != null && !getResources().getBoolean(R.bool.is_tablet) &&
                mReportAttributes.getReportType().equalsIgnoreCase("username_report")) {
            reloadReport(false);
        }

        // Runs after any reload started above. The chip for the stored person index is checked if
        // such a chip exists at this point.
        restoreCheckedPerson();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save the report attributes
        super.onSaveInstanceState(outState);
        // The whole attributes object is saved. onCreate reads only its permalink, and
        // onRestoreInstanceState then takes all of it.
        outState.putSerializable("PARAM_REPORT_ATTRIBUTES", mReportAttributes);
    }

    /**
     * If a chip stands for the selected person, it will be checked, otherwise nothing will
     * happen
     */
    private void restoreCheckedPerson() {
        if(mReportAttributes != null) {
            int selectedPersonIndex = mReportAttributes.getSelectedPersonIndex();
            // The stored value is a person index, which each chip carries as its tag; people
            // without a name get no chip, so it can differ from the chip's position. An index
            // that no chip carries leaves the checked chip unchanged.
            View chip = mPeopleChipGroup != null ? mPeopleChipGroup.findViewWithTag(selectedPersonIndex) : null;
            if (chip != null) {
                int chipId = chip.getId();
                mPeopleChipGroup.check(chipId);
                Log.v(LOG_TAG, "Person selector checked item restored to person in index " + selectedPersonIndex + ", chip with id: " + chipId);
            }
        }
    }

    /**
     * isLight is inverted before use. True turns the light status bar appearance off so the system
     * draws light icons over the color, and false turns it on for dark icons.
     */
    private void changeStatusBarColor(int resourcesId, boolean isLight) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, resourcesId));
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(!isLight);
    }

    private void setupUI() {

        setReportTitle(mReportAttributes.getReportType());
        setReportHelpMessage(mReportAttributes.getReportType());

        // The sections pane exists only in some layouts, and its presence alone switches the
        // screen to two-pane mode.
        if (findViewById(R.id.layout_report_sections) != null) {
            mTwoPane = true;
        }

        mCoordinatorLayout = findViewById(R.id.coordinator_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowHomeEnabled(true);
        }

        mReportChronometer = findViewById(R.id.chronometer);
        mReportChronometer.setFormat(Constants.REPORT_CHRONOMETER_FORMAT);
        mReportChronometer.setBase(SystemClock.elapsedRealtime());
        mReportChronometer.setOnChronometerTickListener(chronometer -> {
            // mCreateTime is in milliseconds, counted from the base set during setup and not from
            // the later start call. The log divides it by 100, so it shows tenths of a second. The
            // chronometer ticks about once a second, so after the timeout the event is sent on
            // each tick until showReport stops it.
            mCreateTime = SystemClock.elapsedRealtime() - chronometer.getBase();
            Log.v(LOG_TAG, "Report create elapsed time: " + mCreateTime/100);
            // Report creation taking longer than two minutes
            if (mCreateTime > REPORT_TIMEOUT) {
                TrackUtils.sendGAEvent(ReportActivity.this, getString(R.string.ga_category_report_old),
                        getString(R.string.ga_event_report_timeout), mReportAttributes.getPermalink(), null, null);
            }
        });

        mPeopleHorizontalScrollView = findViewById(R.id.people_horizontal_scroll_view);
        mPeopleChipGroup = findViewById(R.id.people_chip_group);
        // Single selection with selection required means that once a chip is checked, tapping it
        // again cannot clear the selection.
        mPeopleChipGroup.setSingleSelection(true);
        mPeopleChipGroup.setSelectionRequired(true);
        mPeopleChipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> {
            if(checkedId != ChipGroup.NO_ID) {
                // Chip ids match their position in the group
                Chip chip = (Chip) chipGroup.getChildAt(checkedId);
                if(chip != null) {
                    // The tag holds the real person index. Example: people A, B without a name,
                    // and C give chips A (id 0, tag 0) and C (id 1, tag 2). Checking the second
                    // chip therefore selects person 2.
                    int personIndex = (int) chip.getTag();
                    Log.v(LOG_TAG, "Checked chip changed to chip with person index: " + personIndex);
                    updateCheckedPerson(personIndex);
                }
            }
        });

        mLayoutContent = findViewById(R.id.layout_report_content);
        mRecyclerView = findViewById(R.id.recycler_view);
        mTextViewEmpty = findViewById(android.R.id.empty);
        mTextViewEmpty.setVisibility(View.GONE);

        mRecyclerView.setAdapter(mAdapter);

        // Three spans per row: VIEW_TYPE_TOC_SECTION takes one span, so three such items share a row,
        // and every other type fills the row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mAdapter.getItemViewType(position);
                // TOC section items take a single column, all others the full row
                if(viewType == ReportAdapter.VIEW_TYPE_TOC_SECTION) {
                    return 1;
                }
                return 3;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mHeaderTitle is only set once report data has been built, so until then the
                // title is left alone. While a ReportHeader is the first visible row, the activity
                // title is shown. Once it scrolls away, the report's own title replaces it.
                if (mActionBar != null && mHeaderTitle != null) {
                    int index = layoutManager.findFirstVisibleItemPosition();
                    // Layout positions are used directly as indexes into mItems. This relies on
                    // the adapter showing that list in order.
                    Object o = index != RecyclerView.NO_POSITION ? mItems.get(index) : null;
                    if (o instanceof ReportHeader) {
                        mActionBar.setTitle(getTitle());
                    } else {
                        mActionBar.setTitle(mHeaderTitle);
                    }
                }

            }
        });

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With motion event splitting off, two children cannot receive separate touches at the
        // same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        if (mTwoPane) {
            setupTwoPaneUI();
        }

    }

    private void setupTwoPaneUI() {
        // Section 0 becomes the current title and feedback name before the pager exists. The pager
        // adapter made here is built before any report data arrives and is replaced in showReport.
        setFeedbackSectionName(0);
        setCurrentSectionTitle(0);

        mViewPagerAdapter = new ReportSectionPagerAdapter(getSupportFragmentManager(), mReportAttributes);
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the first callback with no offset counts. It is handled like a selection of
                // page 0, so the first page gets the same handling as pages selected later.
                if (firstStartup && positionOffset == 0 && positionOffsetPixels == 0) {
                    onPageSelected(0);
                    firstStartup = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

                handleViewPagerPageSelection(position);

                if (getResources().getBoolean(R.bool.is_tablet)) {
                    // The table of contents entry is found by the section title at the same index
                    // as the page. Section titles therefore have to be in page order for this
                    // lookup. On tablets the list is then redrawn to show the selection.
                    mAdapter.setSelectedToCSection(mReportAttributes.getSectionTitles().get(position));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(0);

        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setBackgroundResource(R.drawable.ic_report_header_background_placeholder);
        mTabLayout.setupWithViewPager(mViewPager);
        mFabReportSectionFeedback = findViewById(R.id.fab_feedback);
        mFabReportSectionFeedback.setOnClickListener(this);
    }

    private void runReport() {
        // Old items and section titles are cleared and the placeholder shown before any request
        // starts.
        showPlaceholder();

        // Keys are tried in a fixed order: permalink, then person id, then search criteria.
        // Example: an intent carrying both a permalink and search criteria fetches the permalink's
        // report and never runs the teaser search.
        if(mReportAttributes.getPermalink() != null) {
            Log.i(LOG_TAG, "Permalink: " + mReportAttributes.getPermalink());
            getReportAndObserve(mReportAttributes.getPermalink());
        } else if(mReportAttributes.getPersonId() != null) {
            Log.i(LOG_TAG, "Person id: " + mReportAttributes.getPersonId());
            getReportPermalinkByPersonId(mReportAttributes.getPersonId());
        } else if(mReportAttributes.getSearchCriteria() != null) {
            Log.i(LOG_TAG, "Search criteria: " + mReportAttributes.getSearchCriteria());
            preFlightReport(mReportAttributes.getSearchCriteria());
        } else {
            Utils.logError(LOG_TAG, "No permalink, person id or search criteria parameters to run the report", null);
            showError();
        }
    }

    /**
     * Preflight the report against the teaser endpoint before creating the full report
     *
     * @param searchCriteria        the search criteria
     */
    private void preFlightReport(String searchCriteria) {
        Log.i(LOG_TAG, "Will preflight report of type " + mReportAttributes.getReportType() + " for search criteria:" + searchCriteria);

        // Only email, phone and property report types have a teaser path. For any other type with
        // only search criteria, no request starts and the placeholder stays.
        if(mReportAttributes.getReportType().equalsIgnoreCase("social_network_report")) {
            preFlightEmailReport(searchCriteria);
        } else if(mReportAttributes.getReportType().equalsIgnoreCase("reverse_phone_report")) {
            preFlightPhoneReport(searchCriteria);
        } else if(mReportAttributes.getReportType().equalsIgnoreCase("property_report")) {
            preFlightPropertyReport(searchCriteria);
        }
    }

    /**
     * Make a network request to create an email report
     */
    private void preFlightEmailReport(String email) {

        // Teaser step: a JSON search against the type's teaser URL. The full report is created
        // only if this succeeds, and the teaser body is kept for the 426 fallback below.
        Map<String, String> emailTeaserSearchParams = new HashMap<>();
        emailTeaserSearchParams.put("exporttype", "json");
        emailTeaserSearchParams.put("email", email);

        String url = NetworkUtils.getTeaserUrl("social_network_report", this);
        Call<Social> call = RetroFitSingleton.getInstance(this)
                .getElmeTiaService().teaserEmailSearch(url, emailTeaserSearchParams);

        call.enqueue(new Callback<Social>() {
            @Override
            public void onResponse(@NonNull Call<Social> call, @NonNull Response<Social> response) {

                if(response.isSuccessful()) {
                    Social socialReportResponse = response.body();

                    // The create request carries the report type and the email under a meta key.
                    // The returned permalink then goes through the same fetch as a permalink from
                    // the intent.
                    Map<String, String> params = new HashMap<>();
                    params.put("report_type", "social_network_report");
                    params.put("meta[email]", email);

                    String tmpSearchCriteria = "meta[email]=" + email;
                    Log.v(LOG_TAG, "Will attempt to create a full report of type " + mReportAttributes.getReportType() +
                            " with search criteria: " + tmpSearchCriteria);

                    Call<CreateReportResponse> reportCall = RetroFitSingleton.getInstance(ReportActivity.this)
                            .getElmeTiaService().createReport(params);

                    reportCall.enqueue(new Callback<CreateReportResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CreateReportResponse> call, @NonNull Response<CreateReportResponse> response) {

                            if(response.isSuccessful()) {
                                String permalink = response.body().getReport().getPermalink();

                                if (permalink != null) {
                                    // Storing the permalink lets a reload or a recreated screen
                                    // fetch this report directly instead of creating another one.
                                    mReportAttributes.setPermalink(permalink);
                                    mReportChronometer.start();
                                    getReportAndObserve(permalink);
                                } else {
                                    // With no permalink in a successful response, only a log line
                                    // is written and the placeholder stays on screen.
                                    Utils.logError(LOG_TAG, "Error creating full report of type" + mReportAttributes.getReportType() + ". Permalink is null", null);
                                }
                            } else {
                                Utils.logError(LOG_TAG, "Error creating full report of type " + mReportAttributes.getReportType(), null);
                                switch (response.code()) {
                                    case 401: {
                                        Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                                        forceLogout();
                                    }
                                    break;

                                    case 426: {
                                        // A 426 with a nonzero report limit and none remaining
                                        // shows the limit notice and closes the screen. Otherwise
                                        // the teaser body from the first request is rendered,
                                        // which setupReportData handles as a teaser. Example: a
                                        // limit of 10 with 0 remaining closes the screen, while a
                                        // limit of 0 shows the teaser.
                                        if (mAccountSubscriptionReportLimit != 0 && mAccountSubscriptionReportsRemaining == 0) {
                                            Utils.launchReportLimitNotice(ReportActivity.this);
                                            finish();
                                        } else {
                                            setupReportData(socialReportResponse);
                                        }
                                    }
                                    break;

                                    case 429: {
                                        Utils.launchRequestRateLimitDialog(ReportActivity.this);
                                    }
                                    break;

                                    case 451: {
                                        Utils.logError(LOG_TAG, "Error creating report. Unavailable for legal reasons", null);
                                        // A legal-reasons failure leaves the placeholder in place
                                        // and asks for acceptance of both the terms of service and
                                        // the privacy policy.
                                        promptTermsOfServiceAcceptance();
                                        promptPrivacyPolicyAcceptance();
                                    }
                                    break;

                                    default: {
                                        showError();
                                        Utils.logError(LOG_TAG, "Error creating full report of type " + mReportAttributes.getReportType() + " HTTP status code: " + response.code(), null);
                                    }
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CreateReportResponse> call, @Nullable Throwable t) {
                            // Transport failures, unlike HTTP error codes, go to
                            // NetworkUtils.handleFailure and do not switch to the error view here.
                            NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error creating full report of type " + mReportAttributes.getReportType(), t);
                        }
                    });
                } else {
                    // A teaser rate limit shows only the rate-limit dialog and keeps the
                    // placeholder. Any other teaser error code shows the error view.
                    if (response.code() != 429) {
                        showError();
                        Utils.logError(LOG_TAG, "Error creating teaser report of type " + mReportAttributes.getReportType() + " HTTP status code: " + response.code(), null);
                    } else {
                        Utils.logError(LOG_TAG, "Error getting teaser report of type " + mReportAttributes.getReportType() + " TOO MANY REQUESTS", null);
                        Utils.launchRequestRateLimitDialog(ReportActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Social> call, @Nullable Throwable t) {
                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting teaser report of type " + mReportAttributes.getReportType(), t);
            }
        });
    }

    /**
     * Make a network request to create a phone report
     */
    private void preFlightPhoneReport(String phoneNumber) {

        Map<String, String> phoneTeaserSearchParams = new HashMap<>();
        phoneTeaserSearchParams.put("exporttype", "json");
        phoneTeaserSearchParams.put("phone", phoneNumber);

        String url = NetworkUtils.getTeaserUrl("reverse_phone_report", this);
        Call<PhoneSearch> call = RetroFitSingleton.getInstance(this)
                .getElmeTiaService().teaserPhoneSearch(url, phoneTeaserSearchParams);

        call.enqueue(new Callback<PhoneSearch>() {
            @Override
            public void onResponse(@NonNull Call<PhoneSearch> call, @NonNull Response<PhoneSearch> response) {

                if(response.isSuccessful()) {
                    PhoneSearch phoneSearchResponse = response.body();
                    // The full report is created with the phone number as the teaser response
                    // returned it, not with the raw input.
                    String formattedPhoneNumber = phoneSearchResponse.getQuery().getPhone();

                    Map<String, String> params = new HashMap<>();
                    params.put("report_type", "reverse_phone_report");
                    params.put("meta[phone_number]", formattedPhoneNumber);

                    String tmpSearchCriteria = "meta[phone_number]=" + formattedPhoneNumber;
                    Log.v(LOG_TAG, "Will attempt to create a full report of type " + mReportAttributes.getReportType() +
                            "with search criteria: " + tmpSearchCriteria);

                    Call<CreateReportResponse> reportCall = RetroFitSingleton.getInstance(ReportActivity.this)
                            .getElmeTiaService().createReport(params);

                    reportCall.enqueue(new Callback<CreateReportResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CreateReportResponse> call, @NonNull Response<CreateReportResponse> response) {

                            if(response.isSuccessful()) {
                                String permalink = response.body().getReport().getPermalink();

                                if (permalink != null) {
                                    mReportAttributes.setPermalink(permalink);
                                    mReportChronometer.start();
                                    getReportAndObserve(permalink);
                                } else {
                                    Utils.logError(LOG_TAG, "Error creating full report of type" + mReportAttributes.getReportType() + ". Permalink is null", null);
                                }
                            } else {
                                // Same code handling as the email flow; a 426 without an exhausted
                                // limit renders the phone teaser.
                                switch (response.code()) {
                                    case 401: {
                                        Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                                        forceLogout();
                                    }
                                    break;

                                    case 426: {
                                        if (mAccountSubscriptionReportLimit != 0 && mAccountSubscriptionReportsRemaining == 0) {
                                            Utils.launchReportLimitNotice(ReportActivity.this);
                                            finish();
                                        } else {
                                            setupReportData(phoneSearchResponse);
                                        }
                                    }
                                    break;

                                    case 429: {
                                        Utils.launchRequestRateLimitDialog(ReportActivity.this);
                                    }
                                    break;

                                    case 451: {
                                        Utils.logError(LOG_TAG, "Error creating report. Unavailable for legal reasons", null);
                                        promptTermsOfServiceAcceptance();
                                        promptPrivacyPolicyAcceptance();
                                    }
                                    break;

                                    default: {
                                        showError();
                                        Utils.logError(LOG_TAG, "Error creating full report of type " + mReportAttributes.getReportType() + " HTTP status code: " + response.code(), null);
                                    }
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CreateReportResponse> call, @Nullable Throwable t) {
                            NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error creating full report of type " + mReportAttributes.getReportType(), t);
                        }
                    });
                } else {
                    if (response.code() != 429) {
                        showError();
                        Utils.logError(LOG_TAG, "Error creating teaser report of type " + mReportAttributes.getReportType() + " HTTP status code: " + response.code(), null);
                    } else {
                        Utils.logError(LOG_TAG, "Error getting teaser report of type " + mReportAttributes.getReportType() + " TOO MANY REQUESTS", null);
                        Utils.launchRequestRateLimitDialog(ReportActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PhoneSearch> call, @Nullable Throwable t) {
                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting teaser report of type " + mReportAttributes.getReportType(), t);
            }
        });
    }

    /**
     * Make a network request to create a property report
     *
     * @param address   the address to search
     */
    private void preFlightPropertyReport(String address) {

        // A null address logs a warning and returns without any request, so the placeholder stays.
        if (address == null) {
            Utils.logWarning(LOG_TAG, "Address is null");
            return;
        }

        Map<String, String> propertyTeaserSearchParams = new HashMap<>();
        propertyTeaserSearchParams.put("exporttype", "json");
        propertyTeaserSearchParams.put("address", address);

        String url = NetworkUtils.getTeaserUrl("property_report", this);
        Call<ResponseBody> call = RetroFitSingleton.getInstance(this)
                .getElmeTiaService().teaserPropertySearch(url, propertyTeaserSearchParams);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                if(response.isSuccessful()) {

                    try {

                        // string() reads the whole body and can only be called once, so the raw
                        // text is kept in a variable for both logging and parsing.
                        String rawTeaserResponse = response.body().string();
                        Log.v(LOG_TAG, "Raw teaser property search: " + rawTeaserResponse);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();

                        // Passing through JSONObject makes malformed JSON throw here, before Gson
                        // is used. Any exception in this block, including a missing parcel address
                        // or missing address parts, is logged and replaces the placeholder with the
                        // error view.
                        JSONObject jsonObject = new JSONObject(rawTeaserResponse);
                        Property propertyReportResponse = gson.fromJson(jsonObject.toString(), Property.class);

                        // All four create parameters come from the teaser's parcel address, so the
                        // full report uses the address as the teaser returned it rather than the
                        // typed input.
                        String addressFromResponse = propertyReportResponse.getParcelAddress().getStreetAddress();
                        String city = propertyReportResponse.getParcelAddress().getParts().getCity();
                        String state = propertyReportResponse.getParcelAddress().getParts().getState();
                        String zipCode = propertyReportResponse.getParcelAddress().getParts().getZipCode();

                        Map<String, String> params = new HashMap<>();
                        params.put("report_type", "property_report");
                        params.put("meta[address]", addressFromResponse);
                        params.put("meta[city]", city);
                        params.put("meta[state]", state);
                        params.put("meta[zip_code]", zipCode);

                        String tmpSearchCriteria = "meta[address]=" + addressFromResponse + "&" +
                                "meta[city]=" + city + "&" +
                                "meta[state]=" + state + "&" +
                                "meta[zip_code]=" + zipCode;

                        Log.v(LOG_TAG, "Will attempt to create a full report of type " + mReportAttributes.getReportType() +
                                " with parameters: " + tmpSearchCriteria);

                        Call<CreateReportResponse> reportCall = RetroFitSingleton.getInstance(ReportActivity.this)
                                .getElmeTiaService().createReport(params);

                        reportCall.enqueue(new Callback<CreateReportResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<CreateReportResponse> call, @NonNull Response<CreateReportResponse> response) {

                                if(response.isSuccessful()) {
                                    String permalink = response.body().getReport().getPermalink();

                                    if (permalink != null) {
                                        mReportAttributes.setPermalink(permalink);
                                        mReportChronometer.start();
                                        getReportAndObserve(permalink);
                                    } else {
                                        Utils.logError(LOG_TAG, "Error creating full report of type" + mReportAttributes.getReportType() + ". Permalink is null", null);
                                    }
                                } else {
                                    Utils.logError(LOG_TAG, "Error creating full property report", null);
                                    switch (response.code()) {
                                        case 401: {
                                            Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                                            forceLogout();
                                        }
                                        break;

                                        case 426: {
                                            if (mAccountSubscriptionReportLimit != 0 && mAccountSubscriptionReportsRemaining == 0) {
                                                Utils.launchReportLimitNotice(ReportActivity.this);
                                                finish();
                                            } else {
                                                // propertyReportResponse is the parsed teaser from
                                                // the enclosing block. It is shown as a teaser when
                                                // the report cannot be created but the limit is not
                                                // exhausted.
                                                setupReportData(propertyReportResponse);
                                            }
                                        }
                                        break;

                                        case 429: {
                                            Utils.launchRequestRateLimitDialog(ReportActivity.this);
                                        }
                                        break;

                                        case 451: {
                                            Utils.logError(LOG_TAG, "Error creating report. Unavailable for legal reasons", null);
                                            promptTermsOfServiceAcceptance();
                                            promptPrivacyPolicyAcceptance();
                                        }
                                        break;

                                        default: {
                                            showError();
                                            Utils.logError(LOG_TAG, "Error creating full report of type " + mReportAttributes.getReportType() + " HTTP status code: " + response.code(), null);
                                        }
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<CreateReportResponse> call, @Nullable Throwable t) {
                                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout,"Error creating full report of type " + mReportAttributes.getReportType(), t);
                            }
                        });

                    } catch (Exception e) {
                        Utils.logError(LOG_TAG, "Error parsing raw teaser property response", e);
                        showError();
                    }

                } else {
                    if (response.code() != 429) {
                        showError();
                        Utils.logError(LOG_TAG, "Error getting teaser report of type " + mReportAttributes.getReportType() + " HTTP status code: " + response.code(), null);
                    } else {
                        Utils.logError(LOG_TAG, "Error getting teaser report of type " + mReportAttributes.getReportType() + " TOO MANY REQUESTS", null);
                        Utils.launchRequestRateLimitDialog(ReportActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @Nullable Throwable t) {
                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout, "Error getting teaser report of type " + mReportAttributes.getReportType(), t);
            }
        });
    }

    /**
     * Registers observers for every outcome of the report request once, then starts it. All observers
     * are tied to this activity's lifecycle.
     */
    private void getReportAndObserve(@NonNull String permalink) {

        // Make sure we have an Internet connection
        if(Utils.isConnected(this, mCoordinatorLayout, null)) {

            // The chronometer is started here as well, because a permalink from the intent reaches
            // this method without any create step.
            mReportChronometer.start();

            // Observers stay registered for the activity's lifetime. A repeat call, for example
            // from reloadReport, therefore only requests the report again, and the existing
            // observers receive the result.
            if (mReportObserved) {
                mViewModel.getReport(permalink);
                return;
            }
            mReportObserved = true;
            // Setup observation
            mViewModel.isLoading().observe(this, isLoading -> {
                // Nothing to do while the report is loading
            });
            mViewModel.getApiError().observe(this, apiError -> {
                showError();
                Utils.logError(LOG_TAG, "Error getting report response for permalink " + permalink, apiError);
                Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_network), null);
            });
            mViewModel.getUnavailableForLegalReasons().observe(this, unavailableForLegalReasons -> {
                if(unavailableForLegalReasons) {
                    Utils.logWarning(LOG_TAG, "Unavailable for legal reasons");
                    promptTermsOfServiceAcceptance();
                    promptPrivacyPolicyAcceptance();
                }
            });
            // The FCRA acceptance is copied into the shared attributes, which are passed to the
            // section screens and saved with the instance state.
            mViewModel.getUserAcceptedFCRATerms().observe(this, userAcceptedFcraTerms -> {
                mReportAttributes.setUserAcceptedFCRATerms(userAcceptedFcraTerms);
            });
            mViewModel.getUserMadeTooManyRequests().observe(this, userMadeTooManyRequests -> {
                if(userMadeTooManyRequests) {
                    Log.w(LOG_TAG, "User made too many requests");
                    Utils.launchRequestRateLimitDialog(ReportActivity.this);
                }
            });
            // An upgrade-required result sends the user to the upgrade screen and closes this one.
            mViewModel.getUpgradeRequired().observe(this, upgradeRequired -> {
                if (upgradeRequired) {
                    Utils.launchUpgradeAccount(ReportActivity.this, getCoordinatorLayout(),
                            false, TrackUtils.getAnalyticsLabel(mReportAttributes.getReportType()),
                            mReportAttributes.getReportType());
                    finish();
                }
            });
            mViewModel.getRequestForbidden().observe(this, requestForbidden -> {
                if(requestForbidden) {
                    Log.w(LOG_TAG, "Request forbidden");
                }
            });
            mViewModel.getClientIsUnauthorized().observe(this, unauthorized -> {
                if (unauthorized) {
                    Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                    forceLogout();
                }
            });
            // The data observer may already exist from the offline branch, which attaches it
            // without setting mReportObserved. The check keeps each delivered report from being
            // handled twice.
            if (!mViewModel.getData().hasObservers()) {
                mViewModel.getData().observe(this, responseLockedSectionsPair -> {
                    setupLockedSectionsAndReportData((ReportResponse) responseLockedSectionsPair.getFirst(), (ReportLockedSections) responseLockedSectionsPair.getSecond());
                });
            }

            mViewModel.getReport(permalink);
        } else {
            // Offline, the cached copy is requested by the stored permalink, which every caller
            // sets before calling. The data observer is the only one attached on this path, so
            // errors and other outcomes are not observed here.
            mViewModel.getCachedReport(mReportAttributes.getPermalink());
            if (!mViewModel.getData().hasObservers()) {
                mViewModel.getData().observe(this, responseLockedSectionsPair -> {
                    setupLockedSectionsAndReportData((ReportResponse) responseLockedSectionsPair.getFirst(), (ReportLockedSections) responseLockedSectionsPair.getSecond());
                });
            }
        }
    }

    /**
     * Creates a person report for the id to obtain its permalink, then fetches that report the
     * same way as a permalink from the intent.
     */
    public void getReportPermalinkByPersonId(@NonNull String personId) {

        Log.v(LOG_TAG, "Will attempt to get report permalink with person id: " + personId);

        // A person id always creates a detailed person report, whatever report type came with the
        // intent.
        Map<String, String> params = new HashMap<>();
        params.put("report_type", "detailed_person_report");
        params.put("meta[person_id]", personId);

        Call<CreateReportResponse> call = RetroFitSingleton.getInstance(ReportActivity.this)
                .getElmeTiaService().createReport(params);

        call.enqueue(new Callback<CreateReportResponse>() {
            @Override
            public void onResponse(@NonNull Call<CreateReportResponse> call, @NonNull Response<CreateReportResponse> response) {

                if (response.isSuccessful()) {
                    // A null permalink leaves the placeholder on screen without a log line.
                    String permalink = response.body().getReport().getPermalink();
                    if (permalink != null) {
                        mReportAttributes.setPermalink(permalink);
                        getReportAndObserve(permalink);
                    }
                } else {
                    Utils.logError(LOG_TAG, "Error getting permalink by person id", null);
                    // Codes not listed below get only the error log above, and the placeholder
                    // stays.
                    switch (response.code()) {
                        case 401: {
                            Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                            forceLogout();
                        }
                        break;

                        // Unlike the teaser flows, a 426 here always closes the screen, after
                        // either the limit notice or the upgrade screen, because there is no
                        // teaser body to fall back on.
                        case 426: {
                            if (mAccountSubscriptionReportLimit != 0 && mAccountSubscriptionReportsRemaining == 0) {
                                Utils.launchReportLimitNotice(ReportActivity.this);
                            } else {
                                Utils.launchUpgradeAccount(ReportActivity.this, null, true,
                                        TrackUtils.getAnalyticsLabel(mReportAttributes.getReportType()),
                                        mReportAttributes.getReportType());
                            }
                            finish();
                        }
                        break;

                        case 429: {
                            Utils.launchRequestRateLimitDialog(ReportActivity.this);
                        }
                        break;

                        case 451: {
                            Utils.logError(LOG_TAG, "Error creating report. Unavailable for legal reasons", null);
                            promptTermsOfServiceAcceptance();
                            promptPrivacyPolicyAcceptance();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CreateReportResponse> call, @Nullable Throwable t) {
                NetworkUtils.handleFailure(call.request(), getApplicationContext(), mCoordinatorLayout,"Error getting report permalink by person ID.", t);
            }
        });
    }

    /**
     * Requests complaints for the vehicle and builds the report once they arrive. setupReportData
     * passes empty strings rather than null for a missing make or model, so a zero year or a null
     * permalink is what stops the lookup. In that case no complaints are requested and the vehicle
     * list is never built.
     */
    private void getVehicleComplaintsAndObserve(String permalink, int year, String make, String model, final ReportResponse reportResponse) {

        // Make sure we have the vehicle attributes and permalink
        if (permalink == null || year == 0 || make == null || model == null) {
            return;
        }

        // Setup observation
        mComplaintsViewModel.isLoading().observe(ReportActivity.this, isLoading -> {
            if(isLoading) {
                Log.v(LOG_TAG, "Getting complaints for " + year + " " + make + " " + model);
            } else {
                Log.v(LOG_TAG, "Finished getting complaints for " + year + " " + make + " " + model);
            }
        });
        mComplaintsViewModel.getApiError().observe(ReportActivity.this, apiError -> {
            Utils.logError(LOG_TAG, "Error getting getting complaints for " + year + " " + make + " " + model, apiError);
        });
        // Each delivered complaints list triggers the vehicle build, which only adds items while
        // mItems is empty.
        mComplaintsViewModel.getComplaints().observe(ReportActivity.this, complaints -> {
            buildVehicleReportWithSafetyRatingsAndComplaints(reportResponse, complaints);
        });

        mComplaintsViewModel.getComplaints(permalink, year, make, model);
    }

    /**
     * Called when the given {@link ReportResponse} has been obtained from the API endpoints.
     *
     * @param reportResponse    the report response
     */
    private void setupLockedSectionsAndReportData(ReportResponse reportResponse, ReportLockedSections reportLockedSections) {
        // The response is kept so the list can be rebuilt when another person is picked.
        mReportResponse = reportResponse;
        mReportAttributes.setLockedSections(reportLockedSections);

        // When the criminal section is locked the report is a teaser and dependent sections are locked too
        if(mReportAttributes.getLockedSections().getCriminal()) {
            mReportAttributes.setTeaser(true);
            mReportAttributes.getLockedSections().setAssociates(true);
            mReportAttributes.getLockedSections().setNeighbors(true);
            mReportAttributes.getLockedSections().setAssets(true);
        } else {
            mReportAttributes.setTeaser(false);
            mReportAttributes.getLockedSections().setAssociates(false);
            mReportAttributes.getLockedSections().setNeighbors(false);
            mReportAttributes.getLockedSections().setAssets(false);
        }

        setupReportData(mReportResponse);
    }

    private void buildVehicleReportWithSafetyRatingsAndComplaints(ReportResponse reportResponse, List<ComplaintEntity> complaintEntities) {
        // Builds only while mItems is empty, so a second complaints delivery adds nothing.
        // setupReportData clears the list, requests complaints and shows the report once with no
        // items. This method then fills the list and shows it again.
        if (mItems.isEmpty()) {
            // The complaints go on the first automobile of the response before the presenter
            // builds from it.
            reportResponse.getEntities().getVehicles().getAutomobiles().get(0).setComplaints(complaintEntities);
            // "ymm" searches get the shorter section list. Both lists end with the safety title
            // added below.
            if (reportResponse.getReportMetadata().getSearchBy().equals("ymm")) {
                addVehicleYMMSections();
            } else {
                addVehicleSections();
            }
            mReportAttributes.getSectionTitles().add(getString(R.string.report_title_safety));
            mItems.addAll(mReportPresenter.buildReport(reportResponse, 0));
            mHeaderTitle = mReportAttributes.getTitle();
            showReport();
        }
    }

    private void setupPersonSelector(List<Person> people) {
        // Chips are always removed, but the selector is only filled and made visible for more than
        // one person. With zero or one person it keeps whatever visibility it had.
        if(mPeopleChipGroup != null) {
            mPeopleChipGroup.removeAllViews();

            if(people != null && people.size() > 1) {
                Log.v(LOG_TAG, "Setting up person selector for " + people.size() + "people");
                Chip chip;

                // chipId counts only the chips created, while peopleIndex counts every person. Ids
                // therefore stay equal to child positions, which the checked-change listener
                // relies on, and tags keep the real person index.
                int chipId = 0;
                int peopleIndex = 0;
                for (Person person : people) {
                    if (person != null && person.getIdentity() != null &&
                            person.getIdentity().getNames() != null &&
                            person.getIdentity().getNames().size() > 0 &&
                            person.getIdentity().getNames().get(0) != null) {
                        Name name = person.getIdentity().getNames().get(0);
                        String fullName = name.getFullName();
                        ColorStateList colorStateListTextColor = ContextCompat.getColorStateList(this, R.color.selector_chip_text);
                        ColorStateList colorStateListBackgroundColor = ContextCompat.getColorStateList(this, R.color.selector_chip_background);
                        if (fullName != null && !fullName.isEmpty()) {
                            chip = new Chip(mPeopleChipGroup.getContext());
                            chip.setId(chipId);
                            chip.setTag(peopleIndex);
                            chip.setTextColor(colorStateListTextColor);
                            chip.setChipBackgroundColor(colorStateListBackgroundColor);
                            chip.setCheckedIcon(null);
                            chip.setCheckable(true);
                            chip.setSingleLine(true);
                            chip.setText(fullName.toUpperCase());
                            mPeopleChipGroup.addView(chip);
                            chipId++;
                        }
                    }
                    peopleIndex++;
                }

                if(mPeopleHorizontalScrollView != null) {
                    mPeopleHorizontalScrollView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Accepts either a full ReportResponse or one of three teaser types. Any other object leaves
     * the lists cleared and shows an empty report.
     */
    private void setupReportData(Object response) {

        // The lists are cleared first, so a reload or a teaser fallback never appends to an
        // earlier report's items or titles.
        mItems.clear();
        mReportAttributes.getSectionTitles().clear();
        mReportAttributes.getFeedbackSectionNames().clear();

        // Handle the full report or the teaser report
        if (response instanceof ReportResponse) {

            ReportResponse reportResponse = ((ReportResponse) response);

            // The report id is stored only when the whole metadata chain is present; otherwise the
            // earlier value stays.
            if(reportResponse.getReportMetadata() != null &&
                    reportResponse.getReportMetadata().getReportInfo() != null &&
                    reportResponse.getReportMetadata().getReportInfo().getReportId() != null) {

                String dataDeckID = reportResponse.getReportMetadata().getReportInfo().getReportId();
                mReportAttributes.setDataDeckId(dataDeckID);
                Log.v(LOG_TAG, "Data Deck ID: " + dataDeckID);
            }

            String titleFromQueryParameters = PresenterUtils.Companion.getReportTitleFromQueryParameters(this, mReportAttributes.getReportType(), reportResponse);
            mReportAttributes.setTitleFromQueryParameters(titleFromQueryParameters);
            Log.v(LOG_TAG, "Title from query parameters: " + titleFromQueryParameters);

            if (reportResponse.getReportMetadata() != null && reportResponse.getReportMetadata().isMonitoring() != null) {
                // The monitoring flag arrives as a string. Boolean.parseBoolean gives true only
                // for "true" in any letter case and false for anything else.
                mReportAttributes.setReportMonitoringEnabled(Boolean.parseBoolean(reportResponse.getReportMetadata().isMonitoring()));
            }

            // Name ancestry is off by default and turned on only in the person branch.
            mReportAttributes.setShowNameAncestry(false);

            // The teaser flag is not changed in this branch. It keeps the value set from the
            // criminal lock in setupLockedSectionsAndReportData.
            if (mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report")) {

                // Whether marriage and divorce appears is decided once and used for both lists.
                // This keeps titles and feedback names in the same order and length: 14 entries
                // each without that section, 15 with it.
                boolean shouldShowMarriageAndDivorce = mReportPresenter.shouldShowMarriageAndDivorce(reportResponse, 0);

                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_overview_person));
                mReportAttributes.getSectionTitles().add(getString(R.string.name_ancestry_title));

                // The first name, last name and birth year of person 0 go into the attributes for
                // the name ancestry section.
                Person resultsPerson = PresenterUtils.Companion.getPerson(reportResponse,0);

                String firstName = PresenterUtils.Companion.getFirstName(resultsPerson);
                String lastName = PresenterUtils.Companion.getLastName(resultsPerson);
                Float birthYear = PresenterUtils.Companion.getBrithYear(resultsPerson);

                mReportAttributes.setName(firstName);
                mReportAttributes.setShowNameAncestry(true);
                mReportAttributes.setSurname(lastName);
                mReportAttributes.setBirthYear(birthYear);

                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_contact_information));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_address_history));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_relatives));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_associates));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_neighbors));
                if(shouldShowMarriageAndDivorce) {
                    mReportAttributes.getSectionTitles().add(getString(R.string.report_title_marriage_and_divorce));
                }
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_criminal_and_traffic));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_bankruptcies));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_photos));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_professional));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_education));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_social_and_websites));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_assets));

                // Feedback section names
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_overview));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_name_ancestry));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_contact_information));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_addresses));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_relatives));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_associates));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_neighbors));
                if(shouldShowMarriageAndDivorce) {
                    mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_marriage_and_divorce));
                }
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_criminal_and_traffic));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_bankruptcies));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_photos));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_professional));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_education));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_social));
                mReportAttributes.getFeedbackSectionNames().add(getString(R.string.report_section_feedback_assets));

                // Person reports always build for person 0. The person selector is only set up for
                // phone and username reports.
                mItems.addAll(mReportPresenter.buildReport(reportResponse, 0));

            } else if (mReportAttributes.getReportType().equalsIgnoreCase("property_report")) {

                // Non-person report types set the teaser flag to false, replacing any value set
                // from the locked sections.
                mReportAttributes.setTeaser(false);

                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_overview_property));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_possible_owners));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_county_assessor_records));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_deeds));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_sex_offenders));

                mItems.addAll(mReportPresenter.buildReport(reportResponse, 0));

            } else if (mReportAttributes.getReportType().equalsIgnoreCase("social_network_report")) {

                mReportAttributes.setTeaser(false);

                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_possible_owners));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_social_and_websites));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_photos));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_contact_information));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_address_history));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_education));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_professional));

                mReportPresenter.buildReport(reportResponse, 0);
                mItems.addAll(mReportPresenter.buildReport(reportResponse, 0));

            } else if (mReportAttributes.getReportType().equalsIgnoreCase("reverse_phone_report")) {

                mReportAttributes.setTeaser(false);

                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_possible_owners));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_photos));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_contact_information));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_professional));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_education));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_social_and_websites));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_comments));

                // Phone and username reports can hold several people. The chips are rebuilt from
                // the response, and the list is built for the stored selected index, so a restored
                // selection carries over into a reload.
                setupPersonSelector(reportResponse.getEntities().getPeople());
                mItems.addAll(mReportPresenter.buildReport(reportResponse, mReportAttributes.getSelectedPersonIndex()));

            } else if (mReportAttributes.getReportType().equalsIgnoreCase("sex_offender_report")) {

                mReportAttributes.setTeaser(false);

            } else if (mReportAttributes.getReportType().equalsIgnoreCase("vehicle_report")) {

                mReportAttributes.setTeaser(false);

                // With the remote flag on, building waits for the complaints request. This method
                // still reaches showReport below with an empty list, and the list is filled once
                // complaints arrive.
                if (FirebaseRemoteConfig.getInstance().getBoolean("show_vehicle_safety_section")) {
                    ReportMetadata reportMetadata = reportResponse.getReportMetadata();
                    // Missing search data leaves a year of 0 and an empty make and model. A year
                    // of 0 makes getVehicleComplaintsAndObserve return without a request.
                    int year = 0;
                    String make = "";
                    String model = "";

                    if (reportMetadata != null && reportResponse.getReportMetadata().getSearchData() != null) {

                        if (reportResponse.getReportMetadata().getSearchData().getYear() != null) {
                            year = reportResponse.getReportMetadata().getSearchData().getYear();
                        }

                        if (reportResponse.getReportMetadata().getSearchData().getMake() != null) {
                            make = reportResponse.getReportMetadata().getSearchData().getMake();
                        }

                        if (reportResponse.getReportMetadata().getSearchData().getModel() != null) {
                            model = reportResponse.getReportMetadata().getSearchData().getModel();
                        }
                    }
                    getVehicleComplaintsAndObserve(mReportAttributes.getPermalink(), year, make, model, reportResponse);
                } else {

                    // Without the remote flag, the vehicle list is built at once and gets no
                    // safety section title.
                    if (mItems.isEmpty()) {
                        if (reportResponse.getReportMetadata().getSearchBy().equals("ymm")) {
                            addVehicleYMMSections();
                        } else {
                            addVehicleSections();
                        }
                        mItems.addAll(mReportPresenter.buildReport(reportResponse, 0));
                    }
                }

            } else if (mReportAttributes.getReportType().equalsIgnoreCase("username_report")) {

                mReportAttributes.setTeaser(false);

                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_possible_owners));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_photos));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_contact_information));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_professional));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_education));
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_social_and_websites));

                setupPersonSelector(reportResponse.getEntities().getPeople());
                mItems.addAll(mReportPresenter.buildReport(reportResponse, mReportAttributes.getSelectedPersonIndex()));
            }

        } else if (response instanceof Social || response instanceof PhoneSearch || response instanceof Property) {

            // Teaser objects arrive here only from the preflight 426 fallback. The presenter
            // builds teaser items from whichever of the three types arrived, and only two-pane
            // layouts get a section title for the upgrade options.
            mReportAttributes.setTeaser(true);
            mItems.addAll(mReportPresenter.buildTeaser(response));

            if (mTwoPane) {
                mReportAttributes.getSectionTitles().add(getString(R.string.report_title_upgrade_options));
            }
        }

        // From here on mHeaderTitle is set, which turns on the scroll listener's title switch.
        mHeaderTitle = mReportAttributes.getTitle();
        showReport();
    }

    /**
     * Section titles for vehicle reports whose search was not by "ymm"; the order is the one the
     * pager and table of contents will index.
     */
    private void addVehicleSections() {
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_photos));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_vehicle_specs));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_owner_details));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_sale_listings));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_accident_history));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_salvage_records));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_theft_records));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_recalls));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_market_value));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_ownership_cost));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_equipment_details));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_warranties));
    }

    /**
     * The "ymm" list drops owner details, sale listings, accident, salvage and theft records from
     * the full vehicle list and keeps the rest in the same order.
     */
    private void addVehicleYMMSections() {
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_photos));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_vehicle_specs));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_recalls));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_market_value));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_ownership_cost));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_equipment_details));
        mReportAttributes.getSectionTitles().add(getString(R.string.report_title_warranties));
    }

    /**
     * The path ends with one segment per report type, and the permalink goes in as a query
     * parameter. A type not listed gets no type segment.
     */
    private void showSeeMoreOnWebDialog(String reportType, String permalink) {

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority("webapp.example")
                .appendPath("app")
                .appendPath("report");
        if (reportType.equalsIgnoreCase("detailed_person_report")) {
            builder.appendPath("person");
        } else if (reportType.equalsIgnoreCase("reverse_phone_report")) {
            builder.appendPath("phone");
        } else if (reportType.equalsIgnoreCase("property_report")) {
            builder.appendPath("property");
        } else if (reportType.equalsIgnoreCase("social_network_report")) {
            builder.appendPath("email");
        } else if (reportType.equalsIgnoreCase("vehicle_report")) {
            builder.appendPath("vehicle");
        } else if (reportType.equalsIgnoreCase("username_report")) {
            builder.appendPath("username");
        }
        builder.appendQueryParameter("permalink", permalink);

        final String url = builder.build().toString();
        Log.v(LOG_TAG, "See more on web banner tapped! Sending user to url:" + url);

        new AlertDialog.Builder(ReportActivity.this, R.style.AppTheme_DialogOverlay)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_title_see_more_on_web_title)
                .setMessage(R.string.dialog_title_see_more_on_web_message)
                .setPositiveButton(R.string.dialog_button_go, (dialog, which) -> {
                    // Tracking runs only if opening the browser did not throw. Any failure is
                    // logged, and the dialog simply closes.
                    try {
                        Utils.openInBrowser(getApplicationContext(), url);
                        TrackUtils.trackSeeMoreOnWeb(getApplicationContext(), permalink, reportType, url);
                    } catch (Exception e) {
                        Utils.logError(LOG_TAG, "See more on web: error opening report on website with url: " + url, e);
                    }
                })
                .setNegativeButton(R.string.dialog_button_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
    }

    /**
     * Updates the checked person index and reloads the data in the RecyclerView to display the checked person
     * @param index the index of the person to display
     */
    private void updateCheckedPerson(int index) {
        // Rebuilds from the stored full response for the new index. The section titles in
        // mReportAttributes are not rebuilt, so they stay the same for every person.
        mReportAttributes.setSelectedPersonIndex(index);
        mItems.clear();
        mItems.addAll(mReportPresenter.buildReport(
                mReportResponse, mReportAttributes.getSelectedPersonIndex()));
        mAdapter.notifyDataSetChanged();
        if(mTwoPane) {
            // Reset the section title and the feedback section name
            setFeedbackSectionName(0);
            setCurrentSectionTitle(0);
            // The pager adapter is told to refresh, but the current page is not moved; only the
            // title and feedback name go back to section 0.
            if (mViewPagerAdapter != null) {
                mViewPagerAdapter.notifyDataSetChanged();
            }
        }
        Log.v(LOG_TAG, "Checked person updated to: " + mReportAttributes.getSelectedPersonIndex());
    }

    private void showReport() {
        // Runs after every successful build, including reloads and the second pass of vehicle
        // reports, so each step below can repeat for one screen.
        mAdapter.notifyDataSetChanged();

        if (mTwoPane) {

            // A fresh pager adapter is made each time so the pages follow the section titles just
            // built, and the tabs are linked to it again.
            mViewPagerAdapter = new ReportSectionPagerAdapter(getSupportFragmentManager(), mReportAttributes);
            mViewPager.setAdapter(mViewPagerAdapter);

            mTabLayout.setBackgroundResource(R.drawable.ic_report_header_background);
            mTabLayout.setupWithViewPager(mViewPager);

            mViewPagerAdapter.notifyDataSetChanged();

            mViewPager.setCurrentItem(0);

            // Section feedback is offered only on person reports, the only type that fills the
            // feedback section names.
            if (mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report")) {
                // Enable the report section feedback on report sections
                if (mFabReportSectionFeedback != null) {
                    mFabReportSectionFeedback.setVisibility(View.VISIBLE);
                }
                showReportSectionFeedbackOnboarding();
            }
        }

        // Stopping the chronometer ends the tick updates, so mCreateTime keeps the value from the
        // last tick.
        mReportChronometer.stop();

        mTextViewEmpty.setVisibility(View.GONE);

        // The count goes up on every show, so reloads add to it as well.
        Utils.increaseReportCount(this);

        // The chips may have been rebuilt in setupReportData, so the stored person's chip is
        // checked again here.
        restoreCheckedPerson();

        // Mark the report as finished loading
        mDidReportFinishedLoading = true;

        // Invalidate the menu to enable special actions
        supportInvalidateOptionsMenu();

        // Track report view
        TrackUtils.trackReportView(this, mReportAttributes.getReportType(), mReportAttributes.getPermalink(), mReportAttributes.isTeaser());

        // Only full reports send the create time event; teasers are not timed.
        if (!mReportAttributes.isTeaser()) {
            sendReportCreateTimeEvent();
        }

        showSeeMoreOnWebBanner(mReportAttributes.getTitle(), mReportAttributes.getReportType(), mReportAttributes.getPermalink());
    }

    /**
     * Decides whether to display the see more on web banner.
     */
    private void showSeeMoreOnWebBanner(String title, String reportType, String permalink) {
        // Make sure the title is not null
        if (title == null) {
            return;
        }

        // Do not show the banner to a free user for these report types
        if (PermissionUtils.isFreeUser(this)) {
            // Free users never get the banner for these five types. Other types fall through to
            // the remote flag.
            if(reportType.equalsIgnoreCase("social_network_report")
                    || reportType.equalsIgnoreCase("reverse_phone_report")
                    || reportType.equalsIgnoreCase("property_report")
                    || reportType.equalsIgnoreCase("sex_offender_report")
                    || reportType.equalsIgnoreCase("vehicle_report")) {
                return;
            }
        }

        if (FirebaseRemoteConfig.getInstance().getBoolean("show_see_more_on_web_banner")) {

            View view = findViewById(R.id.see_more_on_web_banner);
            TextView textView = view.findViewById(R.id.textView);

            String text = getString(R.string.see_more_on_web_banner_text, title);
            textView.setText(text);

            view.setVisibility(View.VISIBLE);
            // The click listener captures the type and permalink of this showing; a later
            // showReport sets a new listener.
            view.setOnClickListener(view1 -> showSeeMoreOnWebDialog(reportType, permalink));
        }
    }

    /**
     * finishActivity is not read. The log only reports which key will be used; runReport makes the
     * actual choice and shows the placeholder again.
     */
    @Override
    public void reloadReport(boolean finishActivity) {

        // Notifies before runReport clears the list; runReport then inserts the placeholder and
        // notifies again.
        mAdapter.notifyDataSetChanged();

        if (mReportAttributes.getPermalink() != null) {
            Log.v(LOG_TAG, "Reloading report with permalink: " + mReportAttributes.getPermalink());
        } else if (mReportAttributes.getPersonId() != null) {
            Log.v(LOG_TAG, "Reloading report with person id: " + mReportAttributes.getPersonId());
        } else if (mReportAttributes.getSearchCriteria() != null) {
            Log.v(LOG_TAG, "Reloading report with search criteria: " + mReportAttributes.getSearchCriteria());
        } else {
            Utils.logError(LOG_TAG, "No permalink, person id or search criteria parameters to reload the report", null);
            showError();
        }

        runReport(); // will call showPlaceHolder which will clear mItems
    }

    private void showPlaceholder() {
        try {
            mItems.clear();
            mReportAttributes.getSectionTitles().clear();
            mReportAttributes.getFeedbackSectionNames().clear();
            // A single placeholder item fills the list until real data is built.
            mItems.add(new ReportPlaceholder());
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            mTextViewEmpty.setVisibility(View.GONE);

            if (mFabReportSectionFeedback != null) {
                mFabReportSectionFeedback.setVisibility(View.GONE);
            }

            // In the tablet pane, the tab bar gets its placeholder background and the pager's page
            // views are removed. This runs in its own try, so a failure here still leaves the list
            // placeholder in place.
            if (mTwoPane) {
                try {
                    if (mTabLayout != null) {
                        mTabLayout.setBackgroundResource(R.drawable.ic_report_header_background_placeholder);
                    }

                    if (mViewPager != null) {
                        mViewPager.removeAllViews();
                    }

                    if (mViewPagerAdapter != null) {
                        mViewPagerAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Log.e(LOG_TAG, "An error has occurred showing report sections placeholders for tablet", e);
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "An error has occurred showing report sections placeholders", e);
        }
    }

    public void handleTapOnSection(int position) {

        // In two-pane mode a tap pages the side pane; otherwise it opens the sections screen. Both
        // paths map list positions to section indexes the same way.
        if (mTwoPane) {

            if(mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report")) {
                // In a person report, a tap at position 2 goes to section 0 and a tap at position
                // 1 goes to section 1. Any other position has the report's section offset
                // subtracted. The teaser flag is not checked for person reports.
                if (position == NAME_ANCESTRY_INDEX) {
                    pageToReportSection(0);
                } else if (position == 1) {
                    pageToReportSection(1);
                } else {
                    pageToReportSection(position - mReportAttributes.getReportSectionOffset());
                }
            } else {
                // For other report types, a teaser opens the upgrade screen instead of paging.
                if(!mReportAttributes.isTeaser()) {
                    pageToReportSection(position - mReportAttributes.getReportSectionOffset());
                } else {
                    Utils.launchUpgradeAccount(this, getCoordinatorLayout(),
                            false, TrackUtils.getAnalyticsLabel(mReportAttributes.getReportType()),
                            mReportAttributes.getReportType());
                }
            }
        } else {
            // Teasers of any type except person reports go to the upgrade screen instead of the
            // sections screen.
            if (mReportAttributes.isTeaser() && !mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report")) {
                Utils.launchUpgradeAccount(this, getCoordinatorLayout(),
                        false, TrackUtils.getAnalyticsLabel(mReportAttributes.getReportType()),
                        mReportAttributes.getReportType());
            } else {
                if (mReportAttributes.getReportType().equalsIgnoreCase("detailed_person_report")) {
                    // Person report
                    if (position == NAME_ANCESTRY_INDEX) {
                        launchReportSectionsActivity(0);
                    } else if (position == 1) {
                        launchReportSectionsActivity(1);
                    } else {
                        launchReportSectionsActivity(position - mReportAttributes.getReportSectionOffset());
                    }
                } else {
                    launchReportSectionsActivity(position - mReportAttributes.getReportSectionOffset());
                }
            }
        }
    }

    private void pageToReportSection(int position) {
        // The selected section position, its title and its feedback name are updated first, then
        // the pager moves to the same index.
        mSelectedSectionPosition = position;

        setFeedbackSectionName(mSelectedSectionPosition);
        setCurrentSectionTitle(mSelectedSectionPosition);
        mViewPager.setCurrentItem(position);
    }

    public void launchReportSectionsActivity(int position) {
        try {
            Intent intent = new Intent(this, ReportSectionsActivity.class);
            Bundle extras = new Bundle();
            // The whole attributes object is passed, with its section titles, locked sections and
            // selected person, together with the chosen section index.
            extras.putSerializable("PARAM_REPORT_ATTRIBUTES", mReportAttributes);
            extras.putInt("PARAM_SELECTED_SECTION_POSITION", position);
            intent.putExtras(extras);
            startActivity(intent);
        } catch (Exception e) {
            // A failure to start the sections screen is only logged, and the user stays on the
            // report.
            Log.e(LOG_TAG, "Error launching sections activity", e);
            e.printStackTrace();
        }
    }
}
