/*
 * Collects a first name, last name and US state for an unclaimed-money search, checks them, and
 * opens the unclaimed money report screen. The three values live in mFirstName, mLastName and
 * mState. They are filled from the creation arguments in onCreate, replaced by saved state in
 * onActivityCreated or by setPersonInformation, written into the views by restoreFields on every
 * onResume, and read back from the views by validateForm. loginOrSearch first validates the form
 * and then sends the user to the paywall, the upgrade-account flow or validateFCRAAcceptance.
 * search validates again before it builds the report intent. The state spinner shows mStateNames,
 * and its position indexes the parallel mStateCodes array.
 */
package com.elmetia.android.view.search

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchUnclaimedMoneyBinding
import com.elmetia.android.presenter.NoPaddingArrayAdapter
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.paywall.PaywallActivity
import com.elmetia.android.view.report.UnclaimedMoneyReportActivity
import com.google.android.gms.analytics.HitBuilders

class UnclaimedMoneySearchFragment : BaseSearchFragment() {

    companion object {
        private val TAG: String = UnclaimedMoneySearchFragment::class.java.simpleName
        const val ARG_FIRST_NAME = "first_name"
        const val ARG_LAST_NAME = "last_name"
        const val ARG_STATE = "state"

        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.

         * @return A new instance of fragment UnclaimedMoneySearchFragment.
         */
        @JvmStatic
        fun newInstance(
            firstName: String?,
            lastName: String?,
            state: String?
        ): UnclaimedMoneySearchFragment {
            // Any of the three values may be null; onCreate reads them back from this same Bundle
            // under the same keys.
            val fragment = UnclaimedMoneySearchFragment()
            val args = Bundle()
            args.putString(ARG_FIRST_NAME, firstName)
            args.putString(ARG_LAST_NAME, lastName)
            args.putString(ARG_STATE, state)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so any use before that (including from stateSelectedListener)
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchUnclaimedMoneyBinding

    private var mFilterColor = 0
    private var mFilterHintColor = 0

    /**
     * These fields hold the last values captured or restored, not the live text; mState holds a
     * code from mStateCodes, never a display name.
     */
    private var mFirstName: String? = null
    private var mLastName: String? = null
    private var mState: String? = null

    /**
     * Parallel to mStateCodes: the spinner shows mStateNames, and the same position is used to
     * index mStateCodes, so both arrays must keep the same order and length. Position 0 counts as
     * "no state chosen".
     */
    private lateinit var mStateNames: Array<String>

    private lateinit var mStateCodes: Array<String>

    /**
     * Shows the state error whenever position 0 or nothing is selected. resetErrors and
     * restoreFields detach this listener while they hide the error or reset the selection, then
     * attach it again.
     */
    private var stateSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    binding.stateErrorTextView.visibility = View.VISIBLE
                } else {
                    binding.stateErrorTextView.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.stateErrorTextView.visibility = View.VISIBLE
            }
        }

    /**
     * Runs only when validateForm passes. A signed-in free user is sent to PaywallActivity, a
     * signed-in non-free user goes on to validateFCRAAcceptance, and a user with no account goes
     * to the upgrade-account flow, tagged "unclaimed_money_report".
     */
    override fun loginOrSearch() {
        if (validateForm()) {
            if (PermissionUtils.getAccount(requireActivity()) != null) {
                if (PermissionUtils.isFreeUser(requireActivity())) {
                    val intent = Intent(requireActivity(), PaywallActivity::class.java)
                    requireActivity().startActivity(intent)
                }
                else {
                    validateFCRAAcceptance()
                }
            } else {
                // The MainActivity cast only guards the launch; launchUpgradeAccount itself
                // receives requireActivity() cast to AppCompatActivity.
                val mainActivity = activity as MainActivity?

                if (mainActivity != null) {
                    Utils.launchUpgradeAccount(
                            requireActivity() as AppCompatActivity,
                            null,
                            true,
                            TrackUtils.getAnalyticsLabel("unclaimed_money_report"),
                            "unclaimed_money_report"
                    )
                }
            }
        }
    }

    /**
     * Runs after onCreate, so saved values override the ones taken from the arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            mFirstName = savedInstanceState.getString(ARG_FIRST_NAME)
            mLastName = savedInstanceState.getString(ARG_LAST_NAME)
            mState = savedInstanceState.getString(ARG_STATE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The color is resolved once here and applied to the name fields' backgrounds in
        // onViewCreated.
        mFilterColor = ContextCompat.getColor(requireActivity(), R.color.text_color)
        mFilterHintColor = ContextCompat.getColor(requireActivity(), R.color.hint_autocomplete)

        mStateCodes = resources.getStringArray(R.array.us_state_codes)
        mStateNames = resources.getStringArray(R.array.unclaimed_money_us_states)

        if (arguments != null) {
            mFirstName = requireArguments().getString(ARG_FIRST_NAME)
            mLastName = requireArguments().getString(ARG_LAST_NAME)
            mState = requireArguments().getString(ARG_STATE)
        }
        // Keeps this instance across configuration changes, so the m* fields survive rotation;
        // onSaveInstanceState covers the case where the instance is recreated.
        retainInstance = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu so that only this form's actions (contacts, search,
        // help) are shown.
        menu.clear()
        inflater.inflate(R.menu.search_unclaimed_money, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent container; the view is
        // attached by the caller of onCreateView.
        binding = FragmentSearchUnclaimedMoneyBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Consumes the contacts, search and help items and returns true for them; any other item is
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        if (item.itemId == R.id.action_pick_contact) {
            TrackUtils.sendGAEvent(activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_pick_contact), null, null)
            val mainActivity = activity as MainActivity?

            if (mainActivity != null) {
                mainActivity.showContacts(activity)
            }
        }
        // The form's search action: nothing else starts loginOrSearch on this form
        else if (item.itemId == R.id.action_search) {
            loginOrSearch()
        }
        else if (item.itemId == R.id.action_help) {
            TrackUtils.sendGAEvent(activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_help), null, null)
            val mainActivity = activity as MainActivity?

            if (mainActivity != null) {
                mainActivity.showHelpDialog()
            }
        }
        else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onResume() {
        super.onResume()
        // restoreFields runs on every resume, so text typed but never captured by validateForm is
        // overwritten by the stored non-empty values when the fragment returns.
        requireActivity().title = getString(R.string.title_fragment_search_unclaimed_money)
        restoreFields()
        trackSearch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as the arguments, so onActivityCreated can read these back with the
        // ARG_* constants.
        outState.putString(ARG_FIRST_NAME, mFirstName)
        outState.putString(ARG_LAST_NAME, mLastName)
        outState.putString(ARG_STATE, mState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up state spinner
        val stateSpinnerAdapter = NoPaddingArrayAdapter(
            requireActivity(),
            R.layout.spinner_text_item, mStateNames)

        // Spinner positions now match mStateNames indexes, which search and validateForm map to
        // mStateCodes.
        binding.stateSpinner.setAdapter(stateSpinnerAdapter)

        // Set up filter colors
        if (binding.firstNameTextInputLayout.editText != null) {
            val background = binding.firstNameTextInputLayout.editText?.background
            // SRC_ATOP tints only the drawn parts of the field background with text_color.
            background?.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor, BlendModeCompat.SRC_ATOP))
        }

        if (binding.lastNameTextInputLayout.editText != null) {
            val background = binding.lastNameTextInputLayout.editText?.background
            background?.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor, BlendModeCompat.SRC_ATOP))
        }

        binding.firstNameTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // These watchers only clear an error once the field has text; they never set one,
                // so a field emptied by typing stays without an error until the next validateForm.
                val isFilled = binding.firstNameTextInputLayout.editText != null && binding.firstNameTextInputLayout.editText?.text != null &&
                        binding.firstNameTextInputLayout.editText?.text!!.isNotEmpty()

                // Remove error in real-time
                if (isFilled) {
                    if (binding.firstNameTextInputLayout.error != null) {
                        binding.firstNameTextInputLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.lastNameTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val isFilled = binding.lastNameTextInputLayout.editText != null &&
                        binding.lastNameTextInputLayout.editText?.text != null &&
                        binding.lastNameTextInputLayout.editText?.text!!.isNotEmpty()

                // Remove error in real-time
                if (isFilled) {
                    if (binding.lastNameTextInputLayout.error != null) {
                        binding.lastNameTextInputLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Action press for last name field
        binding.lastNameTextInputLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                if (!binding.stateSpinner.hasFocus()) {
                    binding.lastNameTextInputLayout.editText?.clearFocus()
                    binding.stateSpinner.requestFocus()
                    binding.stateSpinner.performClick()
                }
                true
            }
            else {
                false
            }
        }
    }

    /**
     * Turning isErrorEnabled off also removes the space reserved for the error text under each
     * name field.
     */
    override fun resetErrors() {
        // Reset errors.
        binding.firstNameTextInputLayout.error = null
        binding.firstNameTextInputLayout.isErrorEnabled = false

        binding.lastNameTextInputLayout.error = null
        binding.lastNameTextInputLayout.isErrorEnabled = false

        // The listener is detached while the state error is hidden and then attached again.
        binding.stateSpinner.onItemSelectedListener = null
        binding.stateErrorTextView.visibility = View.GONE
        binding.stateSpinner.onItemSelectedListener = stateSelectedListener
    }

    /**
     * Clears both names and moves the spinner back to position 0, the "no state" entry, with its
     * error hidden.
     */
    fun resetFields() {
        if (binding.firstNameTextInputLayout.editText != null) {
            binding.firstNameTextInputLayout.editText?.setText("")
        }
        if (binding.lastNameTextInputLayout.editText != null) {
            binding.lastNameTextInputLayout.editText?.setText("")
        }
        binding.stateSpinner.setSelection(0)
        binding.stateErrorTextView.visibility = View.GONE
    }

    /**
     * Empty or null names leave their fields untouched. Clearing the field and then appending
     * places the cursor after the restored text.
     */
    override fun restoreFields() {
        if (binding.firstNameTextInputLayout.editText != null &&
                !TextUtils.isEmpty(mFirstName)) {
            binding.firstNameTextInputLayout.editText?.setText("")
            binding.firstNameTextInputLayout.editText?.append(mFirstName)
        }

        if (binding.lastNameTextInputLayout.editText != null &&
                !TextUtils.isEmpty(mLastName)) {
            binding.lastNameTextInputLayout.editText?.setText("")
            binding.lastNameTextInputLayout.editText?.append(mLastName)
        }

        // A null mState leaves the spinner as it is. A code found in mStateCodes, for example at
        // index 3, selects position 3; an unknown code resets to position 0 without animation and
        // without showing the state error.
        if (mState != null) {
            if (mStateCodes.toList().contains(mState!!)) {
                val selectedStateIndex = mStateCodes.toList().indexOf(mState)
                binding.stateSpinner.setSelection(selectedStateIndex)
            }
            else {
                binding.stateSpinner.onItemSelectedListener = null
                binding.stateSpinner.setSelection(0, false)
                binding.stateErrorTextView.visibility = View.GONE
                binding.stateSpinner.onItemSelectedListener = stateSelectedListener
            }
        }
    }

    /**
     * Sends the click event first and checks connectivity, then runs validateForm again.
     * validateForm re-captures the fields, so the extras carry the values as they are at this
     * moment.
     */
    override fun search() {
        // Track click on Search button.
        TrackUtils.sendGAEvent(
            activity,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_search_unclaimed_money),
            null,
            null
        )

        val mainActivity = activity as MainActivity?

        if (mainActivity != null && Utils.isConnected(
                mainActivity,
                mainActivity.coordinatorLayout,
                mainActivity.anchorView
            )
        ) {
            if (validateForm()) {
                val unclaimedMoneyReportIntent = Intent(
                    mainActivity,
                    UnclaimedMoneyReportActivity::class.java
                )
                val extras = Bundle()
                extras.putString(UnclaimedMoneySearchFragment.ARG_FIRST_NAME, mFirstName)
                extras.putString(UnclaimedMoneySearchFragment.ARG_LAST_NAME, mLastName)

                // Position 0 maps to an empty string; any other position maps to the code at the
                // same index.
                val selectedStatePosition = binding.stateSpinner.selectedItemPosition
                val selectedState = if (selectedStatePosition > 0)
                    mStateCodes[selectedStatePosition]
                else
                    ""
                extras.putString(UnclaimedMoneySearchFragment.ARG_STATE, selectedState)

                unclaimedMoneyReportIntent.putExtras(extras)
                startActivity(unclaimedMoneyReportIntent)
            }
        }
    }

    /**
     * Always returns a new empty Bundle; the search values travel only as extras built in search.
     */
    override fun searchParamsBundle(): Bundle {
        return Bundle()
    }

    /**
     * Only stores the values; the views show them at the next restoreFields, which runs on resume.
     */
    fun setPersonInformation(firstName: String?, lastName: String?, state: String?) {
        mFirstName = firstName
        mLastName = lastName
        mState = state
    }

    /**
     * Reports a screen view when the application's tracker is available. A null tracker is
     * skipped, and any exception, including a failed cast to BVApplication, is logged and
     * swallowed so that onResume continues.
     */
    override fun trackSearch() {
        try {
            val application: Application = requireActivity().application
            val tracker = (application as BVApplication).tracker
            if (tracker != null) {
                tracker.setScreenName(getString(R.string.ga_screen_name_search_unclaimed_money))
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An exception has occurred while tracking analytics", e)
        }
    }

    /**
     * Clears old errors, captures both names from the views (null text becomes ""), then checks
     * first name, last name and state in that order.
     */
    override fun validateForm(): Boolean {
        hideKeyboard()

        // Reset errors.
        resetErrors()

        // Store values at the time of the search attempt.
        mFirstName = binding.firstNameTextInputLayout.editText?.text?.toString() ?: ""
        mLastName = binding.lastNameTextInputLayout.editText?.text?.toString() ?: ""

        var cancel = false
        var focusView: View? = null

        // Each failing check overwrites focusView, so the last failure gets focus. With an empty
        // first name and state position 0, both errors show and the spinner is focused.
        if (TextUtils.isEmpty(mFirstName)) {
            binding.firstNameTextInputLayout.error = getString(R.string.validation_required_field)
            focusView = binding.firstNameTextInputLayout
            cancel = true
        }

        if (TextUtils.isEmpty(mLastName)) {
            binding.lastNameTextInputLayout.error = getString(R.string.validation_required_field)
            focusView = binding.lastNameTextInputLayout
            cancel = true
        }

        val selectedStatePosition = binding.stateSpinner.selectedItemPosition
        // Cleared before the check so that a failed state check leaves mState null instead of
        // keeping an older code.
        mState = null

        if (selectedStatePosition == 0) {
            focusView = binding.stateSpinner
            cancel = true
            binding.stateErrorTextView.visibility = View.VISIBLE
        } else {
            binding.stateErrorTextView.visibility = View.GONE
            mState = mStateCodes[selectedStatePosition]
        }

        if (cancel) {
            // There was an error; don't attempt the search and focus the last
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // On success, this second reset hides the state error and attaches the spinner
            // listener again.
            resetErrors()
        }

        // True only when both names are non-empty and a state other than position 0 is selected.
        return !cancel
    }
}
