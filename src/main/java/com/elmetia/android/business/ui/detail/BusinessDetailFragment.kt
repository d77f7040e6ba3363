/*
 * Shows a business detail report: the permalink and the from-recent flag from the arguments go to
 * the view model, and each view state fills three lists and drives a loading shimmer. One-shot
 * events from the view model become upgrade prompts, email searches, phone calls or new emails. A
 * back-press callback tied to the view lifecycle sends the user to the search screen or to recent
 * reports, depending on the flag. A configuration change swaps this fragment for a fresh instance
 * with the same arguments. The view model is injected in onCreate, before onViewCreated calls
 * loadData.
 */
package com.elmetia.android.business.ui.detail

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.business.ui.detail.adapter.BusinessContactListAdapter
import com.elmetia.android.business.ui.detail.adapter.SocIalNetworkListAdapter
import com.elmetia.android.business.ui.main.BusinessSearchFragment
import com.elmetia.android.databinding.BusinessDetailFragmentBinding
import com.elmetia.android.presenter.ContextExtensions
import com.elmetia.android.presenter.observe
import com.elmetia.android.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BusinessDetailFragment : Fragment(R.layout.business_detail_fragment) {

    /**
     * Set in initDataBinding. Contacts and employees use the same adapter class but separate
     * instances, because each one takes its own list from the state.
     */
    private lateinit var contactAdapter: BusinessContactListAdapter
    private lateinit var socialAdapter: SocIalNetworkListAdapter
    private lateinit var employeesAdapter: BusinessContactListAdapter

    lateinit var binding: BusinessDetailFragmentBinding
    lateinit var viewModel: BusinessDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment and then injected through the application
        // component. If that component is null, injection is skipped.
        viewModel = ViewModelProvider(this).get(BusinessDetailViewModel::class.java)
        val component = (requireActivity().application as BVApplication).appComponent
        component?.inject(this.viewModel)
        // This is needed for onCreateOptionsMenu to run.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BusinessDetailFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData-bound expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        val dispatcher = requireCompatActivity().onBackPressedDispatcher
        // The callback is bound to the view lifecycle, so it is dropped when the view is
        // destroyed.
        dispatcher.addCallback(viewLifecycleOwner, callbackDetail)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the report is shown from the top.
        binding.detailNestedScrollView.scrollTo(0, 0)
        requireCompatActivity().title = getString(R.string.business_detail_report_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the activity or other fragments, leaving only the empty menu.
        menu.clear()
        inflater.inflate(R.menu.empty_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()
        // Observers are registered before loadData so that the first state and events are
        // delivered.
        observe(viewModel.stateLiveData, stateObserver)
        observe(viewModel.events, this::actionsOnEvent)
        viewModel.loadData()

        val filterBottomSheet = BottomSheetBehavior.from(binding.employeeFilterSection.filterBottomSheet)

        filterBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    // hidden state
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // A peek height of 0 keeps the hidden sheet from peeking back up. The
                        // keyboard and the dimmed background are also dismissed.
                        filterBottomSheet.setPeekHeight(0)
                        ContextExtensions.run { this@BusinessDetailFragment.hideKeyboard() }
                        viewModel.showFilteringDisableBackground(false)
                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed position. Any other value, including the
                // negative values while sliding toward hidden, turns the dimming background on.
                if (slideOffset == 0F) {
                    ContextExtensions.run { this@BusinessDetailFragment.hideKeyboard() }
                    viewModel.showFilteringDisableBackground(false)
                } else {
                    viewModel.showFilteringDisableBackground(true)
                }
            }

        })

        // outlineSpotShadowColor exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            binding.overlay.outlineSpotShadowColor = ContextCompat.getColor(requireContext(), R.color.transparent_white)
        }
    }

    private fun initDataBinding() {
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // The permalink is lowercased. Missing arguments become an empty string and false.
        viewModel.setParamData(
                arguments?.getString(PARAM_PERMALINK)?.lowercase() ?: "",
                arguments?.getBoolean(PARAM_IS_FROM_RECENT)?: false
            )

        contactAdapter = BusinessContactListAdapter(viewModel)
        socialAdapter = SocIalNetworkListAdapter(viewModel)
        employeesAdapter = BusinessContactListAdapter(viewModel)

        binding.contactsRecyclerview.adapter = contactAdapter
        binding.socialRecyclerview.adapter = socialAdapter
        binding.employeeSection.employeeRecyclerview.adapter = employeesAdapter
    }

    private fun startStopShimmer(isLoading: Boolean){
        if(isLoading) {
            binding.loadingLayout.shimmerLayout.startShimmer()
        } else binding.loadingLayout.shimmerLayout.stopShimmer()
    }

    /**
     * Each state replaces all three lists wholesale and sets the shimmer to match isLoading.
     */
    private val stateObserver = Observer<BusinessDetailViewModel.ViewState> { state ->
        contactAdapter.listOfItems = state.contactItems
        socialAdapter.submitList(state.socialNetworkItems)
        employeesAdapter.listOfItems = state.employees

        startStopShimmer(state.isLoading)
    }

    private fun actionsOnEvent(state: BusinessDetailState){

        when (state) {
            is BusinessDetailState.UpdateRequiredIntent -> {
                Utils.launchUpgradeAccount(
                        activity = requireCompatActivity(),
                        view = binding.root,
                        isFromContact = false,
                        fromMenu = "menu",
                        interstitialName = "dark_web_report"
                )
            }

            is BusinessDetailState.OpenEmailSearchReport -> {
                // An empty address shows a snackbar instead of starting a search.
                if(state.email.isNotEmpty()){
                    // Requires the host to be MainActivity, otherwise the cast throws.
                    with(requireCompatActivity() as MainActivity){
                        searchEmail(requireActivity(),state.email)
                    }
                } else {
                    Utils.showSnackBarWithMessage(binding.detailCoordinator,getString(R.string.business_detail_empty_email_error),null)
                }
            }

            is BusinessDetailState.InitiatePhoneCall -> {
                Utils.initiatePhoneCall(requireContext(),state.phone)
            }

            is BusinessDetailState.ComposeEmail -> {
                Utils.composeEmail(requireContext(),state.email)
            }
        }

    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private fun requireCompatActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    // On back pressed event
    private val callbackDetail = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            /*remove callback and disable it*/
            isEnabled = false
            remove()
            backToResults()
        }

    }

    fun backToResults(){
        // Also removed here because backToResults can be called directly, not only from the
        // callback.
        callbackDetail.remove()
        val mActivity = requireCompatActivity() as MainActivity
        if(!viewModel.getFromRecent()){
            // Reuses a search fragment that already has this tag, or creates a new one.
            var businessSearchFragment: Fragment? = mActivity.supportFragmentManager.findFragmentByTag("business_teaser_fragment")
            if (businessSearchFragment == null) {
                businessSearchFragment = BusinessSearchFragment()
            }
            val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
            transaction.replace((requireCompatActivity() as MainActivity).fragmentManagerId, businessSearchFragment, "business_teaser_fragment")
            transaction.commit()
        } else {
            mActivity.selectRecentReportsFragment()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any failure here, such as a host that is not MainActivity, is logged instead of
        // crashing.
        try {
            callbackDetail.remove()
            val mActivity = requireCompatActivity() as MainActivity
            val nextFrag = BusinessDetailFragment()

            val bundle = Bundle()
            // The new instance takes the permalink and flag from the view model, not from the
            // original arguments.
            bundle.putString(PARAM_PERMALINK, viewModel.getPermalink())
            bundle.putBoolean(PARAM_IS_FROM_RECENT, viewModel.getFromRecent())
            nextFrag.arguments = bundle

            val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
            // Committed under TAG so the replacement can be found by that tag.
            transaction.replace((requireCompatActivity() as MainActivity).fragmentManagerId, nextFrag, TAG)
            transaction.commit()
            mActivity.setDrawerEnabled(false)
        }catch (e: Exception){
            Utils.logError("business_teaser_fragment", "An error has occurred switching the fragment in Navigation Drawer", e)
        }
    }

    /**
     * Argument keys read in initDataBinding and written in onConfigurationChanged, plus the tag
     * used for this fragment.
     */
    companion object {

        const val TAG = "business_report_detailed"
        const val PARAM_PERMALINK = "permalink"
        const val PARAM_IS_FROM_RECENT = "is_from_recent"
    }
}
