/*
 * Shows the signed-in user's recent reports as a paged list, filtered by a report type picked from
 * a spinner in the action bar, and loads each page from the Retrofit service. onStart,
 * pull-to-refresh and a user-picked spinner change all go through onRefresh, which resets the
 * paging counters and asks for page 1; later pages are requested by the scroll listener when the
 * last row comes into view. Each response updates the shared mList that the adapter renders, plus
 * the counters mCurrentPage, mLoadedRecordCount, mTotalRecordCount and mLoading, and then
 * showResults switches between the list and the empty text. onViewCreated must run before any
 * fetch, because it sets mMainActivity, mAdapter and the layout managers that the callbacks
 * dereference with !!.
 */
package com.elmetia.android.view.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentRecentReportsBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.report.ReportsResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.adapter.RecentReportsAdapter
import com.elmetia.android.view.bean.LoadMoreProgress
import com.elmetia.android.view.bean.RecentReportPlaceholder

import com.google.android.gms.analytics.HitBuilders

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that a pull-down gesture calls onRefresh
 * directly.
 */
class RecentReportsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, so touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentRecentReportsBinding

    /**
     * Built in onViewCreated around mList itself, so every change to mList must be followed by a
     * notify call on this adapter.
     */
    internal var mAdapter: RecentReportsAdapter? = null

    private var mGridLayoutManager: GridLayoutManager? = null

    /**
     * Read from a boolean resource in onViewCreated; it picks the grid or linear layout manager
     * and the placeholder count.
     */
    private var mIsTablet: Boolean = false

    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Adds up the size of every returned page, including reports whose type the when in
     * getRecentReports skips, so it tracks progress against the server total rather than the size
     * of mList.
     */
    internal var mLoadedRecordCount: Int = 0

    /**
     * Set in onViewCreated from the host activity; the network callbacks dereference it.
     */
    internal var mMainActivity: MainActivity? = null

    /**
     * Caches the first visible position from the latest downward scroll, for the end-of-list test.
     */
    private var mPastVisibleItems: Int = 0

    /**
     * Created in code in onViewCreated and attached as the action view of the change-report-type
     * menu item in onCreateOptionsMenu.
     */
    private var mReportTypeSpinner: AppCompatSpinner? = null

    /**
     * Set to true on ACTION_DOWN over the spinner and cleared by
     * changeSpinnerSelectionProgrammatically; onItemSelected only changes the type or refetches
     * while it is true.
     */
    var mSpinnerTouched: Boolean = false

    private var mTotalItemCount: Int = 0

    internal var mTotalRecordCount: Int = 0

    private var mVisibleItemCount: Int = 0

    /**
     * Starts at -1, so the first position the user picks always counts as a change and triggers a
     * refresh.
     */
    private var mLastReportTypeSelectionPosition = -1

    /**
     * An empty value matches none of the names in getRecentReports, so the total becomes the sum
     * of all per-type counts.
     */
    private var mReportType = ""

    /**
     * Holds mixed rows: reports, RecentReportPlaceholder items and a trailing LoadMoreProgress row
     * while the next page loads.
     */
    internal val mList = ArrayList<Any>()

    /**
     * True while the scroll listener may request another page; it is cleared before each
     * scroll-triggered request.
     */
    internal var mLoading = true

    /**
     * Page numbers start at 1, and a response that arrives while this is 1 or less clears mList
     * before adding its rows.
     */
    internal var mCurrentPage = 1

    companion object {
        /**
         * Also passed to meta.getStatus along with the log calls.
         */
        private val LOG_TAG = RecentReportsFragment::class.java.simpleName
        private const val ARG_REPORT_TYPE = "ARG_REPORT_TYPE"

        @JvmStatic
        fun newInstance(reportType: String?): RecentReportsFragment {
            val fragment = RecentReportsFragment()
            val args = Bundle()
            args.putString(ARG_REPORT_TYPE, reportType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears mSpinnerTouched before the selection so that the onItemSelected call it causes
     * neither changes mReportType nor refetches. The boolean is passed as Spinner.setSelection's
     * animate argument.
     */
    private fun changeSpinnerSelectionProgrammatically(position: Int, callOnItemSelected: Boolean) {
        mSpinnerTouched = false
        mReportTypeSpinner!!.setSelection(position, callOnItemSelected)
    }

    /**
     * Does nothing but showResults when offline. Otherwise it enqueues an asynchronous call, and
     * Retrofit on Android delivers onResponse or onFailure on the main thread, so the list and
     * adapter are changed there.
     */
    private fun getRecentReports(reportType: String, pageNumber: Int) {
        if (Utils.isConnected(mMainActivity!!, mMainActivity!!.coordinatorLayout, mMainActivity!!.anchorView)) {
            val service = RetroFitSingleton.getInstance(requireActivity().applicationContext).elmeTiaService
            val call = service.getRecentReports(reportType, pageNumber)
            call.enqueue(object : Callback<ReportsResponse> {
                override fun onResponse(call: Call<ReportsResponse>, response: Response<ReportsResponse>) {
                    if (response.isSuccessful) {
                        val reportsResponse = response.body()
                        // Rows are used only when the body and meta are present and meta reports
                        // status 200; any other body falls to the error snackbar below.
                        if (reportsResponse != null && reportsResponse.meta != null && reportsResponse.meta.getStatus(LOG_TAG) == 200) {
                            // Matching uses contains, so the first name found inside reportType
                            // picks which count from reportQuantities becomes the total.
                            if (reportType.contains("detailed_person_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.personReportCount
                            } else if (reportType.contains("social_network_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.emailReportCount
                            } else if (reportType.contains("reverse_phone_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.phoneReportCount
                            } else if (reportType.contains("property_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.propertyReportCount
                            } else if (reportType.contains("vehicle_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.vehicleReportCount
                            } else if (reportType.contains("username_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.usernameReportCount
                            } else if (reportType.contains("sex_offender_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.sexOffenderReportCount
                            } else if (reportType.contains("detailed_business_report")) {
                                mTotalRecordCount = reportsResponse.meta.reportQuantities.detailedBusinessReportsCount
                            } else {
                                // The all-types case: with person 3, email 2 and every other count
                                // 0, the total is 5.
                                mTotalRecordCount = (reportsResponse.meta.reportQuantities.personReportCount
                                        + reportsResponse.meta.reportQuantities.emailReportCount
                                        + reportsResponse.meta.reportQuantities.phoneReportCount
                                        + reportsResponse.meta.reportQuantities.propertyReportCount
                                        + reportsResponse.meta.reportQuantities.usernameReportCount
                                        + reportsResponse.meta.reportQuantities.vehicleReportCount
                                        + reportsResponse.meta.reportQuantities.sexOffenderReportCount
                                        + reportsResponse.meta.reportQuantities.detailedBusinessReportsCount)
                            }
                            // Rows are added only when the total is positive and this page has
                            // reports; otherwise the else branch empties the whole list, including
                            // pages loaded earlier.
                            if (mTotalRecordCount > 0 && reportsResponse.reports.isNotEmpty()) {
                                //If we are starting from page 1, clear all items.
                                if (mCurrentPage <= 1) {
                                    mList.clear()
                                }
                                //Check for pending remove of +More progress bar.
                                if (mLoadedRecordCount > 0 && mList.isNotEmpty()) {
                                    mList.removeAt(mList.size - 1)
                                    mAdapter!!.notifyItemRemoved(mList.size)
                                }
                                // Only these eight type strings become rows, and reports of any
                                // other type are skipped without error.
                                for (recentReport in reportsResponse.reports) {
                                    when (recentReport.type) {
                                        "detailed_person_report",
                                        "social_network_report",
                                        "reverse_phone_report",
                                        "property_report",
                                        "username_report",
                                        "vehicle_report",
                                        "sex_offender_report",
                                        "detailed_business_report" -> {
                                            //Valid report type.
                                            mList.add(recentReport)
                                        }
                                    }
                                }
                                //Always increment the total number of records loaded.
                                mLoadedRecordCount += reportsResponse.reports.size
                                mAdapter!!.notifyDataSetChanged()
                                mAdapter!!.setLoaded()
                                //Always increment the current page.
                                mCurrentPage++
                                //Keep loading as long as we are still results to load.
                                mLoading = mLoadedRecordCount < mTotalRecordCount
                            } else {
                                // Zero total or an empty page resets the loaded count, so mLoading
                                // becomes false in showResults and the load-more listener adds no
                                // progress row.
                                mLoadedRecordCount = 0
                                mList.clear()
                                mAdapter!!.notifyDataSetChanged()
                                //Show result.
                                showResults()
                            }
                        } else {
                            // The isAdded check is needed because getString requires the fragment
                            // to be attached to a context.
                            if (mMainActivity != null && isAdded) {
                                Utils.showSnackBarWithError(
                                    mMainActivity!!.coordinatorLayout, getString(R.string.error_unknown),
                                    mMainActivity!!.anchorView
                                )
                            }
                            Utils.logError(
                                LOG_TAG,
                                "Error getting recent reports, response or meta is null",
                                null
                            )
                        }
                    } else {
                        // A 401 status sends the user through mMainActivity.forceLogout instead of
                        // showing an error.
                        if (response.code() == 401) {
                            Utils.logWarning(
                                LOG_TAG,
                                "Client is unauthorized, will force log out."
                            )
                            if (mMainActivity != null) {
                                mMainActivity!!.forceLogout()
                            }
                        } else {
                            if (mMainActivity != null && isAdded) {
                                Utils.showSnackBarWithError(
                                    mMainActivity!!.coordinatorLayout, getString(R.string.error_unknown),
                                    mMainActivity!!.anchorView
                                )
                            }
                            Utils.logError(
                                LOG_TAG,
                                "Error getting recent reports, response unsuccessful",
                                null
                            )
                        }
                    }
                    // Runs after every onResponse outcome, so the refresh indicator stops and the
                    // empty or list view is set whether the call worked or not.
                    showResults()
                }

                // On a transport failure the counters are left as they were, so showResults
                // recomputes mLoading from them and scrolling can retry the same mCurrentPage.
                override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                    //Show result.
                    showResults()
                    // Uses mMainActivity with !!, so it relies on onViewCreated having run.
                    NetworkUtils
                        .handleFailure(
                            call.request(),
                            mMainActivity!!.applicationContext,
                            mMainActivity!!.coordinatorLayout,
                            "Error getting recent reports.",
                            t
                        )
                }
            })
        } else {
            //Show results.
            showResults()
        }
    }

    /**
     * Leaves mList untouched; the old rows stay on screen until the page 1 response clears them.
     */
    private fun resetPagination() {
        mCurrentPage = 1
        mLoadedRecordCount = 0
        mTotalRecordCount = 0
    }

    /**
     * Sets the report type.
     *
     * @param reportType The string representation of the report type to set
     */
    private fun setReportType(reportType: String) {
        mReportType = reportType
    }

    /**
     * Called at the end of onViewCreated so skeleton rows fill the list until the first response
     * arrives. Because mLoadedRecordCount is 0 at that time, the page 1 response clears these rows
     * instead of removing only the last one.
     */
    private fun showPlaceholders() {
        val numberOfPlaceholderItems = if (mIsTablet) 14 else 7
        mList.clear()
        // The range excludes its end, so this adds 7 placeholders on phones and 14 on tablets.
        for (i in 0 until numberOfPlaceholderItems) {
            mList.add(RecentReportPlaceholder())
        }
        mAdapter!!.notifyDataSetChanged()
        binding.textViewEmpty.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Shows results or empty view when no results were found.
     */
    internal fun showResults() {
        //Stop refreshing
        stopRefreshing()
        //Allow the next page to load again while records remain.
        mLoading = mLoadedRecordCount < mTotalRecordCount
        // Decides on mTotalRecordCount, not on mList, so a positive total whose reports were all
        // filtered out shows an empty list rather than the empty text.
        if (mTotalRecordCount == 0) {
            // The isAdded guard covers callbacks that arrive after the fragment has been detached,
            // since getString needs a context.
            if (isAdded) {
                binding.textViewEmpty.text = getString(R.string.empty_recent_reports)
                binding.textViewEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        } else {
            if (isAdded) {
                binding.textViewEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses the application context and does nothing when the fragment has no activity.
     */
    private fun showToast(message: String) {
        activity?.let {
            Toast.makeText(it.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun startRefreshing() {
        // Only writes the flag when it is off, which avoids restarting the indicator.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    private fun stopRefreshing() {
        // An uninitialized binding throws here; the exception is caught and logged instead of
        // crashing the callback.
        try {
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } catch (e: Exception) {
            Utils.logError(LOG_TAG, "Error stopping refresh layout", e)
        }

    }

    /**
     * With retainInstance set, the instance and its fields, including mList and
     * mLastReportTypeSelectionPosition, survive configuration changes while the views are rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (arguments != null) {
            mReportType = requireArguments().getString(ARG_REPORT_TYPE)!!
            setReportType(mReportType)
        }

        //Maintain report results when device changes orientation.
        retainInstance = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from another menu from stacking with this fragment's menu
        // items.
        menu.clear()
        inflater.inflate(R.menu.recent_reports, menu)
        try {
            val itemChangeReportType = menu.findItem(R.id.action_change_report_type)
            // Inside try so that a failure while attaching the spinner is logged and the menu
            // still shows.
            MenuItemCompat.setActionView(itemChangeReportType, mReportTypeSpinner)
        } catch (e: Exception) {
            Utils.logError(LOG_TAG, "An error has occurred creating report type dropdown menu", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecentReportsBinding.inflate(inflater)
        // Lets data binding expressions in the layout observe the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_change_report_type -> {
                //Do nothing. Just show drop down now to change selection.
                //Track Google Analytics event
                TrackUtils.sendGAEvent(
                    activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_change_report_type),
                    null,
                    null
                )
                // Returns false so the click is not consumed and the spinner action view can open
                // its dropdown.
                false
            }
            R.id.action_help -> {
                TrackUtils.sendGAEvent(
                    activity, getString(R.string.ga_category_menu), getString(R.string.ga_action_click),
                    getString(R.string.ga_label_help), null, null
                )
                (activity as MainActivity).showHelpDialog()
                // Casts the host to MainActivity to open its help dialog, so another host activity
                // would throw ClassCastException.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        //Reset pagination.
        resetPagination()
        // Shared by pull-to-refresh, onStart and user-picked spinner changes; mCurrentPage is 1
        // here after the reset.
        getRecentReports(mReportType, mCurrentPage)
    }

    override fun onResume() {
        super.onResume()
        //Track screen view
        val tracker = (requireActivity().application as BVApplication).tracker
        // The tracker can be null, in which case no screen view is sent.
        if (tracker != null) {
            tracker.setScreenName(getString(R.string.ga_screen_name_recent_reports))
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }

        (requireCompatActivity() as MainActivity).setDrawerEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Reloads page 1 every time the fragment becomes visible, including when the user returns
        // from another screen.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetches and the load-more logic read this reference later.
        mMainActivity = activity as MainActivity?

        binding.textViewEmpty.visibility = View.GONE
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.swipe_refresh_layout))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // Passes mList itself, so rows added to or removed from mList elsewhere appear through
        // this adapter.
        mAdapter = RecentReportsAdapter(requireCompatActivity() as MainActivity, mList, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        // Turns off splitting of multi-touch events among the list's children.
        binding.recyclerView.setMotionEventSplittingEnabled(false)

        //Change report type drop down menu.
        val context = (activity as MainActivity).supportActionBarThemedContext
        // Built on the action bar's themed context so the dropdown matches the toolbar style.
        mReportTypeSpinner = AppCompatSpinner(context)
        val adapter = ArrayAdapter.createFromResource(
            context,
            R.array.report_types, R.layout.spinner_dropdown_item
        )
        mReportTypeSpinner!!.adapter = adapter
        //Set the selection without counting it as a user touch.
        changeSpinnerSelectionProgrammatically(mLastReportTypeSelectionPosition, false)
        //Listen for spinner touch events to determine if the user touched the spinner or not. Used in call to
        // changeSpinnerSelectionProgrammatically to check if the event was user initiated or not.
        mReportTypeSpinner!!.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mSpinnerTouched = true
            }
            false
        }
        // Update the report type when a selection is made.
        mReportTypeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Colors the selected text on every call, including programmatic selections. The type
            // and the refresh only change when mSpinnerTouched is true.
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                (mReportTypeSpinner?.selectedView as TextView)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.company_color_2))
                // Positions follow the order of R.array.report_types. Any position not listed
                // leaves the previous mReportType in place, and only a user touch changes it.
                if (mSpinnerTouched) when (position) {
                    0 -> setReportType("")
                    1 -> setReportType("detailed_person_report")
                    2 -> setReportType("social_network_report")
                    3 -> setReportType("reverse_phone_report")
                    4 -> setReportType("property_report")
                    5 -> setReportType("username_report")
                    6 -> setReportType("sex_offender_report")
                }
                // Re-selecting the current position never refetches. Only user selections are
                // recorded.
                if (mSpinnerTouched && position != mLastReportTypeSelectionPosition) {
                    //Reset last selection position
                    mLastReportTypeSelectionPosition = position
                    //Only refresh and retrieve a list of recent reports if there was a user initiated event on
                    // the spinner. This does not rule out of there was a spinner touch event immediately before
                    // the call to refresh.
                    if (mSpinnerTouched) {
                        // mSpinnerTouched stays true after this, so later callbacks still count as
                        // user changes until a programmatic selection clears it.
                        onRefresh()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        //Check if current form-factor is a tablet.
        mIsTablet = resources.getBoolean(R.bool.is_tablet)
        //Configure layout manager based on form factor.
        if (mIsTablet) {
            // Two spans per row; getSpanSize below returns 1 or 2 for each position.
            mGridLayoutManager = GridLayoutManager(activity, 2)
            mGridLayoutManager!!
                .spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // On tablets the grid has 2 columns. Recent report and placeholder rows fill one column,
                // and all other rows span the full width.
                override fun getSpanSize(position: Int): Int {
                    //View types that take a single column; all others span both.
                    val nonFullSpannedViewTypes = ArrayList<Int>()
                    nonFullSpannedViewTypes.add(RecentReportsAdapter.VIEW_TYPE_RECENT_REPORT)
                    nonFullSpannedViewTypes.add(RecentReportsAdapter.VIEW_TYPE_ITEM_PLACEHOLDER)

                    return if (nonFullSpannedViewTypes.contains(mAdapter!!.getItemViewType(
                            position
                        ))
                    ) {
                        1
                    } else {
                        2
                    }
                }
            }
            mGridLayoutManager!!.orientation = RecyclerView.VERTICAL
            binding.recyclerView.layoutManager = mGridLayoutManager
        } else {
            mLinearLayoutManager = LinearLayoutManager(activity)
            mLinearLayoutManager!!.orientation = RecyclerView.VERTICAL
            binding.recyclerView.layoutManager = mLinearLayoutManager
        }
        // Tells RecyclerView that content changes do not resize the list itself.
        binding.recyclerView.setHasFixedSize(true)
        //Set animations
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        //Set listener
        binding.recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only downward scrolls (dy > 0) are checked, so scrolling up never triggers a
                // load.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        if (mIsTablet) {
                            //Get grid layout values
                            mVisibleItemCount = mGridLayoutManager!!.childCount
                            mTotalItemCount = mGridLayoutManager!!.itemCount
                            mPastVisibleItems = mGridLayoutManager!!.findFirstVisibleItemPosition()
                        } else {
                            //Get linear layout values
                            mVisibleItemCount = mLinearLayoutManager!!.childCount
                            mTotalItemCount = mLinearLayoutManager!!.itemCount
                            mPastVisibleItems = mLinearLayoutManager!!.findFirstVisibleItemPosition()
                        }

                        if (mLoading) {
                            // Example: 5 children visible, first visible position 15 and 20 items
                            // in total gives 5 + 15 >= 20, so the next page is requested.
                            if (mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
                                // Cleared before the request so further scroll events cannot start
                                // a second fetch for the same page. showResults sets it again only
                                // while loaded < total.
                                mLoading = false
                                //End of list; Load more items...
                                getRecentReports(mReportType, mCurrentPage)
                            }
                        }
                    }
                }
            })
        // Appends a LoadMoreProgress row only while more records remain and at least one page has
        // loaded. The post defers the insert until after the current layout pass, and the next
        // page's response removes the row.
        mAdapter!!.setOnLoadMoreListener {
            if (mLoadedRecordCount < mTotalRecordCount) {
                binding.recyclerView.post {
                    if (mLoadedRecordCount > 0) {
                        mList.add(LoadMoreProgress())
                        if (mList.size > 0) {
                            mAdapter!!.notifyItemInserted(mList.size - 1)
                        }
                    }
                }
            }
        }
        //Set placeholders
        showPlaceholders()
    }

    private fun requireCompatActivity(): AppCompatActivity {
        // Casts the host to MainActivity, so any other host activity throws ClassCastException.
        return requireActivity() as MainActivity
    }
}
