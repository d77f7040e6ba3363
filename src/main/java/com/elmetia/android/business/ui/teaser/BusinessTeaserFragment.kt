/*
 * Shows a list of businesses matching the name, user code and state passed in the fragment's
 * arguments, with a shimmer placeholder while loading. On view creation it passes the lowercased
 * arguments to the view model, binds the list adapter, observes view state and one-off events, and
 * then asks the view model to load. An event either launches the account upgrade flow or swaps in
 * the detail screen. A back press returns to the business search screen through the host activity.
 */
package com.elmetia.android.business.ui.teaser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.business.ui.detail.BusinessDetailFragment
import com.elmetia.android.business.ui.teaser.adapter.BusinessTeaserListAdapter
import com.elmetia.android.databinding.BusinessResultsFragmentBinding
import com.elmetia.android.presenter.observe
import com.elmetia.android.utils.Utils

class BusinessTeaserFragment : Fragment(R.layout.business_results_fragment) {
    companion object {
        /**
         * Tag used when logging errors in actionsOnEvent.
         */
        const val TAG = "business_teaser_fragment"

        /**
         * Argument keys read in initDataBinding, whose values are lowercased before they reach the
         * view model.
         */
        const val PARAM_BUSINESS_NAME = "business_name"
        const val PARAM_USER_CODE = "user_code"
        const val PARAM_STATE = "state"
    }
    lateinit var viewModel: BusinessTeaserViewModel
    lateinit var adapter: BusinessTeaserListAdapter

    lateinit var binding: BusinessResultsFragmentBinding

    // Handle manually the back button
    private val callback = object : OnBackPressedCallback(true) {
        // Disabling and removing the callback first lets later back presses go to the dispatcher's
        // other handlers.
        override fun handleOnBackPressed() {
            isEnabled = false
            remove()
            backToResults()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives configuration changes and is the
        // same instance given to the binding and the adapter.
        viewModel = ViewModelProvider(this).get(BusinessTeaserViewModel::class.java)
        val appComponent = (requireActivity().application as BVApplication).appComponent
        // If the application has no component, injection is skipped without an error.
        appComponent?.inject(viewModel)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already in the menu, so only the empty menu's contents
        // remain.
        menu.clear()
        inflater.inflate(R.menu.empty_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BusinessResultsFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions follow LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered against the view's lifecycle, so it is removed when the view is destroyed.
        requireCompatActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireCompatActivity().title = getString(R.string.nav_business_search)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()
        observe(viewModel.getStateLiveData(), stateObserver)
        observe(viewModel.getEvents(), {actionsOnEvent(it)})
        // Called after setParamData, so loading uses the argument values.
        viewModel.loadData()
    }

    private fun initDataBinding() {
        binding.viewModel = viewModel
        // A missing name or user code becomes an empty string, while a missing state stays null.
        viewModel.setParamData(
            arguments?.getString(PARAM_BUSINESS_NAME)?.lowercase() ?: "",
            arguments?.getString(PARAM_USER_CODE)?.lowercase() ?: "",
            arguments?.getString(PARAM_STATE)?.lowercase()
        )
        adapter = BusinessTeaserListAdapter(viewModel)
        binding.dataLayout.resultsRecyclerview.adapter = adapter
    }

    /**
     * Each state emission replaces the list contents and turns the shimmer on or off from the
     * loading flag.
     */
    private val stateObserver: Observer<BusinessTeaserViewModel.ViewState> = Observer{
        adapter.submitList(it.businesses)
        startStopShimmer(it.isLoading)
    }

    private fun startStopShimmer(show: Boolean) {
        if (show) {
            binding.layoutLoading.shimmerLayout.startShimmer()
        } else {
            binding.layoutLoading.shimmerLayout.stopShimmer()
        }
    }

    fun actionsOnEvent(event: BusinessTeaserFragmentState) {
        // The when covers both subclasses of the sealed event type, so it needs no else branch.
        return when(event)  {
            is BusinessTeaserFragmentState.UpdateRequiredIntent -> Utils.launchUpgradeAccount(requireCompatActivity(), binding.root, false, "menu", "dark_web_report")
            is BusinessTeaserFragmentState.OpenDetailedBusinessReport -> {
                try {
                    val fragment = BusinessDetailFragment()
                    // The detail screen gets the event's permalink and is_from_recent set to
                    // false.
                    val bundle = Bundle()
                    bundle.putString("permalink", event.permalink)
                    bundle.putBoolean("is_from_recent", false)
                    fragment.arguments = bundle
                    val fm = parentFragmentManager
                    val fragmentTransaction = fm.beginTransaction()
                    // Replaces whatever is in the host container, is committed without a back
                    // stack entry, and the drawer is then disabled.
                    fragmentTransaction.replace((requireCompatActivity() as MainActivity).fragmentManagerId, fragment, "business_report_detailed")
                    fragmentTransaction.commit()
                    (requireCompatActivity() as MainActivity).setDrawerEnabled(false)
                } catch (e: Exception) {
                    // A failure here, such as a host that is not MainActivity, is logged instead
                    // of crashing.
                    Utils.logError(TAG, "An error has occurred switching the fragment in Navigation Drawer", e)
                }
            }
        }
    }

    fun backToResults() {
        callback.remove()
        (requireCompatActivity() as MainActivity).selectBusinessFragment()
    }

    /**
     * Throws if the host activity is not an AppCompatActivity.
     */
    private fun requireCompatActivity() = requireActivity() as AppCompatActivity
}
