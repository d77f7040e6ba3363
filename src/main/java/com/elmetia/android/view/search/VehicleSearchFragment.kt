/*
 * Hosts three vehicle search pages (VIN, plate and year/make/model) in a ViewPager2 that a
 * TabLayout mirrors, and gives each tab a custom icon-and-text view. onCreate shares an
 * activity-scoped SelectionsViewModel and injects it. onCreateView sets the binding, and
 * onViewCreated then wires the adapter, tab mediator, tab listener, disclaimer click and screen
 * tracking in that order. loginOrSearch sends the user to a pay wall, a report-limit notice, FCRA
 * acceptance or an upgrade flow, depending on the account, while the other search hooks do nothing
 * here.
 */
package com.elmetia.android.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchVehicleBinding
import com.elmetia.android.utils.OkCancelListener
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.UpSellDialogs
import com.elmetia.android.utils.Utils
import com.elmetia.android.vehicle.ui.PlateSearchFragment
import com.elmetia.android.vehicle.ui.VinSearchFragment
import com.elmetia.android.vehicle.ui.YearMakeModelSearchFragment
import com.elmetia.android.viewmodel.SelectionsViewModel
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VehicleSearchFragment : BaseSearchFragment() {
    private lateinit var binding: FragmentSearchVehicleBinding
    /**
     * Inflates the tab layout without a parent, because the tab hosts it once it is set as
     * customView. The position decides which edge spacers are hidden: 0 hides the start view, 1
     * hides both, 2 hides the end view, and any other position keeps both.
     */
    private fun customTabView(position: Int, textId: Int, iconId: Int): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab, null)
        val start = view.findViewById<View>(R.id.startView)
        val image = view.findViewById<ImageView>(R.id.imageView)
        val text = view.findViewById<TextView>(R.id.textView)
        val end = view.findViewById<View>(R.id.endView)
        text.setText(textId)
        image.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconId))
        when (position) {
            0 -> start.visibility = View.GONE
            1 -> {
                start.visibility = View.GONE
                end.visibility = View.GONE
            }
            2 -> end.visibility = View.GONE
        }
        return view
    }

    /**
     * Runs only when validateForm passes. With an account, free users get the pay wall. Otherwise
     * a nonzero limit with nothing left (for example limit 10, remaining 0) shows the limit
     * notice. A limit of 0 skips that check and goes to FCRA acceptance. Without an account, the
     * upgrade flow starts only while an activity is attached.
     */
    override fun loginOrSearch() {
        if (validateForm()) {
            val account = PermissionUtils.getAccount(activity)
            if (account != null) {
                val subscriptionInfo = account.subscriptionInfo
                val accountState = "Account state: ${subscriptionInfo!!.subscriptionState}"
                val monthlyReportLimit = subscriptionInfo.monthlyReportLimit
                val monthlyReportsRemaining = subscriptionInfo.monthlyReportsRemaining
                if (PermissionUtils.isFreeUser(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else if (monthlyReportLimit != 0 && monthlyReportsRemaining == 0) {
                    Utils.launchReportLimitNotice(requireActivity())
                } else {
                    validateFCRAAcceptance()
                }
            } else { //Trigger upgrade flow
                val mainActivity = activity as MainActivity?
                if (mainActivity != null) { //Trigger upgrade flow
                    Utils.launchUpgradeAccount(requireActivity() as AppCompatActivity, null, true,
                            TrackUtils.getAnalyticsLabel("vehicle_report"),
                            "vehicle_report")
                }
            }
        }
    }

    override fun resetErrors() {
        //Do nothing
    }

    override fun restoreFields() {
        //Do nothing
    }

    override fun search() {
        //Do nothing
    }

    /**
     * Returns an empty Bundle, so the pay wall opened from loginOrSearch gets no search parameters
     * from this fragment.
     */
    override fun searchParamsBundle(): Bundle {
        return Bundle()
    }

    /**
     * Sends a screen view under the VIN search screen name. Any exception, including a failed cast
     * of the application, is logged under TAG instead of thrown, so view setup continues.
     */
    override fun trackSearch() {
        try {
            val tracker = (requireActivity().application as BVApplication).tracker
            tracker?.setScreenName(getString(R.string.ga_screen_name_search_vin))
            tracker?.send(HitBuilders.ScreenViewBuilder().build())
        } catch (e: Exception) {
            Utils.logError(TAG, "An exception has occurred while tracking vehicle lookup analytics", e)
        }
    }

    override fun validateForm(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        retainInstance = true
        // Taking the ViewModel from the activity's provider means every fragment of the same
        // activity gets the same SelectionsViewModel instance. Injection is skipped when
        // appComponent is null.
        val model = ViewModelProvider(requireActivity()).get(SelectionsViewModel::class.java)
        (requireActivity().application as BVApplication).appComponent?.inject(model)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first keeps menu items added earlier or by other fragments from staying next to
        // the search menu.
        menu.clear()
        inflater.inflate(R.menu.search_vehicle, menu)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Ignores the container argument and uses the fragment's own layoutInflater. The binding
        // set here must exist before onViewCreated or viewPagerCurrentItem reads it.
        binding = FragmentSearchVehicleBinding.inflate(layoutInflater)
        // Ties bound observers to the view lifecycle, so they stop when the view is destroyed even
        // though the fragment instance is retained.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The help item logs an analytics event, opens MainActivity's help dialog and consumes the
     * click. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        if (item.itemId == R.id.action_help) {
            TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_help), null, null)
            (activity as MainActivity?)!!.showHelpDialog()
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to be set before attach, because TabLayoutMediator requires ViewPager2
        // to already have an adapter.
        binding.viewPager.adapter = SearchPagerAdapter(this)
        // Creates one tab per adapter item, so tab positions 0 to 2 match the pages from
        // createFragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = customTabView(position, R.string.tab_search_vin,
                            R.drawable.selector_tab_vin)
                }
                1 -> {
                    tab.customView = customTabView(position, R.string.tab_search_plate,
                            R.drawable.selector_tab_plate)
                }
                2 -> {
                    tab.customView = customTabView(position, R.string.tab_search_ymm,
                            R.drawable.selector_tab_ymm)
                }
            }
        }.attach()
        // Each selection moves the pager to the tab's position, skipping a null tab, and asks
        // MainActivity to refresh its floating action buttons.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    binding.viewPager.currentItem = it
                }
                (requireActivity() as MainActivity).showHideFloatingActionButtons()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        })
        val disclaimerAction: AppCompatTextView = view.findViewById(R.id.disclaimer_action)
        // Opens a bottom sheet with the VIN search disclaimer. Both button callbacks do nothing,
        // so the sheet only shows text.
        disclaimerAction.setOnClickListener {
            UpSellDialogs.showOkCancelBottomSheet(this.requireContext(), requireActivity().layoutInflater,
                    object : OkCancelListener {
                        override fun onOkButtonClicked() {
                            //Do nothing
                        }

                        override fun onCancelButtonClicked() {
                            //Do nothing
                        }
                    },
                    requireContext().getString(R.string.disclaimer_title),
                    requireContext().getString(R.string.vin_search_disclaimer),
                    requireContext().getString(R.string.dialog_button_ok),
                    R.drawable.ic_logo_nmvtis, true)
        }
        // Runs once per view creation, so recreating the view sends another screen view.
        trackSearch()
    }

    /**
     * Serves three fixed pages. getItemCount keeps positions within 0 to 2, and any other position
     * would fall back to VIN search.
     */
    class SearchPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> VinSearchFragment()
                1 -> PlateSearchFragment()
                2 -> YearMakeModelSearchFragment()
                else -> VinSearchFragment()
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }

    /**
     * Only valid after onCreateView. Before that, reading the lateinit binding throws
     * UninitializedPropertyAccessException.
     */
    fun viewPagerCurrentItem(): Int {
        return binding.viewPager.currentItem
    }

    companion object {
        private val TAG = VehicleSearchFragment::class.java.simpleName
        /**
         * Attaches the given bundle as the fragment's arguments, and that bundle may be null.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): VehicleSearchFragment {
            return VehicleSearchFragment().apply { arguments = bundle }
        }
    }
}
