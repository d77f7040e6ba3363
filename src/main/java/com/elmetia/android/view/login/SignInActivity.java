/*
 * Hosts the sign-in flow. It shows either the create-account or the login fragment in
 * content_frame and can swap the usual header for one that describes a search in progress.
 * onCreate reads the launch extras, forces the login tab when a user email is stored, shows the
 * chosen fragment, starts the billing connection and sends a screen view. LoginFragment calls back
 * into the activity for its scroll view, the report type, the login-after-search flag and the
 * login call itself. Pressing back always finishes with RESULT_CANCELED.
 */
package com.elmetia.android.view.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.utils.DebugUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.PurchaseCapableActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import com.android.billingclient.api.BillingClientStateListener;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The mCoordinatorLayout and mBillingClient fields used below are inherited from
 * PurchaseCapableActivity.
 */
public class SignInActivity extends PurchaseCapableActivity {

    private static final String LOG_TAG = SignInActivity.class.getSimpleName();

    /**
     * These keys are read from the launch intent's extras in onCreate. PARAM_SELECTED_TAB is also
     * written to the saved state, but onCreate reads it only from the extras.
     */
    public static final String PARAM_SELECTED_TAB = "PARAM_SELECTED_TAB";
    public static final String PARAM_LOGIN_AFTER_SEARCH = "PARAM_LOGIN_AFTER_SEARCH";
    public static final String PARAM_SHOW_PAYWALL_BEFORE_SEARCH_RESULTS = "PARAM_SHOW_PAYWALL_BEFORE_SEARCH_RESULTS";
    public static final String PARAM_REPORT_TYPE = "PARAM_REPORT_TYPE";
    public static final String PARAM_SEARCH_SUBJECT = "PARAM_SEARCH_SUBJECT";

    /**
     * Both fragments are created anew on each onCreate, and showFragment attaches only one of
     * them.
     */
    private CreateAccountFragment mCreateAccountFragment;
    private LoginFragment mLoginFragment;

    /**
     * showFragment acts only on these two values; any other index shows no fragment.
     */
    public static final int TAB_INDEX_CREATE_ACCOUNT = 0;
    public static final int TAB_INDEX_LOGIN = 1;
    private static final String TAB_TAG_CREATE_ACCOUNT = "create_account";
    private static final String TAB_TAG_LOGIN = "login";
    /**
     * Applies only when the intent has no extras. When extras exist without this key, getInt
     * returns 0, which is the create-account tab.
     */
    private int mSelectedTabIndex = TAB_INDEX_LOGIN;
    private NestedScrollView mNestedScrollView;
    private LinearLayout mLayoutSignInHeader;
    private LinearLayout mLayoutLoginAfterSearchHeader;
    private TextView mTextViewSearchSubject;
    private boolean mLoginAfterSearch;
    private CircleImageView mImageViewAvatar;
    private TextView mTextViewTitle;
    private TextView mTextViewSubtitle;
    /**
     * Can become null when login-after-search extras lack PARAM_REPORT_TYPE; LoginFragment sends
     * null as "none".
     */
    private String mReportTypeLoggingInFrom = "none";

    @Override
    public void onBackPressed() {
        // Finishes the activity outright, so the back-stack entries added by showFragment are
        // never popped by back.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        mCreateAccountFragment = CreateAccountFragment.newInstance();
        mLoginFragment = LoginFragment.newInstance();

        mCoordinatorLayout = findViewById(R.id.coordinator_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll_view);
        mLayoutSignInHeader = findViewById(R.id.layout_sign_in_header);
        mLayoutLoginAfterSearchHeader = findViewById(R.id.layout_login_after_search_header);
        mTextViewSearchSubject = findViewById(R.id.text_view_search_subject);
        mImageViewAvatar = findViewById(R.id.image_view);
        mTextViewTitle = findViewById(R.id.text_view_title);
        mTextViewSubtitle = findViewById(R.id.teaserPreviewTitleTextView);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Example: extras holding only PARAM_LOGIN_AFTER_SEARCH=true give tab 0 and a null
            // report type.
            mSelectedTabIndex = bundle.getInt(PARAM_SELECTED_TAB);
            mLoginAfterSearch = bundle.getBoolean(PARAM_LOGIN_AFTER_SEARCH);
            // The report type and the search header are taken from the extras only in
            // login-after-search mode; otherwise the report type stays "none".
            if (mLoginAfterSearch) {
                mReportTypeLoggingInFrom = bundle.getString(PARAM_REPORT_TYPE);
                showLoginAfterSearchHeader(mReportTypeLoggingInFrom, bundle.getString(PARAM_SEARCH_SUBJECT));
            }
        } else {
            mReportTypeLoggingInFrom = "none";
        }

        // The connection is asynchronous. Both callbacks only log, and nothing here waits for
        // billing to be ready.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Utils.logWarning(LOG_TAG, "Billing service disconnected");

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    // Billing service is ready
                } else {
                    Utils.logError(LOG_TAG, "Billing service setup failed. Response code: "
                            + billingResult.getResponseCode(), null);
                }
            }
        });

        // Default to the login tab if a user email is stored
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // A stored email overrides whatever tab the extras asked for. getLoginAfterSearchTitle
        // reads the same preference key.
        final String email = prefs.getString("preference_user_email", null);
        if (!TextUtils.isEmpty(email)) {
            mSelectedTabIndex = TAB_INDEX_LOGIN;
        }

        // Show the fragment
        showFragment(mSelectedTabIndex);

        // GA - send screen view
        Tracker tracker = ((BVApplication) getApplication()).getTracker();
        // The screen name is set on the application-wide tracker, so later hits sent through that
        // tracker carry it too.
        tracker.setScreenName(getString(R.string.ga_screen_name_sign_in));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        complianceCheck(this);

        DebugUtils.listDebugSettings(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current tab under the same key the launch extras use.
        outState.putInt(PARAM_SELECTED_TAB, mSelectedTabIndex);
    }

    /**
     * LoginFragment uses this to scroll the form when the password field gains focus.
     */
    public NestedScrollView getNestedScrollView() {
        return mNestedScrollView;
    }

    /**
     * The title comes from getLoginAfterSearchTitle, and the icon and subtitle follow the report
     * type, compared without regard to case. An unrecognized type keeps the layout's default icon
     * and subtitle. Either way, the search header is shown and the standard header is hidden.
     */
    private void showLoginAfterSearchHeader(String reportType, String searchSubject) {
        mTextViewSearchSubject.setText(searchSubject);
        mTextViewTitle.setText(getLoginAfterSearchTitle(reportType));
        if (reportType.equalsIgnoreCase("detailed_person_report")) {
            mImageViewAvatar.setImageResource(R.drawable.ic_person_alt);
            mTextViewSubtitle.setText(getString(R.string.login_after_search_subtitle_person));
        } else if (reportType.equalsIgnoreCase("reverse_phone_report")) {
            mImageViewAvatar.setImageResource(R.drawable.ic_phone_alt);
            mTextViewSubtitle.setText(getString(R.string.login_after_search_subtitle_phone));
        } else if (reportType.equalsIgnoreCase("social_network_report")) {
            mImageViewAvatar.setImageResource(R.drawable.ic_email_alt);
            mTextViewSubtitle.setText(getString(R.string.login_after_search_subtitle_email));
        } else if (reportType.equalsIgnoreCase("property_report")) {
            mImageViewAvatar.setImageResource(R.drawable.ic_property_alt);
            mTextViewSubtitle.setText(getString(R.string.login_after_search_subtitle_property));
        } else if (reportType.equalsIgnoreCase("sex_offender_report")) {
            mImageViewAvatar.setImageResource(R.drawable.ic_sex_offender_alt);
            mTextViewSubtitle.setText(getString(R.string.login_after_search_subtitle_sex_offender));
        } else if (reportType.equalsIgnoreCase("username_report")) {
            mImageViewAvatar.setImageResource(R.drawable.ic_username_alt);
            mTextViewSubtitle.setText(getString(R.string.login_after_search_subtitle_username));
        }
        mLayoutLoginAfterSearchHeader.setVisibility(View.VISIBLE);
        mLayoutSignInHeader.setVisibility(View.GONE);
    }

    /**
     * With no stored email the title invites account creation. With a stored email it is the login
     * title, and sex_offender_report gets its own login title: for example, a stored email plus
     * "SEX_OFFENDER_REPORT" gives login_after_search_title_sex_offender_login.
     */
    private String getLoginAfterSearchTitle(String reportType) {
        final SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        final String email = prefs.getString("preference_user_email", null);
        String subHeading = getString(R.string.login_after_search_title_create_account);
        if (!TextUtils.isEmpty(email)) {
            subHeading = getString(R.string.login_after_search_title_login);
            if (reportType.equalsIgnoreCase("sex_offender_report")) {
                subHeading = getString(R.string.login_after_search_title_sex_offender_login);
            }
        }
        return subHeading;
    }

    /**
     * Each call replaces whatever occupies content_frame and adds an entry to the back stack.
     */
    private void showFragment(int selectedTab) {
        if (selectedTab == TAB_INDEX_CREATE_ACCOUNT) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, mCreateAccountFragment);
            ft.addToBackStack(null);
            ft.commit();
        } else if (selectedTab == TAB_INDEX_LOGIN) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, mLoginFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Returns "none" by default, or whatever the extras held, which may be null.
     */
    public String getReportTypeLoggingInFrom() {
        return mReportTypeLoggingInFrom;
    }

    /**
     * False when the activity was started without extras or without PARAM_LOGIN_AFTER_SEARCH.
     */
    public boolean isLoginAfterSearch() {
        return mLoginAfterSearch;
    }
}
