/*
 * Shows one section of a report as a list, built from the report data that a ReportViewModel loads
 * by permalink. newInstance stores the ReportAttributes and the resolved section title in the
 * arguments. onCreate reads them back, gets the view model and builds a ReportSectionPresenter.
 * onViewCreated creates the adapter around the shared mItems list, sets up the RecyclerView and
 * calls populateData. populateData (through loadReportData) observes the report LiveData; each
 * emission is turned into items by the presenter, and the adapter is notified. User actions come
 * back from the adapter through onActionsPerformed: toggling actions, thumbs up or down, hiding an
 * item or restoring hidden items. The network calls identify an item by a path-style oid, and a
 * successful hide or restore reloads the report without the cache.
 */
package com.elmetia.android.view.report;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.data.local.entity.ComplaintEntity;
import com.elmetia.android.model.v5.ReportLockedSections;
import com.elmetia.android.model.v5.entity.Automobile;
import com.elmetia.android.model.v5.entity.Email;
import com.elmetia.android.model.v5.entity.Phone;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.networking.response.v5.ReportResponse;
import com.elmetia.android.presenter.ReportSectionPresenter;
import com.elmetia.android.utils.NetworkUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.BaseActivity;
import com.elmetia.android.view.adapter.ReportAdapter;
import com.elmetia.android.view.bean.LockedSectionTOCUpSell;
import com.elmetia.android.view.custom.SnappingLinearLayoutManager;
import com.elmetia.android.viewmodel.ComplaintsViewModel;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ReportAdapter.InterfaceActions, so the adapter can send clicks and toggles back
 * through onActionsPerformed.
 */
public class ReportSectionFragment extends Fragment implements ReportAdapter.InterfaceActions {

    /**
     * Used as the log tag and also passed to getMeta().getStatus when reading response status
     * codes.
     */
    private static final String TAG = ReportSectionFragment.class.getSimpleName();
    /**
     * The argument keys are reused as keys in the saved instance state bundle.
     */
    public static final String ARG_REPORT_ATTRIBUTES = "ARG_REPORT_ATTRIBUTES";
    public static final String ARG_SECTION_TITLE = "ARG_SECTION_TITLE";
    /**
     * The section title is compared case-insensitively against string resources to pick special
     * behavior: an up-sell item for upgrade options, and real action flags for contact
     * information.
     */
    private String mSectionTitle;
    /**
     * Created once in onCreate; because the instance is retained, the null check there keeps the
     * same view model across configuration changes.
     */
    private ReportViewModel viewModel;
    /**
     * Created in onViewCreated only for "vehicle_report" reports and stays null otherwise, which
     * is also what the adapter receives then.
     */
    private ComplaintsViewModel complaintsViewModel;
    private ReportAttributes mReportAttributes;
    private ReportAdapter mAdapter;
    /**
     * This same list instance is passed to the adapter's constructor. The fragment clears and
     * refills it in place and then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private List<Object> mItems = new LinkedList<>();
    private ReportSectionPresenter mReportPresenter;
    /**
     * Set by TYPE_SHOW_ACTIONS; it reaches the presenter unchanged only for the contact
     * information section.
     */
    private boolean mShowActions = false;
    /**
     * Becomes true after a successful hide (except for "username_report") and false after a
     * successful restore. It drives whether the restore option is offered.
     */
    private boolean mShowRemoveHiddenData = false;
    /**
     * The <item_type> segment of the oid for phones; getItemType uses it for every item that is
     * not an Email.
     */
    private String REPORT_ITEM_PHONE = "phones";
    /**
     * The <item_type> segment of the oid for Email items.
     */
    private String REPORT_ITEM_EMAIL = "emails";
    /**
     * Key under which the report permalink goes into every feedback request map.
     */
    private String PARAM_NAME_ID = "id";
    protected AppCompatDialog mAppCompatProgressDialog;

    public ReportSectionFragment() {
        // Required empty public constructor
    }

    /**
     * Receives the necessary data to generate its content
     *
     * @param reportSectionTitleIndex -  index of the title for this Fragment
     * @param reportAttributes        - holds the information needed to populate TOC and tabs
     * @return A new instance of fragment ReportSectionFragment.
     */
    public static ReportSectionFragment newInstance(int reportSectionTitleIndex, ReportAttributes reportAttributes) {
        // The stored value is the title string, not the index, so every later decision compares
        // titles rather than positions.
        ReportSectionFragment fragment = new ReportSectionFragment();
        Bundle args = new Bundle();
        // putSerializable requires ReportAttributes to be Serializable; onCreate casts it back
        // from the same key.
        args.putSerializable(ARG_REPORT_ATTRIBUTES, reportAttributes);
        args.putString(ARG_SECTION_TITLE, reportAttributes.getSectionTitles().get(reportSectionTitleIndex));
        fragment.setArguments(args);
        Log.i(TAG, "Instantiated fragment for section " +
                reportAttributes.getSectionTitles().get(reportSectionTitleIndex));
        return fragment;
    }

    /**
     * Creates the presenter and, for the upgrade options section, the up-sell item.
     */
    private void prepareReportSectionData() {

        // These items are needed in all the fragments
        if (mReportAttributes != null) {
            // The presenter is only built when attributes exist; populateReportSection uses it
            // only inside the same null check.
            mReportPresenter = new ReportSectionPresenter(getActivity(), mReportAttributes);
        }
        // Needs mSectionTitle to be set first; onCreate sets it from the arguments, and
        // onViewCreated may replace it from saved state before calling this again.
        if (mSectionTitle.equalsIgnoreCase(getString(R.string.report_title_upgrade_options))) {
            // Add items to the report
            mItems.clear();
            // For the upgrade options section, the list is reset to a single up-sell item made
            // from the paywall strings, the unlock icon and the report type.
            mItems.add(new LockedSectionTOCUpSell(getString(R.string.paywall_main_title),
                    getString(R.string.paywall_subtitle),
                    R.drawable.ic_section_unlock,
                    getString(R.string.paywall_subtitle), mReportAttributes.getReportType()));
        }
    }

    /**
     * Retrieve the ReportResponse/person info and fill its RecyclerView with the corresponding data.
     */
    private void populateReportSection(String reportSectionTitle, ReportResponse resource, boolean showActions, boolean showRemoveHiddenData) {
        // Clearing first stops repeated LiveData emissions from appending the same section items
        // again.
        mItems.clear();
        if (mReportAttributes != null) {
            Log.i(TAG, "Will populate section " + reportSectionTitle + " with person index: " + mReportAttributes.getSelectedPersonIndex());
            // We need to send additional parameter if showing contact information
            if (reportSectionTitle.equalsIgnoreCase(getString(R.string.report_title_contact_information))) {
                mItems.addAll(mReportPresenter.populateSection(reportSectionTitle, resource,
                        mReportAttributes.getSelectedPersonIndex(), showActions, showRemoveHiddenData));
            } else {
                mItems.addAll(mReportPresenter.populateSection(reportSectionTitle, resource,
                        mReportAttributes.getSelectedPersonIndex(), false, false));
            }
        } else {
            Log.w(TAG, "Could not populate report section, ReportAttributes is null");
        }
        // Trigger changes
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Gets the report data.
     *
     * @param showActions          whether the item actions are shown
     * @param showRemoveHiddenData whether the restore hidden data option is shown
     * @param useCachedData        whether the cached report is used instead of fetching it again
     */
    private void populateData(boolean showActions, boolean showRemoveHiddenData, boolean useCachedData) {
        // Without a permalink there is nothing to request; the fragment keeps whatever items it
        // already shows.
        if (mReportAttributes == null || mReportAttributes.getPermalink() == null) {
            Log.w(TAG, "Could not get report data, ReportAttributes or the permalink in them is null");
            return;
        }
        // For vehicle reports, each emission of cached complaints triggers a report load that
        // carries that list, so the complaints can be attached to the automobile.
        if (mReportAttributes.getReportType().equalsIgnoreCase("vehicle_report")) {
            // We need to get the complaints
            complaintsViewModel.getCachedComplaints().removeObservers(getViewLifecycleOwner());
            complaintsViewModel.getCachedComplaints().observe(getViewLifecycleOwner(),
                    new Observer<List<ComplaintEntity>>() {
                        @Override
                        public void onChanged(List<ComplaintEntity> complaintEntityList) {
                            Log.d(TAG, "Retrieved " + complaintEntityList.size() + " cached complaints");
                            loadReportData(showActions, showRemoveHiddenData, useCachedData, complaintEntityList);
                        }
                    });
            // Don't care if it's cached or new complaints
            complaintsViewModel.getByPermalink(mReportAttributes.getPermalink());
        }
        // Also runs for vehicle reports. The report first loads with no complaints, then loads
        // again with the list from each complaints emission.
        loadReportData(showActions, showRemoveHiddenData, useCachedData, null);
    }

    /**
     * Starts the request first (cached or fresh, chosen by useCachedData), then observes the
     * shared report LiveData. The observer captures this call's flags and complaints list.
     */
    private void loadReportData(boolean showActions, boolean showRemoveHiddenData, boolean useCachedData, List<ComplaintEntity> complaintEntityList) {
        if (useCachedData) {
            viewModel.getCachedReport(mReportAttributes.getPermalink());
        } else {
            viewModel.getReport(mReportAttributes.getPermalink());
        }
        // Removing earlier observers means only the latest call's captured flags and complaints
        // list are applied. Earlier observers with stale flags or a null list stop receiving
        // values.
        viewModel.getData().removeObservers(getViewLifecycleOwner());
        viewModel.getData().observe(getViewLifecycleOwner(), new Observer<Pair<ReportResponse, ReportLockedSections>>() {
            @Override
            public void onChanged(Pair<ReportResponse, ReportLockedSections> resource) {
                ReportResponse reportResponse = resource.getFirst();
                // Complaints are attached only when this load carries a non-null list. The first
                // load from populateData passes null and leaves the automobile's complaints as
                // received.
                if (mReportAttributes.getReportType().equalsIgnoreCase("vehicle_report") &&
                        complaintEntityList != null) {
                    // Update the complaints, if any
                    Automobile automobile = reportResponse.getEntities().getVehicles().getAutomobiles().get(0);
                    // Assumes a vehicle report response has at least one automobile; the
                    // complaints go to the first one.
                    automobile.setComplaints(complaintEntityList);
                }
                // Reads mSectionTitle when the value arrives, not when the load was started.
                populateReportSection(mSectionTitle, reportResponse, showActions, showRemoveHiddenData);
            }
        });
    }

    /**
     * Collects the oids of hidden Phone and Email items from the given list; items of other types
     * are skipped. For example, a hidden phone with original index 2 plus a visible email, for
     * person 0, yields ["$.entities.people[0].contact.phones[2]"].
     */
    private void restoreHiddenData(List<Object> items) {
        BaseActivity activity = ((BaseActivity) getActivity());
        // getActivity() is null once the fragment is detached; no request is sent then.
        if (activity == null) {
            return;
        }
        // The permalink is passed twice to restoreReportHiddenData, as both of its first two
        // arguments.
        String id = mReportAttributes.getPermalink();
        // oid needs to be in the format: $.entities.people[<index>].contact.<item_type>[<original_index>]
        ArrayList<String> oids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Phone) {
                if (((Phone) item).isHidden()) {
                    oids.add(getParameterValue(item));
                }
            } else if (item instanceof Email) {
                if (((Email) item).isHidden()) {
                    oids.add(getParameterValue(item));
                }
            }
        }
        // Inform error
        final String FORM_ERROR_MESSAGE = getString(R.string.error_hiding_report_items);
        // The error text is resolved before enqueueing, so the callbacks never call getString on a
        // fragment that may have been detached meanwhile.
        final Call<BaseResponse> call = RetroFitSingleton.getInstance(activity.getApplicationContext()).
                getElmeTiaService().restoreReportHiddenData(id, id, oids);

        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call,
                                   @NonNull Response<BaseResponse> response) {
                final BaseResponse baseResponse;
                // Success needs both an HTTP success code and a meta status of 202. A successful
                // response with a null body does nothing and shows no message.
                if (response.isSuccessful()) {
                    if ((baseResponse = response.body()) != null) {
                        // 202 Accepted
                        if (baseResponse.getMeta().getStatus(TAG) == 202) {
                            // Clear list and re populate data with hidden items
                            mShowRemoveHiddenData = false;
                            // The response can arrive after the view is destroyed. populateData
                            // calls getViewLifecycleOwner, which throws when there is no view, so
                            // the reload is skipped then.
                            if (getView() != null) {
                                // useCachedData is false so the server's restored items are
                                // fetched rather than the cached report.
                                populateData(mShowActions, mShowRemoveHiddenData, false);
                            }

                        } else {
                            Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                            Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                        }
                    }

                } else {
                    Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                    Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call,
                                   @NonNull Throwable t) {
                // Transport failures such as no network are handed to NetworkUtils together with
                // the same error text.
                NetworkUtils.handleFailure(call.request(), activity.getApplicationContext(), activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, t);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // A retained instance keeps its fields across configuration changes. That is why
        // viewModel, mAdapter and complaintsViewModel are only created when still null.
        setRetainInstance(true);
        if (getArguments() != null) {
            // The cast must match what newInstance stored under ARG_REPORT_ATTRIBUTES.
            mReportAttributes = (ReportAttributes) getArguments().getSerializable(ARG_REPORT_ATTRIBUTES);
            mSectionTitle = getArguments().getString(ARG_SECTION_TITLE);

        } else {
            Log.w(TAG, "ReportAttributes is null");
        }
        if (viewModel == null) {
            // The view model is scoped to this fragment; the application component then injects
            // its dependencies before any load uses it.
            viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
            ((BVApplication) getActivity().getApplication()).getAppComponent().inject(viewModel);
        }
        // Builds the presenter, and for the upgrade section the up-sell item, before any view
        // exists.
        prepareReportSectionData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the title is read back, in onViewCreated; the attributes are saved alongside it.
        outState.putString(ARG_SECTION_TITLE, mSectionTitle);
        outState.putSerializable(ARG_REPORT_ATTRIBUTES, mReportAttributes);
    }

    /**
     * Called immediately after {@link #onCreateView} has returned, but before any saved state has been restored.
     *
     * @param view               The View returned by {@link #onCreateView}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved title only replaces the argument title when the bundle actually holds one.
        if (savedInstanceState != null && (savedInstanceState.getString(ARG_SECTION_TITLE, null)) != null) {
            mSectionTitle = savedInstanceState.getString(ARG_SECTION_TITLE, null);
        }
        // But we need to ensure the correct section title is loaded
        prepareReportSectionData();

        // Complaints are only used for vehicle reports; other report types never create this view
        // model.
        if (mReportAttributes.getReportType().equalsIgnoreCase("vehicle_report")) {
            if (complaintsViewModel == null) {
                complaintsViewModel = new ViewModelProvider(this).get(ComplaintsViewModel.class);
                ((BVApplication) getActivity().getApplication()).getAppComponent().inject(complaintsViewModel);
            }
        }
        // Don't reinitialized the adapter when restoring state
        if (mAdapter == null) {
            // The adapter gets the shared mItems list, this fragment as its action listener, and
            // the complaints view model, which may be null.
            mAdapter = new ReportAdapter(mItems, this, complaintsViewModel);
            if (mReportAttributes.getReportType() != null &&
                    mReportAttributes.getReportType().equalsIgnoreCase("username_report")) {
                // Username reports never show the remove button; hideItem likewise never offers
                // the restore option for them.
                mAdapter.hideRemoveButton();
            }
        }
        // The layout manager is set up before loading, so the first emission has a RecyclerView to
        // draw into.
        setupUI(view);
        // The first load uses the cached report; only a hide or restore forces a fresh fetch.
        populateData(mShowActions, mShowRemoveHiddenData, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain R.id.recycler_view, which setupUI looks up.
        return inflater.inflate(R.layout.fragment_report_toc_section, container, false);
    }

    /**
     * Configure user interface.
     */
    private void setupUI(View v) {

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        // Tablets in landscape get a two-column grid; every other device and orientation gets a
        // single snapping column.
        boolean tabletSize = getResources().getBoolean(R.bool.is_tablet);
        int orientation = getResources().getConfiguration().orientation;
        if (tabletSize && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            // Spans are chosen by view type: the listed types take one of the two columns, and any
            // other type returns 2 and fills the row. For example, two address items in a row sit
            // side by side, while an item of an unlisted type takes a full row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The span of the item depends on its view type:
                    // these view types take one span, all others take the full width
                    List<Integer> singleSpanViewTypes = new ArrayList<>();
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_ADDRESS);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_ALIAS);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_ASSOCIATE);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_COMMENT);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_EMAIL);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_EDUCATION);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PERSON);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PROPERTY_OWNER);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PHONE_NUMBER);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PROFESSIONAL_EXPERIENCE);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_SOCIAL_NETWORK);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_SEX_OFFENDER);


                    // mAdapter is set before setupUI runs, so the lookup can always query item
                    // view types.
                    if (singleSpanViewTypes.contains(mAdapter.getItemViewType(position))) {
                        return 1;
                    }
                    return 2;
                }
            });
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

        } else {
            // Single-column layout for phones and for tablets in portrait.
            LinearLayoutManager layoutManager = new SnappingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        // The item count and content change with every repopulate, so the RecyclerView size is not
        // treated as fixed.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Stops touch events from being split across several children, so two items cannot be
        // tapped at the same time.
        recyclerView.setMotionEventSplittingEnabled(false);
    }

    @Override
    public void onActionsPerformed(int type, boolean showData, Object listItem, boolean checked, List<Object> reportSectionItems) {
        // Only the five InterfaceActions types do anything; any other value is ignored.
        if (type == TYPE_SHOW_ACTIONS) { // For displaying or hiding actions
            // showData is only read for this action type; checked is used by the thumbs actions
            // and reportSectionItems by restore.
            mShowActions = showData;
            // Toggling actions redraws from the cached report instead of fetching again.
            populateData(mShowActions, mShowRemoveHiddenData, true);
        } else if (type == TYPE_THUMBS_UP) { // Submit thumbs up feedback
            submitThumbsUpFeedback(listItem, checked);
        } else if (type == TYPE_THUMBS_DOWN) { // Submit thumbs down feedback
            submitThumbsDownFeedback(listItem, checked);
        } else if (type == TYPE_REMOVE_ITEM) { // On click delete button
            confirmHideItem(listItem);
        } else if (type == TYPE_RESTORE_HIDDEN_DATA) { // On clicked restore button
            confirmRestoreHiddenData(reportSectionItems);
        }
    }

    /**
     * Builds a map with the permalink under "id". checked=true gives {"id": permalink,
     * "downvote_report_item": oid}; false gives "undo_report_item" with the oid and
     * "undo_report_item_action" set to "downvote". On success the list is not reloaded; only a
     * thank-you snackbar is shown.
     */
    private void submitThumbsDownFeedback(Object listItem, boolean markAsHidden) {
        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity == null) {
            return;
        }
        String id = mReportAttributes.getPermalink();

        Map<String, String> reportFeedbackMap = new HashMap<>();
        reportFeedbackMap.put(PARAM_NAME_ID, id); // The actual report token

        // oid needs to be in the format: $.entities.people[<index>].contact.<item_type>[<original_index>]
        String oid = getParameterValue(listItem);
        // Downvote or undo the downvote
        if (markAsHidden) {
            reportFeedbackMap.put("downvote_report_item", oid);
        } else {
            reportFeedbackMap.put("undo_report_item", oid);
            reportFeedbackMap.put("undo_report_item_action", "downvote");
        }
        // Inform error
        final String FORM_ERROR_MESSAGE = getString(R.string.error_sending_report_thumb_down_feedback);
        // The permalink is both the path argument and the "id" entry of the form map.
        final Call<BaseResponse> call = RetroFitSingleton.getInstance(activity.getApplicationContext()).
                getElmeTiaService().submitReportDataFeedback(id, reportFeedbackMap);

        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call,
                                   @NonNull Response<BaseResponse> response) {
                final BaseResponse baseResponse;
                if (response.isSuccessful()) {
                    if ((baseResponse = response.body()) != null) {
                        // 202 Accepted
                        if (baseResponse.getMeta().getStatus(TAG) == 202) {
                            // The thank-you snackbar is recolored: its background is set, and its
                            // text view (found by the snackbar_text id) gets the matching text
                            // color.
                            Snackbar snackbar = Snackbar.make(activity.getCoordinatorLayout(), Utils.fromHtml(activity.getString(R.string.thumbs_up_down_thank_you)), Snackbar.LENGTH_LONG);
                            TextView tv = snackbar.getView().findViewById(com.elmetia.android.R.id.snackbar_text);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.thumbs_up_down_thank_you_background));
                            tv.setTextColor(ContextCompat.getColor(activity, R.color.thumbs_up_down_thank_you_text));
                            snackbar.show();
                        } else {
                            Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                            Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                        }
                    }

                } else {
                    Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                    Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call,
                                   @NonNull Throwable t) {
                NetworkUtils.handleFailure(call.request(), activity.getApplicationContext(), activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, t);
            }
        });
    }

    /**
     * Mirrors submitThumbsDownFeedback with "upvote_report_item", and an undo action of "upvote"
     * when markAsFavorite is false.
     */
    private void submitThumbsUpFeedback(Object listItem, boolean markAsFavorite) {
        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity == null) {
            return;
        }
        String id = mReportAttributes.getPermalink();

        Map<String, String> reportFeedbackMap = new HashMap<>();
        reportFeedbackMap.put(PARAM_NAME_ID, id); // The actual report token

        // oid needs to be in the format: $.entities.people[<index>].contact.<item_type>[<original_index>]
        String oid = getParameterValue(listItem);
        // Mark as favorite or unmark
        if (markAsFavorite) {
            // Marking as favorite sends the oid alone; unmarking sends it under undo keys.
            reportFeedbackMap.put("upvote_report_item", oid);
        } else {
            reportFeedbackMap.put("undo_report_item", oid);
            reportFeedbackMap.put("undo_report_item_action", "upvote");
        }
        // Inform error
        final String FORM_ERROR_MESSAGE = getString(R.string.error_sending_report_thumb_up_feedback);
        final Call<BaseResponse> call = RetroFitSingleton.getInstance(activity.getApplicationContext()).
                getElmeTiaService().submitReportDataFeedback(id, reportFeedbackMap);

        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call,
                                   @NonNull Response<BaseResponse> response) {
                final BaseResponse baseResponse;
                if (response.isSuccessful()) {
                    if ((baseResponse = response.body()) != null) {
                        // 202 Accepted
                        if (baseResponse.getMeta().getStatus(TAG) == 202) {
                            Snackbar snackbar = Snackbar.make(activity.getCoordinatorLayout(), Utils.fromHtml(activity.getString(R.string.thumbs_up_down_thank_you)), Snackbar.LENGTH_LONG);
                            TextView tv = snackbar.getView().findViewById(com.elmetia.android.R.id.snackbar_text);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.thumbs_up_down_thank_you_background));
                            tv.setTextColor(ContextCompat.getColor(activity, R.color.thumbs_up_down_thank_you_text));
                            snackbar.show();
                        } else {
                            Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                            Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                        }
                    }

                } else {
                    Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                    Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call,
                                   @NonNull Throwable t) {
                NetworkUtils.handleFailure(call.request(), activity.getApplicationContext(), activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, t);
            }
        });
    }

    private void confirmHideItem(Object listItem) {
        // The single button sits in the negative slot with the accept label and is the only path
        // to hideItem. Dismissing the dialog any other way hides nothing.
        new AlertDialog.Builder(getContext(), R.style.AppTheme_DialogOverlay)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_report_data_removed_title)
                .setMessage(R.string.dialog_report_data_edit_message)
                .setNegativeButton(R.string.button_accept,
                        (dialog, whichButton) -> {
                            hideItem(listItem);
                            dialog.dismiss();
                        })
                .create()
                .show();
    }

    /**
     * Restoring runs only from the positive button; cancel just dismisses the dialog.
     */
    public void confirmRestoreHiddenData(List<Object> items) {
        new AlertDialog.Builder(getContext(), R.style.AppTheme_DialogOverlay)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_report_data_restore_title)
                .setMessage(R.string.dialog_report_data_restore_description)
                .setPositiveButton(R.string.dialog_button_restore,
                        (dialog, whichButton) -> {
                            restoreHiddenData(items);
                            dialog.dismiss();
                        })
                .setNegativeButton(R.string.dialog_button_cancel,
                        (dialog, whichButton) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Sends "hide_report_item" with the item's oid and the permalink. On a 202 status it turns on
     * the restore option (except for username reports) and refetches without the cache.
     */
    private void hideItem(Object listItem) {
        BaseActivity activity = ((BaseActivity) getActivity());
        if (activity == null) {
            return;
        }
        String id = mReportAttributes.getPermalink();

        Map<String, String> reportFeedbackMap = new HashMap<>();
        reportFeedbackMap.put(PARAM_NAME_ID, id); // The actual report token

        // oid needs to be in the format: $.entities.people[<index>].contact.<item_type>[<original_index>]
        String oid = getParameterValue(listItem);
        // Hide reportData
        reportFeedbackMap.put("hide_report_item", oid);

        // Inform error
        final String FORM_ERROR_MESSAGE = getString(R.string.error_hiding_report_items);
        final Call<BaseResponse> call = RetroFitSingleton.getInstance(activity.getApplicationContext()).
                getElmeTiaService().submitReportDataFeedback(id, reportFeedbackMap);

        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call,
                                   @NonNull Response<BaseResponse> response) {
                final BaseResponse baseResponse;
                if (response.isSuccessful()) {
                    if ((baseResponse = response.body()) != null) {
                        // 202 Accepted
                        if (baseResponse.getMeta().getStatus(TAG) == 202) {
                            // Clear list and re populate data with hidden items
                            mShowRemoveHiddenData = true;
                            // Username reports keep the restore option off, matching the remove
                            // button that onViewCreated hides for them.
                            if (mReportAttributes.getReportType() != null
                                    && mReportAttributes.getReportType().equalsIgnoreCase("username_report")) {
                                // We hide the remove hidden data button
                                mShowRemoveHiddenData = false;
                            }
                            // Skipped when the view is gone, since populateData needs
                            // getViewLifecycleOwner.
                            if (getView() != null) {
                                populateData(mShowActions, mShowRemoveHiddenData, false);
                            }
                            // Redraws the current list right away; the refetched items arrive
                            // later through the report observer.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                            Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                        }
                    }

                } else {
                    Utils.logError(TAG, FORM_ERROR_MESSAGE, null);
                    Utils.showSnackBarWithError(activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call,
                                   @NonNull Throwable t) {
                NetworkUtils.handleFailure(call.request(), activity.getApplicationContext(), activity.getCoordinatorLayout(), FORM_ERROR_MESSAGE, t);
            }
        });
    }

    /**
     * Builds the path-style item id that the feedback and restore calls send. The person segment
     * is the selected person index; the type and index come from the item. For example, a Phone
     * whose original index is 3, for the first person, gives "$.entities.people[0].contact.phones[3]".
     */
    private String getParameterValue(Object listItem) {
        // oid needs to be in the format: $.entities.people[<index>].contact.<item_type>[<original_index>]
        String oid = "$.entities.people[" + mReportAttributes.getSelectedPersonIndex() + "].contact." + getItemType(listItem) + "[" + getItemIndex(listItem) + "]";
        // Logs each built oid before it is sent in a request.
        Log.i(TAG, "Parameter value " + oid);
        return oid;
    }

    /**
     * Phone and Email carry their original index in the report data. Any other item gives 0.
     */
    private int getItemIndex(Object listItem) {
        if (listItem instanceof Phone) {
            return ((Phone) listItem).getOriginalIndex();
        } else if (listItem instanceof Email) {
            return ((Email) listItem).getOriginalIndex();
        }
        return 0;
    }

    /**
     * Only Email maps to "emails"; every other object, Phone or not, maps to "phones", so an
     * unrelated item would produce "...contact.phones[0]".
     */
    private String getItemType(Object listItem) {
        String itemType = REPORT_ITEM_PHONE;
        if (listItem instanceof Email) {
            itemType = REPORT_ITEM_EMAIL;
        }
        return itemType;
    }
}
