/*
 * Builds the home screen: a row of search-category buttons and, for a signed-in account, a list of
 * recent reports. onViewCreated and onResume each request page 0 of recent reports; the
 * asynchronous callback picks a total count from the response's report quantities by matching the
 * requested type, refills the shared mList with recognized entries and notifies the adapter that
 * displays that same list. showResults switches between the empty-state text and the RecyclerView
 * using only mTotalRecordCount. The list uses a two-column grid on tablets and a vertical list
 * otherwise, and every button hands navigation to MainActivity.
 */
package com.elmetia.android.home.ui

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.HomeSearchFragmentBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.report.ReportsResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.adapter.RecentReportsAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(R.layout.home_search_fragment) {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeSearchFragmentBinding

    /**
     * Set in onViewCreated; the network callbacks use it for snackbars, logout and the
     * connectivity check, so getRecentReports relies on onViewCreated having run first.
     */
    lateinit var mMainActivity: MainActivity

    /**
     * Only one of these two managers is created, chosen by mIsTablet in onViewCreated.
     */
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mGridLayoutManager: GridLayoutManager? = null

    private var mIsTablet = false

    /**
     * This exact list instance is handed to RecentReportsAdapter, so any change here must be
     * followed by a notify call on mAdapter, as getRecentReports does.
     */
    @JvmField
    val mList: MutableList<Any> = ArrayList()
    /**
     * Number of entries counted as loaded; reset to zero when page 0 is requested or when a
     * response has no usable reports.
     */
    var mLoadedRecordCount = 0
    /**
     * Total reported by the server for the requested type; a value of 0 makes showResults display
     * the empty-state text.
     */
    var mTotalRecordCount = 0
    /**
     * Passed as the type filter on every request and matched by substring against the known type
     * names when the total is chosen.
     */
    private var mReportType = ""
    /**
     * After each loaded page this becomes true only while fewer entries are loaded than the
     * server's total.
     */
    var mLoading = true
    /**
     * Advanced after each non-empty page; the calls in this class pass page 0 explicitly rather
     * than reading this field.
     */
    var mCurrentPage = 1

    /**
     * Null until onViewCreated finds an account, which is why the callback uses safe calls on it.
     */
    var mAdapter: RecentReportsAdapter? = null

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Fetches one page of recent reports and updates the counts, mList and the adapter from the
     * callback; every path ends in showResults so the visible state matches mTotalRecordCount.
     */
    private fun getRecentReports(reportType: String, currentPage: Int) {
        // Offline, no request is made and only showResults runs, so the view reflects whatever
        // totals are already held.
        if (Utils.isConnected(mMainActivity, mMainActivity.coordinatorLayout, mMainActivity.anchorView)) {
            val elmeTiaService = RetroFitSingleton.getInstance(requireActivity().applicationContext)
                .elmeTiaService

            val call = elmeTiaService.getRecentReports(reportType, currentPage)
            // enqueue returns at once; all state changes below happen later, inside the callback.
            call.enqueue(object : Callback<ReportsResponse> {
                override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                    // The counts held from earlier responses are left unchanged, so the view keeps
                    // its previous state before the error is reported.
                    showResults()
                    NetworkUtils.handleFailure(call.request(), mMainActivity.applicationContext, mMainActivity.coordinatorLayout, "Error getting recent reports.", t)
                }

                override fun onResponse(call: Call<ReportsResponse>, response: Response<ReportsResponse>) {
                    if (response.isSuccessful) {
                        val wrapper = response.body()
                        // An HTTP success alone is not enough; the body's meta must also report
                        // status 200.
                        if (wrapper != null && wrapper.meta != null && wrapper.meta.getStatus(TAG) == 200) {
                            // The first matching substring wins, and each type maps to its own
                            // quantity; note social_network_report reads emailReportCount.
                            if (reportType.contains("detailed_person_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.personReportCount
                            } else if (reportType.contains("social_network_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.emailReportCount
                            } else if (reportType.contains("reverse_phone_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.phoneReportCount
                            } else if (reportType.contains("property_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.propertyReportCount
                            } else if (reportType.contains("vehicle_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.vehicleReportCount
                            } else if (reportType.contains("username_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.usernameReportCount
                            } else if (reportType.contains("sex_offender_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.sexOffenderReportCount
                            } else if (reportType.contains("detailed_business_report")) {
                                mTotalRecordCount = wrapper.meta.reportQuantities.detailedBusinessReportsCount
                            } else {
                                mTotalRecordCount = wrapper.meta.reportQuantities.personReportCount +
                                        wrapper.meta.reportQuantities.emailReportCount +
                                        wrapper.meta.reportQuantities.phoneReportCount +
                                        wrapper.meta.reportQuantities.propertyReportCount +
                                        wrapper.meta.reportQuantities.usernameReportCount +
                                        wrapper.meta.reportQuantities.vehicleReportCount +
                                        wrapper.meta.reportQuantities.sexOffenderReportCount +
                                        wrapper.meta.reportQuantities.detailedBusinessReportsCount
                            }
                            // Both a positive total and a non-empty report array are required;
                            // otherwise the list is emptied.
                            if (mTotalRecordCount > 0 && wrapper.reports.isNotEmpty()) {
                                // Each page replaces the list contents rather than appending to
                                // them.
                                mList.clear()
                                for (report in wrapper.reports) {
                                    // Only these eight types are kept, so mList.size can be
                                    // smaller than the number of reports returned.
                                    if (report.type == "detailed_person_report" ||
                                        report.type == "social_network_report" ||
                                        report.type == "reverse_phone_report" ||
                                        report.type == "property_report" ||
                                        report.type == "username_report" ||
                                        report.type == "vehicle_report" ||
                                        report.type == "sex_offender_report" ||
                                        report.type == "detailed_business_report"
                                    ) {
                                        mList.add(report)
                                    }
                                }
                                // Page 0 starts the count afresh: 7 kept entries give 7; a later
                                // page keeping 5 on top of 7 gives 12.
                                mLoadedRecordCount = (if (currentPage == 0) 0 else mLoadedRecordCount) + mList.size

                                mAdapter?.notifyDataSetChanged()
                                // Called after the notify so the adapter sees the new list
                                // contents when it clears its loading state.
                                mAdapter?.setLoaded()

                                mCurrentPage++
                                mLoading = mLoadedRecordCount < mTotalRecordCount
                            } else {
                                mLoadedRecordCount = 0
                                mList.clear()
                                mAdapter?.notifyDataSetChanged()
                                showResults()
                            }
                        } else {
                            // Reached when the body or its meta is null or the meta status is not
                            // 200.
                            Utils.showSnackBarWithError(
                                mMainActivity.coordinatorLayout,
                                mMainActivity.getString(R.string.error_unknown),
                                mMainActivity.anchorView
                            )
                            Utils.logError(TAG, "Error getting recent reports, response or meta is null", null)
                        }
                    } else {
                        // A 401 means the session is no longer accepted, so the user is logged out
                        // instead of being shown an error.
                        if (response.code() == 401) {
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.")
                            mMainActivity.forceLogout()
                        } else {
                            Utils.showSnackBarWithError(
                                mMainActivity.coordinatorLayout,
                                mMainActivity.getString(R.string.error_unknown),
                                mMainActivity.anchorView
                            )
                            Utils.logError(TAG, "Error getting recent reports, response unsuccessful", null)
                        }
                    }
                    // Runs after every response outcome, including the 401 logout path.
                    showResults()
                }
            })
        } else {
            showResults()
        }
    }

    /**
     * The isAdded checks matter because the network callback can arrive after the fragment has
     * been detached, when the binding should no longer be touched.
     */
    fun showResults() {
        if (mTotalRecordCount == 0) {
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
     * Clearing the menu means a long press on this fragment's views offers no context items.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        menu.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeSearchFragmentBinding.inflate(inflater, container, false)
        // Binding observers then follow the view's lifecycle rather than the fragment's, stopping
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Page 0 is requested again on every resume while an account exists; without one the
     * recent-reports section is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.getAccount(requireContext()) != null) {
            binding.homeRecentReportsTitle.visibility = View.VISIBLE
            binding.viewAllLabel.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            getRecentReports(mReportType, 0)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.homeRecentReportsTitle.visibility = View.GONE
            binding.viewAllLabel.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mMainActivity = activity as MainActivity
        binding.textViewEmpty.visibility = View.GONE

        mIsTablet = resources.getBoolean(R.bool.is_tablet)

        // Clears the activity's options menu while this fragment is resumed
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        if (PermissionUtils.getAccount(requireContext()) != null) {
            // The request is enqueued before the adapter below is created; the callback's safe
            // calls on mAdapter cover the case where no adapter exists.
            getRecentReports(mReportType, 0)

            // The adapter receives mList itself, so later clears and additions show up after each
            // notify.
            mAdapter = RecentReportsAdapter(this.requireCompatActivity() as MainActivity, mList, binding.recyclerView).also {
                binding.recyclerView.adapter = it
            }
            // Turning off motion-event splitting keeps a multi-finger gesture from being delivered
            // to two list items at once.
            binding.recyclerView.isMotionEventSplittingEnabled = false
            if (mIsTablet) {
                mGridLayoutManager = GridLayoutManager(activity, 2)
                mGridLayoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View types 300 and 302 take one column, everything else spans both
                        val viewTypes = arrayOf(RecentReportsAdapter.VIEW_TYPE_RECENT_REPORT, RecentReportsAdapter.VIEW_TYPE_ITEM_PLACEHOLDER)
                        // mAdapter is non-null here because it was assigned before this layout
                        // manager was attached.
                        return if (listOf(*viewTypes).contains(mAdapter!!.getItemViewType(position))) {
                            1
                        } else {
                            2
                        }
                    }
                }
                mGridLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
                binding.recyclerView.layoutManager = mGridLayoutManager
            } else {
                mLinearLayoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
                binding.recyclerView.layoutManager = mLinearLayoutManager
            }
            binding.homeRecentReportsTitle.visibility = View.VISIBLE
            binding.viewAllLabel.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.homeRecentReportsTitle.visibility = View.GONE
            binding.viewAllLabel.visibility = View.GONE
        }

        // Each search button only delegates navigation to the matching MainActivity method.
        binding.peopleSearchButton.setOnClickListener {
            mMainActivity.selectPeopleSearchFragment("", "", "", "", "", "")
        }

        binding.phoneSearchButton.setOnClickListener {
            mMainActivity.selectPhoneSearchFragment("")
        }

        binding.emailSearchButton.setOnClickListener {
            mMainActivity.selectEmailSearchFragment("")
        }

        binding.socialSearchButton.setOnClickListener {
            mMainActivity.selectUsernameLookupFragment("", "")
        }

        binding.vehicleSearchButton.setOnClickListener {
            mMainActivity.selectVehicleLookupFragment()
        }

        binding.propertySearchButton.setOnClickListener {
            mMainActivity.selectPropertySearchFragment("")
        }

        binding.moneySearchButton.setOnClickListener {
            mMainActivity.selectUnclaimedMoneyFragment("", "", "")
        }

        binding.businessSearchButton.setOnClickListener {
            mMainActivity.selectBusinessFragment()
        }

        binding.homeDarkWebAction.setOnClickListener {
            mMainActivity.selectDarkWebReportFragment()
        }

        binding.viewAllLabel.setOnClickListener {
            mMainActivity.selectRecentReportsFragment()
        }
    }

    /**
     * Casts to MainActivity while returning the wider AppCompatActivity type; it throws if the
     * host activity is of any other class.
     */
    private fun requireCompatActivity(): AppCompatActivity {
        return requireActivity() as MainActivity
    }
}
