/*
 * Lets the user choose a vehicle year, make and model from three spinners, then either starts a
 * vehicle search or sends the user to sign-in or the paywall. Years are built locally. Makes and
 * their models come from an activity-scoped SelectionsViewModel whose LiveData fills the make
 * spinner, and choosing a make rebuilds the model spinner from the matching entry. Spinner
 * listeners only record positions; validateForm turns those positions into the year, make and
 * model strings that search and searchParamsBundle use. The host activity must be a MainActivity,
 * since it is cast to one to register this fragment as the search FAB listener and to run the
 * search.
 */
package com.elmetia.android.vehicle.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchVehicleYmmBinding
import com.elmetia.android.presenter.NoPaddingArrayAdapter
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims
import com.elmetia.android.view.search.BaseSearchFragment
import com.elmetia.android.viewmodel.SelectionsViewModel
import java.util.Calendar

private val TAG = YearMakeModelSearchFragment::class.java.simpleName

class YearMakeModelSearchFragment : BaseSearchFragment(),
    YearMakeModelSearchFabButtonClick {

    /**
     * Assigned in onCreateView, so it may only be touched from onCreateView onward.
     */
    private lateinit var binding: FragmentSearchVehicleYmmBinding
    /**
     * Scoped to the activity, so the loaded selections are shared with anything else using the
     * same activity's SelectionsViewModel.
     */
    private var selectionsViewModel: SelectionsViewModel? = null
    /**
     * Filled from the fragment arguments in onCreate, then overwritten by every validateForm call.
     */
    private var year: String? = null
    private var make: String? = null
    private var model: String? = null
    /**
     * Position 0 is the hint row and -1 means nothing chosen yet, so only positions of 1 or more
     * are real choices.
     */
    private var selectedYearPosition: Int = -1
    private val years: MutableList<String> = mutableListOf()
    private var selectedMakePosition: Int = -1
    private val makeNames: MutableList<String> = mutableListOf()
    /**
     * Set only by the makeWithModelAndTrims observer, and read by populateModelDropdown at index
     * make position minus 1, because the make spinner has a hint row at position 0.
     */
    private lateinit var makeModelData: List<MakeWithModelsAndTrims>
    private var selectedModelPosition: Int = -1
    private val modelNames: MutableList<String> = mutableListOf()

    companion object {
        const val ARG_PARAM_YEAR = "year"
        const val ARG_PARAM_MAKE = "make"
        const val ARG_PARAM_MODEL = "model"

        @JvmStatic
        fun newInstance(year: String, make: String, model: String): YearMakeModelSearchFragment {
            return YearMakeModelSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_YEAR, year)
                    putString(ARG_PARAM_MAKE, make)
                    putString(ARG_PARAM_MODEL, model)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectionsViewModel = ViewModelProvider(requireActivity()).get(SelectionsViewModel::class.java)

        arguments?.let {
            year = it.getString(ARG_PARAM_YEAR)
            make = it.getString(ARG_PARAM_MAKE)
            model = it.getString(ARG_PARAM_MODEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchVehicleYmmBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setYMMSearchFabButtonListener(this)

        // Years need no network data, so their spinner is filled before the make and model data is
        // requested.
        populateYearSpinner()
        startObservers()

        // The fetched data reaches this screen only through the observers registered just above.
        selectionsViewModel?.getSelections()
    }

    /**
     * Nothing happens unless the form is valid. Without an account it opens the upgrade flow; a
     * free user sees the paywall with the current search bundle; any other user goes on to
     * validateFCRAAcceptance. searchParamsBundle reads the fields that validateForm has just set.
     */
    override fun onYearMakeModelSearchFabClicked() {
        if (validateForm()) {
            if (PermissionUtils.getAccount(activity) != null) {
                if (PermissionUtils.isFreeUser(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else {
                    validateFCRAAcceptance()
                }
            } else {
                //User is not logged in yet
                val mainActivity: MainActivity? = activity as MainActivity?
                mainActivity?.let {
                    // The null check only tests the cast activity; the launch itself uses
                    // requireActivity.
                    Utils.launchUpgradeAccount(
                        requireActivity() as AppCompatActivity,
                        null,
                        true,
                        TrackUtils.getAnalyticsLabel("vehicle_report"),
                        "vehicle_report"
                    )
                }
            }
        }
    }

    override fun restoreFields() {
        //no-op for now
    }

    /**
     * Hides all three error labels; validateForm calls it before and after checking.
     */
    override fun resetErrors() {
        binding.yearErrorTextView.visibility = View.GONE
        binding.makeErrorTextView.visibility = View.GONE
        binding.modelErrorTextView.visibility = View.GONE
    }

    override fun loginOrSearch() {
        //no-op
    }

    /**
     * Sends the year, make and model last set by validateForm. It also tracks the search only when
     * Utils.isConnected returns true.
     */
    override fun search() {
        val mainActivity = activity as MainActivity
        if (Utils.isConnected(
                mainActivity,
                mainActivity.coordinatorLayout,
                mainActivity.anchorView
            )
        ) {
            mainActivity.searchVehicleByYearMakeModel(year, make, model)
            trackSearch()
        }
    }

    /**
     * The year, make and model keys are the same strings as the ARG_PARAM constants, so this
     * bundle has the same keys newInstance reads.
     */
    override fun searchParamsBundle(): Bundle {
        var bundle = Bundle()
        bundle.putString("type", "vehicle_report")
        bundle.putString("year", year)
        bundle.putString("make", make)
        bundle.putString("model", model)
        return bundle
    }

    override fun trackSearch() {
        TrackUtils.sendGAEvent(activity,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_search_vin_lookup),
            null,
            null)
    }

    /**
     * A spinner at position 0 or below fails. The model is checked only when the make passes,
     * because the model list depends on the make. errorView keeps the last failing spinner in
     * year, make, model order, so a missing year and a missing make put focus on the make spinner.
     */
    override fun validateForm(): Boolean {
        resetErrors()
        var isValid = true
        var errorView: View? = null

        if (selectedYearPosition <= 0) {
            errorView = binding.yearSpinner
            binding.yearErrorTextView.visibility = View.VISIBLE
            isValid = false
            year = null
        } else {
            binding.yearErrorTextView.visibility = View.GONE
            year = years.get(selectedYearPosition)
        }

        if (selectedMakePosition <= 0) {
            errorView = binding.makeSpinner
            binding.makeErrorTextView.visibility = View.VISIBLE
            isValid = false
            make = null
        } else {
            binding.makeErrorTextView.visibility = View.GONE
            make = makeNames.get(selectedMakePosition)

            //Make change so reset model
            model = null

            if (selectedModelPosition <= 0) {
                errorView = binding.modelSpinner
                binding.modelErrorTextView.visibility = View.VISIBLE
                isValid = false
                model = null
            } else {
                binding.modelErrorTextView.visibility = View.GONE
                model = modelNames.get(selectedModelPosition)
            }
        }

        if (!isValid) {
            // Every branch that sets isValid to false also sets errorView, so it is non-null here.
            errorView!!.requestFocus()
        } else {
            resetErrors()
        }

        return isValid
    }

    /**
     * Only records the position; validateForm maps it to a string later.
     */
    private val yearSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
            val yearSelected = parent?.getItemAtPosition(pos).toString()
            selectedYearPosition = pos

            Log.d(TAG, "User selected ${yearSelected} year")
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            //no-op for now
        }
    }

    private val makeSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
            val makeSelected = parent?.getItemAtPosition(pos).toString()
            selectedMakePosition = pos

            Log.d(TAG, "User selected ${makeSelected} make")

            // A new make rebuilds the model list and resets the model position, so a model picked
            // under the previous make is dropped.
            populateModelDropdown()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            //no-op for now
        }
    }

    private val modelSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
            val modelSelected = parent?.getItemAtPosition(pos).toString()
            selectedModelPosition = pos

            Log.d(TAG, "User selected ${modelSelected} model")
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            //no-op for now
        }
    }

    /**
     * The list is a hint row plus each year from 1980 through one past the current calendar year,
     * so a calendar year of N gives N minus 1978 year entries.
     */
    private fun populateYearSpinner() {
        val current = Calendar.getInstance()
        val currentYear: Int = current.get(Calendar.YEAR) + 1
        val firstYear: Int = 1980
        val lastYear: Int = currentYear

        years.clear()
        years.add(getString(R.string.hint_vehicle_year))
        for (year: Int in firstYear..lastYear) {
            years.add(year.toString())
        }

        // Strings are compared lexicographically, and for four-digit years that is the same as
        // numeric order, newest first. The hint row is included in the sort.
        if (years.size > 1) {
            years.sortByDescending { it }
        }

        binding.yearSpinner.adapter = NoPaddingArrayAdapter(requireContext(), R.layout.spinner_text_item, years.toTypedArray())
        binding.yearSpinner.onItemSelectedListener = yearSelectedListener

        Log.d(TAG, "${years.size} years added to spinner")
    }

    /**
     * Only the parameter is checked for null or empty, but the loop reads the makeModelData field,
     * which the observer sets to the same list just before calling. Make names keep the data order
     * shifted by one for the hint row.
     */
    private fun populateMakeDropdown(makeModelData: List<MakeWithModelsAndTrims>?) {
        makeModelData?.let {
            if (it.isNotEmpty()) {
                makeNames.clear()
                makeNames.add(getString(R.string.hint_vehicle_make))

                for (make in this.makeModelData) {
                    makeNames.add(make.make.name)
                }

                binding.makeSpinner.adapter = NoPaddingArrayAdapter(requireContext(), R.layout.spinner_text_item, makeNames.toTypedArray())
                binding.makeSpinner.onItemSelectedListener = makeSelectedListener

                Log.d(TAG, "${makeNames.size} makes added to spinner")

                // New make data invalidates the old model list, so the model spinner gets an empty
                // adapter and no selection listener until a make is chosen.
                modelNames.clear()
                binding.modelSpinner.adapter = NoPaddingArrayAdapter(requireContext(), R.layout.spinner_text_item, modelNames.toTypedArray())
                binding.modelSpinner.onItemSelectedListener = null
                binding.modelSpinner.onFocusChangeListener = null
            }
        }
    }

    /**
     * Setting the position to 0 makes validateForm reject the model until the user picks one from
     * the new list.
     */
    private fun populateModelDropdown() {
        selectedModelPosition = 0

        if (selectedMakePosition >= 1) {
            // The spinner position minus 1 skips the hint row; for example, position 3 reads
            // makeModelData at index 2.
            val make: MakeWithModelsAndTrims = makeModelData.get(selectedMakePosition - 1)

            modelNames.clear()
            modelNames.add(getString(R.string.hint_vehicle_model))

            for (model in make.models) {
                modelNames.add(model.model.name)
            }

            binding.modelSpinner.adapter = NoPaddingArrayAdapter(requireContext(), R.layout.spinner_text_item, modelNames.toTypedArray())
            binding.modelSpinner.onItemSelectedListener = modelSelectedListener
            binding.modelSpinner.isEnabled = true

            Log.d(TAG, "${modelNames.size} models added to spinner")
        } else {
            // With no real make chosen, the model spinner shows only its hint and is disabled, so
            // no model position can be recorded.
            modelNames.clear()
            modelNames.add(getString(R.string.hint_vehicle_model))

            binding.modelSpinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_text_item, modelNames)
            binding.modelSpinner.onItemSelectedListener = null
            binding.modelSpinner.onFocusChangeListener = null
            binding.modelSpinner.isEnabled = false
        }
    }

    private fun startObservers() {
        //Listen for loading flag
        selectionsViewModel?.isLoading?.observe(viewLifecycleOwner, Observer<Boolean> { loading ->
            if (loading) {
                // While loading, the make and model spinners are hidden and the loading layout is
                // shown in their place.
                Log.d(TAG, "Loading...")
                binding.makeSpinner.visibility = View.INVISIBLE
                binding.modelSpinner.visibility = View.INVISIBLE
                binding.loadingSelectionsLayout.visibility = View.VISIBLE
            } else {
                Log.d(TAG, "Loading DONE")
                binding.makeSpinner.visibility = View.VISIBLE
                binding.modelSpinner.visibility = View.VISIBLE
                binding.loadingSelectionsLayout.visibility = View.GONE
            }
        })

        //Listen for ApiError
        selectionsViewModel?.apiError?.observe(viewLifecycleOwner, Observer<Throwable> { error ->
            val mainActivity: MainActivity = requireActivity() as MainActivity
            // After an error the spinners stay hidden and the loading layout stays shown, the same
            // state as during loading.
            Utils.showSnackBarWithError(
                mainActivity.coordinatorLayout,
                error.message.toString(), mainActivity.anchorView
            )
            binding.makeSpinner.visibility = View.INVISIBLE
            binding.modelSpinner.visibility = View.INVISIBLE
            binding.loadingSelectionsLayout.visibility = View.VISIBLE
        })

        //Listen for Make with Model Data
        selectionsViewModel?.makeWithModelAndTrims?.observe(viewLifecycleOwner, Observer<List<MakeWithModelsAndTrims>?> {
                // A null list value would throw at the non-null assertion; any other value
                // replaces makeModelData and rebuilds the make spinner, which also clears the
                // model spinner.
                it ->
            makeModelData = it!!
            populateMakeDropdown(makeModelData)
        })
    }
}
