/*
 * A vehicle search form that collects a licence plate and a US state code, validates them, and
 * then routes the user by account status. In onViewCreated the fragment registers itself with the
 * host MainActivity, so the activity's floating button calls onPlateSearchFabClicked. The plate
 * and state fields start out from the fragment arguments, and validateForm overwrites them.
 * searchParamsBundle and search then read those values, so validation must run before either one.
 * The spinner's entry at index 0 never counts as a chosen state.
 */
package com.elmetia.android.vehicle.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchVehiclePlateBinding
import com.elmetia.android.presenter.NoPaddingArrayAdapter
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.search.BaseSearchFragment
import com.elmetia.android.view.search.VehicleSearchFragment
import vb.VinValidator

class PlateSearchFragment : BaseSearchFragment(), PlateSearchFabButtonClick {

    /**
     * Set from the arguments in onCreate, then replaced on each validateForm. A null state means
     * no valid state was selected.
     */
    private var plate: String? = null
    private var state: String? = null

    private lateinit var binding: FragmentSearchVehiclePlateBinding

    private lateinit var stateCodes: Array<String>
    /**
     * Stays -1 until the spinner reports a selection. validateForm treats any value <= 0 as
     * missing.
     */
    private var selectedStatePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            plate = it.getString(ARG_PARAM_LICENSE_PLATE)
            state = it.getString(ARG_PARAM_STATE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container. Bound
        // data follows the view lifecycle, not the fragment's.
        binding = FragmentSearchVehiclePlateBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Continues only if validateForm passes. With no account it launches the upgrade flow. A free
     * user gets the paywall with the current search parameters. Any other user goes on to the FCRA
     * acceptance check.
     */
    override fun onPlateSearchFabClicked() {
        if (validateForm()) {
            val account = PermissionUtils.getAccount(activity)
            if (account != null) {
                if (PermissionUtils.isFreeUser(requireContext())) {
                    val bundle = searchParamsBundle()
                    showPayWall(bundle)
                } else {
                    validateFCRAAcceptance()
                }
            } else {
                // The nullable cast is null when the fragment has no activity, and then nothing is
                // launched.
                if (activity as MainActivity? != null) {
                    val activity = requireActivity() as AppCompatActivity
                    Utils.launchUpgradeAccount(
                        activity,
                        null,
                        true,
                        TrackUtils.getAnalyticsLabel("vehicle_report"),
                        "vehicle_report"
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setPlateSearchFabButtonListener(this)

        // The filters uppercase letters as they are typed and cap the plate at 7 characters. The
        // Next action hides the keyboard through the parent VehicleSearchFragment and opens the
        // state dropdown. Returning true consumes the action.
        binding.plateInputLayout.editText?.apply {
            filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(7))
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    (parentFragment as VehicleSearchFragment).hideKeyboard()
                    // performClick shows a popup, which needs the spinner to be attached to a
                    // window.
                    if (binding.stateSpinner.windowToken != null) {
                        binding.stateSpinner.performClick()
                    }
                    true
                } else {
                    false
                }
            }
        }

        binding.plateInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // Clears the error set directly on the EditText once it holds text again, so the
            // message goes away while the user types.
            override fun afterTextChanged(s: Editable?) {
                val hasText: Boolean = binding.plateInputLayout.editText?.let {
                    if (it.text != null && !it.text.isNullOrEmpty()) {
                        return@let true
                    }
                    return@let false
                } ?: false
                if (hasText && binding.plateInputLayout.editText?.error != null) {
                    binding.plateInputLayout.editText?.error = null
                }
            }
        })
        populateStateDropdown()
    }

    /**
     * Must run after binding is assigned, because it configures the spinner's adapter and
     * listeners.
     */
    private fun populateStateDropdown() {
        stateCodes = resources.getStringArray(R.array.us_state_codes_plate)
        binding.stateSpinner.adapter =
            NoPaddingArrayAdapter(
                requireActivity(),
                R.layout.spinner_text_item,
                stateCodes
            )
        binding.stateSpinner.onFocusChangeListener = stateFocusChangedListener
        binding.stateSpinner.onItemSelectedListener = stateSelectedListener
    }

    /**
     * Stores only the position. validateForm looks up the state code from it.
     */
    private val stateSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedStatePosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // no-op
        }
    }

    /**
     * Opens the dropdown whenever the spinner gains focus. This includes the requestFocus that
     * validateForm makes when the state is missing.
     */
    private val stateFocusChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            if (binding.stateSpinner.windowToken != null) {
                binding.stateSpinner.performClick()
            }
        }
    }

    /**
     * Turning off isErrorEnabled hides the plate error area, and the state message is hidden
     * separately.
     */
    override fun resetErrors() {
        // Reset errors.
        binding.plateInputLayout.error = null
        binding.plateInputLayout.isErrorEnabled = false

        // Reset state field error.
        binding.stateErrorTextView.visibility = View.GONE
    }

    /**
     * The plate is checked with VinValidator rules. Both the valid and invalid callbacks point
     * focusView at the plate layout, so focusView is non-null whenever cancel is true. The state
     * check then overrides focusView, so the spinner wins when both fields fail. Example: an
     * invalid plate at position 3 sets state to stateCodes[3], focuses the plate and returns
     * false.
     */
    override fun validateForm(): Boolean {
        (parentFragment as VehicleSearchFragment).hideKeyboard()

        // Reset errors.
        resetErrors()

        var cancel = false
        var focusView: View? = null

        // Check for plate.
        plate = binding.plateInputLayout.editText?.text.toString()
        VinValidator.validate(plate!!)
            .rules()
            .onValid {
                binding.plateInputLayout.isErrorEnabled = false
                binding.plateInputLayout.error = null
                focusView = binding.plateInputLayout
            }
            .onInvalid {
                binding.plateInputLayout.isErrorEnabled = true
                binding.plateInputLayout.error = getString(R.string.validation_required_field)
                focusView = binding.plateInputLayout
                cancel = true
            }
            .execute()

        // Check for state.
        if (selectedStatePosition <= 0) {
            focusView = binding.stateSpinner
            binding.stateErrorTextView.visibility = View.VISIBLE
            state = null
            cancel = true
        } else {
            binding.stateErrorTextView.visibility = View.GONE
            // Maps the spinner position to its code, using the same array that backs the adapter.
            state = stateCodes[selectedStatePosition]
        }

        // Focus on error view or clear errors.
        return if (cancel) {
            focusView!!.requestFocus()
            false
        } else {
            resetErrors()
            true
        }
    }

    /**
     * Uses the same keys as newInstance, plus a fixed "type" entry. Call it only after
     * validateForm so that plate and state hold the values that passed the checks.
     */
    override fun searchParamsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("type", "vehicle_report")
        bundle.putString(ARG_PARAM_LICENSE_PLATE, plate)
        bundle.putString(ARG_PARAM_STATE, state)
        return bundle
    }

    override fun loginOrSearch() {
        // no-op
    }

    override fun restoreFields() {
        // no-op
    }

    /**
     * Does nothing when Utils.isConnected reports no connection. The event is tracked only after
     * the search has been handed to the activity.
     */
    override fun search() {
        val activity: MainActivity = activity as MainActivity
        if (Utils.isConnected(activity, activity.coordinatorLayout, activity.anchorView)) {
            activity.searchVehicleByPlate(
                plate,
                state
            )
            trackSearch()
        }
    }

    /**
     * Sends a button click event with the VIN lookup label and no extra values.
     */
    override fun trackSearch() {
        TrackUtils.sendGAEvent(
            activity,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_search_vin_lookup),
            null,
            null
        )
    }

    companion object {
        private val TAG: String = PlateSearchFragment::class.java.simpleName

        const val ARG_PARAM_LICENSE_PLATE = "license_plate"
        const val ARG_PARAM_STATE = "state"

        /**
         * Either argument may be null. onCreate reads them back from the same keys.
         */
        @JvmStatic
        fun newInstance(
            plate: String?,
            state: String?
        ) = PlateSearchFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM_LICENSE_PLATE, plate)
                putString(ARG_PARAM_STATE, state)
            }
        }
    }
}
