/*
 * Shows a name ancestry report with a chart, passing the name, surname and year from the fragment
 * arguments to AncestryReportViewModel. onCreate creates and injects the view model, and
 * onCreateView inflates the binding. onViewCreated then wires up the arguments, event observation
 * and chart selection before loadData starts the fetch. View-model events either open an upgrade
 * prompt or tap the male or female control in code.
 */
package com.elmetia.android.ancestry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.capitalizeWords
import com.elmetia.android.databinding.FragmentReportNameAncestryBinding
import com.elmetia.android.presenter.observe
import com.elmetia.android.utils.Utils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class NameAncestryFragment : Fragment(R.layout.fragment_report_name_ancestry), OnChartValueSelectedListener {

        lateinit var binding: FragmentReportNameAncestryBinding
        lateinit var viewModel: AncestryReportViewModel

        /**
         * Turns each event into a UI action. SelectData uses callOnClick, which fires only a click
         * listener already attached to that view, so the toggle runs as if the user had tapped it.
         */
        private fun actionsOnEvent(state: AncestryFragmentViewState) {
            if (state is AncestryFragmentViewState.UpdateRequiredIntent) {
                Utils.launchUpgradeAccount(requireCompatActivity(), binding.container, false, "menu",
                    "dark_web_report")
            } else if (state is AncestryFragmentViewState.SelectData) {
                if (state.isFemale) {
                    binding.female.callOnClick()
                } else {
                    binding.male.callOnClick()
                }
            }
        }

        private fun initDataBinding() {
            binding.viewModel = viewModel
            // Missing arguments fall back to empty names and a year of 0F, and getFloat also
            // yields 0F when the year key is absent.
            viewModel.setParamData(
                arguments?.getString(NAME_PARAM)?.lowercase()?.capitalizeWords() ?: "",
                arguments?.getString(SURNAME_PARAM)?.lowercase()?.capitalizeWords() ?: "",
                arguments?.getFloat(YEAR_PARAM) ?: 0F
            )
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The view model is scoped to this fragment, so it survives configuration changes.
            // Injection follows right after and is skipped when appComponent is null.
            viewModel = ViewModelProvider(this)[AncestryReportViewModel::class.java]
            (requireActivity().application as BVApplication).appComponent?.inject(viewModel)
            setHasOptionsMenu(true)
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            // Clearing first removes items added by the activity, so only the empty menu shows.
            menu.clear()
            inflater.inflate(R.menu.empty_menu, menu)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentReportNameAncestryBinding.inflate(inflater, container, false).apply {
                // Lets LiveData-backed binding expressions update with the view's lifecycle rather
                // than the fragment's, which outlives its view.
                lifecycleOwner = viewLifecycleOwner
            }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            requireCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Parameters and the event observer are set up before loadData, so the load sees the
            // parameters and the observer is already registered when it runs.
            initDataBinding()
            observe(viewModel.events, ::actionsOnEvent)
            binding.graphView.apply {
                setOnChartValueSelectedListener(this@NameAncestryFragment)
            }
            viewModel.loadData()
        }


    private fun requireCompatActivity() = requireActivity() as AppCompatActivity

        override fun onValueSelected(e: Entry?, h: Highlight?) {
            // Forwards the tapped chart entry, which may be null, to the view model.
            viewModel.setSelectedEntry(e)
        }

        override fun onNothingSelected() {


        }

        companion object {

            const val NAME_PARAM = "name"
            const val SURNAME_PARAM = "surname"
            const val YEAR_PARAM = "year"
        }
    }
