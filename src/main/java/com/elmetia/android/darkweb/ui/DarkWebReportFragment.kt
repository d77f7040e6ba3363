/*
 * Shows the dark web report screen by binding a DarkWebReportViewModel to the layout and feeding
 * three lists from its state. Setup follows a fixed order: onCreate obtains and injects the view
 * model, and onCreateView inflates the binding. onViewCreated then creates the adapters before
 * subscribing to state, because stateObserver writes into them, and only after that asks for the
 * report. Events from the view model go to actionsOnEvent, which opens the upgrade-account flow.
 */
package com.elmetia.android.darkweb.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.darkweb.ui.adapter.BreachesListAdapter
import com.elmetia.android.darkweb.ui.adapter.FaqListAdapter
import com.elmetia.android.darkweb.ui.adapter.OverallBreachesListAdapter
import com.elmetia.android.databinding.DarkWebReportFragmentBinding
import com.elmetia.android.di.AppComponent
import com.elmetia.android.presenter.observe
import com.elmetia.android.utils.Utils

class DarkWebReportFragment : Fragment(R.layout.dark_web_report_fragment) {

    lateinit var viewModel: DarkWebReportViewModel
    lateinit var binding: DarkWebReportFragmentBinding

    lateinit var adapter: BreachesListAdapter
    lateinit var overallAdapter: OverallBreachesListAdapter
    lateinit var faqAdapter: FaqListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated fragment
        // gets the same instance back and the injection below runs on it again.
        viewModel = ViewModelProvider(this).get(DarkWebReportViewModel::class.java)
        val appComponent: AppComponent? =
                (requireActivity().application as BVApplication).appComponent
        // If the application's appComponent is null, the safe call skips injection without error.
        appComponent?.inject(viewModel)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items already placed in the shared menu, so only those from
        // empty_menu remain.
        menu.clear()
        inflater.inflate(R.menu.empty_menu, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DarkWebReportFragmentBinding.inflate(inflater, container, false).apply {
            // Setting viewLifecycleOwner lets LiveData expressions in the layout stop updating
            // when the view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initDataBinding()
        // This must follow initDataBinding: stateObserver calls submitList on lateinit adapters
        // and would throw UninitializedPropertyAccessException if it ran before they were set.
        observe(viewModel.stateLiveData, stateObserver)
        observe(viewModel.events, ::actionsOnEvent)
        // This runs on every view creation, so coming back from the back stack requests the report
        // again.
        viewModel.getDarkWebReport()
    }

    /**
     * One state object carries all three lists, so each emission resubmits the breaches, the
     * displayed overall breaches and the FAQ items together.
     */
    private val stateObserver = Observer<DarkWebReportViewModel.ViewState> { state ->
        adapter.submitList(state.breaches)
        overallAdapter.submitList(state.overallBreachesDisplayed)
        faqAdapter.submitList(state.faqItems)
    }

    private fun initDataBinding() {
        // The layout binding gets the view model first, then each adapter receives the same view
        // model and is attached to its RecyclerView inside the nested darkWebView blocks.
        binding.viewModel = viewModel
        adapter = BreachesListAdapter(viewModel)
        overallAdapter = OverallBreachesListAdapter(viewModel)
        faqAdapter = FaqListAdapter(viewModel)
        binding.darkWebView.incidentsRecyclerview.adapter = adapter
        binding.darkWebView.darkWebOverallBlock.overallRecyclerview.adapter = overallAdapter
        binding.darkWebView.darkWebFaqBlock.faqRecyclerview.adapter = faqAdapter
    }

    fun actionsOnEvent(state: DarkWebFragmentViewState) {
        when (state) {
            DarkWebFragmentViewState.UpdateRequiredIntent -> {
                // This reads binding.coordinatorLayout, so it is valid only after onCreateView has
                // set binding.
                Utils.launchUpgradeAccount(
                        requireCompatActivity(),
                        binding.coordinatorLayout,
                        false,
                        "menu",
                        "dark_web_report"
                )
            }
        }
    }

    /**
     * This throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private fun requireCompatActivity() = requireActivity() as AppCompatActivity
}
