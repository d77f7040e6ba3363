/*
 * Shows the user's monitored reports in a pull-to-refresh list and lets each entry have its
 * monitoring turned off. Once the view exists, onViewCreated wires up the refresh layout, the list
 * and the empty-state text, builds the adapter over the shared mList, and starts a fetch; a swipe
 * runs the same fetch again through onRefresh. The fetch callback rebuilds mList in place and
 * notifies the adapter, while showProgress and showResults switch between the loading or empty
 * text and the list according to mList's size. A disable tap in the adapter reaches
 * disableMonitoring, which reports the outcome in a snackbar without fetching the list again.
 */
package com.elmetia.android.view.monitored;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetia.android.BVApplication;
import com.elmetia.android.MainActivity;
import com.elmetia.android.R;
import com.elmetia.android.model.v4.report.MonitoredReport;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.report.MonitorReportResponse;
import com.elmetia.android.networking.response.v4.report.MonitoredReportsResponse;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.BaseActivity;
import com.elmetia.android.view.adapter.MonitoredReportsAdapter;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own swipe-refresh listener and as the adapter's item listener, so both swipes and
 * per-item disable taps arrive at methods of this class.
 */
public class MonitoredReportsFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener,
        MonitoredReportsAdapter.OnItemClickListener {

    /**
     * Passed to every log call and to getStatus so that messages from this screen can be told
     * apart.
     */
    private static final String LOG_TAG = "MonitoredReportsFragment";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView mTextViewEmpty;

    private MonitoredReportsAdapter mAdapter;
    /**
     * Handed to the adapter's constructor and afterwards only cleared and refilled, never
     * reassigned; showResults reads its size to choose between the list and the empty text.
     */
    private List<MonitoredReport> mList = new ArrayList<>();
    /**
     * Assigned in onViewCreated and null before then; several callback branches check it for null
     * before they touch the UI.
     */
    private MainActivity mMainActivity;

    /**
     * Asks the server to turn off monitoring for one person, passing personId in both id arguments
     * and false as the enable flag, behind a progress dialog. The context is cast to BaseActivity
     * for its dialog, its coordinator layout and forceLogout. Success means a 2xx response whose
     * meta status is 200. A 2xx without that shows the disable error, a 401 forces a logout, and
     * any other HTTP code shows the limit error text; mList is left as it is in every case.
     */
    public void disableMonitoring(final String personId) {
        final BaseActivity baseActivity = (BaseActivity) getContext();

        final CoordinatorLayout coordinatorLayout = baseActivity.getCoordinatorLayout();

        baseActivity.showProgressDialog(getString(R.string.please_wait),
                getString(R.string.disabling_alert_me), true);

        RetroFitSingleton.getInstance(getContext()).getElmeTiaService().enableAlertMe(
                personId, personId, /* enable report monitoring */ false)
                .enqueue(new Callback<MonitorReportResponse>() {
                    @Override
                    public void onFailure(Call<MonitorReportResponse> call, Throwable t) {
                        // The dialog is dismissed first on both the failure and the response path,
                        // so it never stays up after the request ends.
                        baseActivity.hideProgressDialog();

                        NetworkUtils.handleFailure(call.request(), baseActivity.getApplicationContext(), coordinatorLayout,
                                "Error enabling/disabling report monitoring", t);
                    }

                    @Override
                    public void onResponse(Call<MonitorReportResponse> call, Response<MonitorReportResponse> response) {
                        baseActivity.hideProgressDialog();

                        if (response.isSuccessful()) {
                            MonitorReportResponse monitorReportResponse = response.body();
                            // Body, meta and a meta status of 200 are all required before the
                            // disable is reported as done.
                            if (monitorReportResponse != null
                                    && monitorReportResponse.getMeta() != null && monitorReportResponse.getMeta().getStatus(LOG_TAG) == 200) {
                                Utils.showSnackBarWithMessage(coordinatorLayout,
                                        baseActivity.getString(R.string.message_alert_me_disabled), null);
                            } else {
                                Utils.showSnackBarWithError(coordinatorLayout,
                                        baseActivity.getString(R.string.error_alert_me_disable),
                                        mMainActivity.getAnchorView());
                            }
                        } else {
                            // 401
                            if (response.code() == 401) {
                                // A 401 means the session is no longer accepted, so the user is
                                // logged out instead of being shown an error.
                                Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");
                                baseActivity.forceLogout();
                            } else {
                                Utils.showSnackBarWithError(coordinatorLayout,
                                        baseActivity.getString(R.string.error_alert_me_limit),
                                        mMainActivity.getAnchorView());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches monitors only when connected. Offline, it goes straight to showResults, so the
     * spinner stops and mList keeps its current entries. Online, showProgress hides the list while
     * the request runs, and every branch of both callbacks ends in showResults, so the screen
     * never stays in the loading state.
     */
    private void getMonitoredReports() {
        if (Utils.isConnected(mMainActivity, mMainActivity.getCoordinatorLayout(),
                mMainActivity.getAnchorView())) {

            showProgress();

            RetroFitSingleton.getInstance(getActivity().getApplicationContext()).
                    getElmeTiaService().getReportMonitors().enqueue(new Callback<MonitoredReportsResponse>() {
                @Override
                public void onResponse(Call<MonitoredReportsResponse> call, Response<MonitoredReportsResponse> response) {
                    if (response.isSuccessful()) {
                        MonitoredReportsResponse monitoredReportsResponse = response.body();
                        if (monitoredReportsResponse != null
                                && monitoredReportsResponse.getMeta() != null && monitoredReportsResponse.getMeta().getStatus(LOG_TAG) == 200) {
                            // A null or empty monitor array is treated as an empty result: the
                            // list is cleared so that old entries disappear and the empty text
                            // appears.
                            if (monitoredReportsResponse.getReportMonitors() != null && monitoredReportsResponse.getReportMonitors().size() > 0) {
                                // Clear whatever is there
                                mList.clear();

                                // Dark web reports are left out of the list
                                for (MonitoredReport monitoredReport : monitoredReportsResponse.getReportMonitors()) {
                                    // Objects.equals also keeps entries whose type is null.
                                    // Example: a response of three monitors, one of them typed
                                    // dark_web_report, leaves two in mList; if all three have that
                                    // type, mList ends up empty and showResults shows the empty
                                    // text even though the server array was not empty.
                                    if (!Objects.equals(monitoredReport.getReportType(), "dark_web_report")) {
                                        mList.add(monitoredReport);
                                    }
                                }

                                // A single notify after the whole rebuild redraws the adapter
                                // against the final contents of mList.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Clear whatever is there
                                mList.clear();
                                mAdapter.notifyDataSetChanged();

                                showResults();
                            }

                        } else {
                            // A 2xx response that lacks a body or meta, or whose meta status is
                            // not 200, keeps the current mList and shows a generic error.
                            if (mMainActivity != null) {
                                Utils.showSnackBarWithError(mMainActivity.getCoordinatorLayout(),
                                        mMainActivity.getString(R.string.error_unknown), mMainActivity.getAnchorView());
                            }

                            Utils.logError(LOG_TAG, "Error getting monitored reports, response or meta is null", null);
                        }
                    } else {
                        // 401
                        if (response.code() == 401) {
                            // On a 401 the logout only happens when the host activity reference is
                            // still set.
                            Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.");

                            if (mMainActivity != null) {
                                mMainActivity.forceLogout();
                            }
                        } else {
                            // Any other HTTP error leaves mList as it is, so the previous entries
                            // remain on screen behind the error.
                            if (mMainActivity != null) {
                                Utils.showSnackBarWithError(mMainActivity.getCoordinatorLayout(),
                                        mMainActivity.getString(R.string.error_unknown), mMainActivity.getAnchorView());
                            }

                            Utils.logError(LOG_TAG, "Error getting monitored reports, response unsuccessful", null);
                        }
                    }

                    // Runs after every onResponse branch, so the spinner stops and the list and
                    // empty text match mList whatever the outcome was.
                    showResults();
                }

                @Override
                public void onFailure(Call<MonitoredReportsResponse> call, Throwable t) {
                    // A network failure leaves mList untouched, so showResults shows whatever was
                    // loaded before, or the empty text if nothing was.
                    showResults();

                    NetworkUtils.handleFailure(call.request(), mMainActivity.getApplicationContext(), mMainActivity.getCoordinatorLayout(),
                            "Error getting monitored reports.", t);
                }
            });
        } else {
            showResults();
        }
    }

    /**
     * Attaches an empty argument bundle; this class never reads any arguments back.
     */
    public static MonitoredReportsFragment newInstance() {
        MonitoredReportsFragment fragment = new MonitoredReportsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switches to the loading state: spinner on, loading text shown, list hidden. The isRefreshing
     * check means a swipe that already started the spinner is left alone.
     */
    private void showProgress() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        // getString needs the fragment to be attached, so the text is set only while it is added;
        // the visibility changes below run either way.
        if (isAdded()) {
            mTextViewEmpty.setText(getString(R.string.loading_monitored_reports));
        }
        mTextViewEmpty.setVisibility(View.VISIBLE);

        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Ends loading and picks a state from mList's size: with two entries the list is shown and the
     * text hidden; with zero the empty message is shown and the list hidden.
     */
    private void showResults() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (mList.size() > 0) {
            mTextViewEmpty.setVisibility(View.GONE);

            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            if (isAdded()) {
                mTextViewEmpty.setText(getString(R.string.empty_monitored_reports));
            }
            mTextViewEmpty.setVisibility(View.VISIBLE);

            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the monitoring settings screen as a separate activity on top of the host.
     */
    private void showSettings() {
        startActivity(new Intent(getActivity(), MonitoringSettingsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setRetainInstance keeps this instance and its fields, mList included, across
        // configuration changes, while onViewCreated runs again for each new view and builds a
        // fresh adapter over the same list before fetching again.
        super.onCreate(savedInstanceState);

        // Explicitly telling Android that this fragment has a menu
        setHasOptionsMenu(true);

        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu
        menu.clear();
        // The menu is cleared first so that only this fragment's report_monitors items are shown.
        inflater.inflate(R.menu.report_monitors, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The help entry depends on the host being MainActivity, since the help dialog is
            // opened through that cast.
            case R.id.action_help:
                // Send tracking event
                TrackUtils.sendGAEvent(getActivity(), getString(R.string.ga_category_menu),
                        getString(R.string.ga_action_click), getString(R.string.ga_label_help), null, null);

                // Invoke help dialog
                ((MainActivity) getActivity()).showHelpDialog();

                return true;
            case R.id.action_alert_me_settings:
                // Send tracking event
                TrackUtils.sendGAEvent(getActivity(), getString(R.string.ga_category_menu),
                        getString(R.string.ga_action_click), getString(R.string.ga_label_alert_me_settings), null, null);

                showSettings();

                return true;
            default:
                // Any other item is passed to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tracker can be null, so the screen view is sent only when one exists.
        Tracker tracker = ((BVApplication) getActivity().getApplication()).getTracker();
        if (tracker != null) {
            // Set screen name.
            tracker.setScreenName(getString(R.string.ga_screen_name_report_monitors));

            // Send a screen view.
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored for the callbacks, which use its coordinator layout, anchor view and forceLogout.
        mMainActivity = (MainActivity) getActivity();

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mTextViewEmpty = view.findViewById(android.R.id.empty);

        mSwipeRefreshLayout.setColorSchemeColors(getResources()
                .getColor(R.color.swipe_refresh_layout));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Both views start hidden until the fetch below picks a state through showProgress or
        // showResults.
        mRecyclerView.setVisibility(View.GONE);
        mTextViewEmpty.setVisibility(View.GONE);

        // Set the layout manager
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // Tablets get a two-column grid; other devices get a single vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        // Tells the RecyclerView that item changes will not resize it.
        mRecyclerView.setHasFixedSize(true);

        // Set the item animator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set the adapter
        mAdapter = new MonitoredReportsAdapter(mList);
        // Registering this fragment routes a disable tap in any row to
        // onReportMonitoringDisabledListener and then to disableMonitoring.
        mAdapter.setOnReportMonitoringDisabledListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Disable motion event splitting
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // Get monitored reports
        getMonitoredReports();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_monitored_reports, container, false);
    }

    @Override
    public void onRefresh() {
        // A swipe runs the same fetch as the first load; the spinner is already on, so
        // showProgress only updates the text and hides the list.
        getMonitoredReports();
    }

    @Override
    public void onReportMonitoringDisabledListener(String personId) {
        disableMonitoring(personId);
    }
}
