/*
 * Drives a people search form that takes either one full-name field or separate first, middle and
 * last name fields, plus city, state and age, and turns them into a search request. The remembered
 * values live in the m-prefixed properties: onCreate fills them from the fragment arguments,
 * onActivityCreated overwrites them from saved state, and restoreFields in onResume writes them
 * back into the views. A search goes through search, which checks connectivity and then calls
 * validateForm to copy the views into those properties and split a full name. Only if validation
 * passes does it route to the pay wall, the upgrade flow or the results screen. searchParamsBundle
 * builds the one bundle used for analytics, the pay wall and the results activity.
 */
package com.elmetia.android.view.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchPeopleBinding
import com.elmetia.android.presenter.NoPaddingArrayAdapter
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.login.SignInActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.android.gms.analytics.HitBuilders

/**
 * Search screen whose name layout switches between a single full-name field and split name fields
 * according to Utils.advancedPeopleSearchEnabled, which every method touching the name fields
 * checks anew.
 */
class PeopleSearchFragment : BaseSearchFragment() {
    private lateinit var binding: FragmentSearchPeopleBinding
    /**
     * Last known form values. In the code here they change only through arguments, saved state,
     * setPersonInformation and validateForm, so text typed but not yet searched is not held in
     * them.
     */
    private var mFullName: String? = null
    private var mFirstName: String? = null
    private var mMiddleName: String? = null
    private var mLastName: String? = null
    private var mState: String? = null
    private var mCity: String? = null
    private var mAge: String? = null
    /**
     * Resolved color ints for the field background tint and for the full-name hint text. They are
     * set in onCreate, which runs before onViewCreated reads mFilterColor.
     */
    private var mFilterColor = 0
    private var mFilterHintColor = 0
    /**
     * The spinner shows mStateNames, and its selected position indexes mStateCodes. The code
     * therefore relies on the two arrays lining up position for position, with position 0 treated
     * as no state chosen.
     */
    private lateinit var mStateCodes: Array<String>
    private lateinit var mStateNames: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        mFilterColor = ContextCompat.getColor(requireActivity(), R.color.text_color)
        mFilterHintColor = ContextCompat.getColor(requireActivity(),
                R.color.hint_autocomplete)

        mStateCodes = resources.getStringArray(R.array.us_state_codes)
        mStateNames = resources.getStringArray(R.array.us_states)

        // Arguments from newInstance seed the form; keys that newInstance left out read back as
        // null.
        arguments?.let {
            mFullName = requireArguments().getString(ARG_FULL_NAME)
            mFirstName = requireArguments().getString(ARG_FIRST_NAME)
            mLastName = requireArguments().getString(ARG_LAST_NAME)
            mMiddleName = requireArguments().getString(ARG_MIDDLE_NAME)
            mState = requireArguments().getString(ARG_STATE)
            mCity = requireArguments().getString(ARG_CITY)
            mAge = requireArguments().getString(ARG_AGE)
        }
        // Keeps this fragment instance, and with it the m-fields, across configuration changes of
        // the host activity.
        retainInstance = true
    }

    /**
     * Saves the m-fields rather than the views' text, so the saved values are whatever arguments,
     * setPersonInformation or validateForm last set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(ARG_FULL_NAME, mFullName)
        outState.putString(ARG_FIRST_NAME, mFirstName)
        outState.putString(ARG_LAST_NAME, mLastName)
        outState.putString(ARG_MIDDLE_NAME, mMiddleName)
        outState.putString(ARG_STATE, mState)
        outState.putString(ARG_CITY, mCity)
        outState.putString(ARG_AGE, mAge)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Saved state wins over arguments because this runs after onCreate. On a first start the
        // bundle is null and the argument values stay.
        if (savedInstanceState != null) {
            mFullName = savedInstanceState.getString(ARG_FULL_NAME)
            mFirstName = savedInstanceState.getString(ARG_FIRST_NAME)
            mLastName = savedInstanceState.getString(ARG_LAST_NAME)
            mMiddleName = savedInstanceState.getString(ARG_MIDDLE_NAME)
            mState = savedInstanceState.getString(ARG_STATE)
            mCity = savedInstanceState.getString(ARG_CITY)
            mAge = savedInstanceState.getString(ARG_AGE)
        }
    }

    override fun onResume() {
        super.onResume()

        // Layout visibility must be settled before restoreFields, which fills only the fields of
        // the current mode.
        setupNameFields()
        requireActivity().setTitle(getString(R.string.title_fragment_search_people))

        restoreFields()
        trackSearch()

        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment.
        val activity = requireActivity() as MainActivity
        activity.setDrawerEnabled(true)
    }

    /**
     * Shows either the full-name field or the three split fields. In simple mode it also wires the
     * full-name hint: the template hint appears only while the field is focused and empty, and it
     * goes away once text is typed or focus leaves.
     */
    private fun setupNameFields() {
        var advancedPeopleSearchEnabled = false
        if (Utils.advancedPeopleSearchEnabled(requireActivity())) {
            advancedPeopleSearchEnabled = true
        }

        if (advancedPeopleSearchEnabled) {
            binding.fullNameTextInputLayout.visibility = View.GONE
            binding.firstNameTextInputLayout.visibility = View.VISIBLE
            binding.middleNameTextInputLayout.visibility = View.VISIBLE
            binding.lastNameTextInputLayout.visibility = View.VISIBLE
        } else {
            binding.fullNameTextInputLayout.visibility = View.VISIBLE
            binding.firstNameTextInputLayout.visibility = View.GONE
            binding.middleNameTextInputLayout.visibility = View.GONE
            binding.lastNameTextInputLayout.visibility = View.GONE
            // Assigning the listener replaces any earlier one, so repeated resumes still leave a
            // single focus listener.
            binding.fullNameEditText.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.fullNameEditText.text)) {
                        setFullNameHint()
                    }
                }
                if (!hasFocus) {
                    removeFullNameHint()
                }
            }

            binding.fullNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence,
                                               start: Int,
                                               count: Int,
                                               after: Int) {
                        // no-op
                }

                override fun onTextChanged(s: CharSequence,
                                           start: Int,
                                           before: Int,
                                           count: Int) {
                        // no-op
                }

                // Reads the view's text rather than s. Both branches also clear the field error
                // through the hint helpers.
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(binding.fullNameEditText.text)) {
                        setFullNameHint()
                    } else {
                        removeFullNameHint()
                    }
                }
            })
        }
    }

    /**
     * Stores values for the simple full-name mode and leaves the split name properties as they
     * were. The values reach the views on the next restoreFields.
     */
    fun setPersonInformation(fullName: String?,
                                    state: String?,
                                    city: String?,
                                    age: String?) {
        mFullName = fullName
        mState = state
        mCity = city
        mAge = age
    }

    /**
     * Split-name counterpart. The parameter order here is first, last, middle, while newInstance
     * takes first, middle, last.
     */
    fun setPersonInformation(firstName: String?,
                                    lastName: String?,
                                    middleName: String?,
                                    state: String?,
                                    city: String?,
                                    age: String?) {
        mFirstName = firstName
        mLastName = lastName
        mMiddleName = middleName
        mState = state
        mCity = city
        mAge = age
    }

    /**
     * Builds the request bundle from the m-fields, except the state, which comes straight from the
     * spinner position. In simple mode the name keys hold whatever validateForm split out of the
     * full name. Example: spinner position 0 puts an empty string, and position 5 puts
     * mStateCodes[5].
     */
    override fun searchParamsBundle(): Bundle {
        val params = Bundle()
        params.putString("SEARCH_PARAM_FIRST_NAME", mFirstName)
        params.putString("SEARCH_PARAM_MIDDLE_NAME", mMiddleName)
        params.putString("SEARCH_PARAM_LAST_NAME", mLastName)

        var state = ""
        // Both position 0 and the no-selection position -1 fail this test, so either one yields an
        // empty state.
        if (binding.stateSpinner.selectedItemPosition > 0) {
            state = mStateCodes[binding.stateSpinner.selectedItemPosition]
        }
        params.putString("SEARCH_PARAM_STATE", state)
        params.putString("SEARCH_PARAM_CITY", mCity)
        params.putString("SEARCH_PARAM_AGE", mAge)

        params.putString("type", "detailed_person_report")
        return params
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflates with no parent into a lateinit binding, so any method that uses binding before
        // this runs throws.
        binding = FragmentSearchPeopleBinding.inflate(layoutInflater)
        // Ties data-binding lifecycle work to the view's lifecycle rather than the retained
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built for each new view from the names loaded in onCreate.
        val stateAdapter: ArrayAdapter<*> = NoPaddingArrayAdapter<String>(requireActivity(), R.layout.spinner_text_item, mStateNames)
        binding.stateSpinner.adapter = stateAdapter

        // The search key on the age keyboard starts a search. Returning true consumes that action;
        // any other action id is passed on.
        binding.ageTextInputLayout.editText?.setOnEditorActionListener({ _: TextView?, id: Int, _: KeyEvent? ->
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        })

        // SRC_ATOP tints each field's existing background drawable with the text color.
        binding.fullNameTextInputLayout.editText?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor,
                BlendModeCompat.SRC_ATOP)

        binding.firstNameTextInputLayout.editText?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor,
                BlendModeCompat.SRC_ATOP)

        binding.lastNameTextInputLayout.editText?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor,
                BlendModeCompat.SRC_ATOP)

        binding.middleNameTextInputLayout.editText?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor,
                BlendModeCompat.SRC_ATOP)

        binding.cityTextInputLayout.editText?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor,
                BlendModeCompat.SRC_ATOP)

        binding.ageTextInputLayout.editText?.background?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor,
                        BlendModeCompat.SRC_ATOP)

        // Once the field holds any text, a required-field error set by validateForm is cleared.
        // Emptying the field again does not bring the error back; only the next validateForm does.
        binding.fullNameTextInputLayout.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        // no-op
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // no-op
                    }

                    override fun afterTextChanged(s: Editable) {
                        val fullName = binding.fullNameTextInputLayout.editText?.text

                        if (fullName != null && !fullName.isEmpty()) {
                            if (binding.fullNameTextInputLayout.error != null) {
                                binding.fullNameTextInputLayout.error = null
                            }
                        }
                    }
                })

        binding.firstNameTextInputLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                val firstName = binding.firstNameTextInputLayout.editText?.text

                if (firstName != null && !firstName.isEmpty()) {
                    if (binding.firstNameTextInputLayout.error != null) {
                        binding.firstNameTextInputLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // no-op
            }

        })

        binding.lastNameTextInputLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                val lastName = binding.lastNameTextInputLayout.editText?.text

                if (lastName != null && !lastName.isEmpty()) {
                    if (binding.lastNameTextInputLayout.error != null) {
                        binding.lastNameTextInputLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Copies every view into the m-fields, then checks the name rules of the current mode, marking
     * errors and remembering the last failing field to focus. Returns true only when nothing
     * failed. City, state and age are never checked.
     */
    override fun validateForm(): Boolean {
        hideKeyboard()
        resetErrors()
        mFullName = binding.fullNameTextInputLayout.editText?.text?.toString() ?: ""
        mFirstName = binding.firstNameTextInputLayout.editText?.text?.toString() ?: ""
        mLastName = binding.lastNameTextInputLayout.editText?.text?.toString() ?: ""
        mMiddleName = binding.middleNameTextInputLayout.editText?.text?.toString() ?: ""
        val selectedStatePosition = binding.stateSpinner.selectedItemPosition
        // Position 0 means no state and is stored as null here, while searchParamsBundle sends an
        // empty string for the same case.
        mState = if (selectedStatePosition == 0) null else mStateCodes[selectedStatePosition]
        mCity = binding.cityTextInputLayout.editText?.text?.toString() ?: ""
        mAge = binding.ageTextInputLayout.editText?.text?.toString() ?: ""
        var focusView: TextInputLayout? = null
        var cancel = false

        var advancedPeopleSearchEnabled = false
        if (Utils.advancedPeopleSearchEnabled(requireActivity())) {
            advancedPeopleSearchEnabled = true
        }

        // In split mode first and last name are both required. If both are empty, both show errors
        // and focus lands on last name, because that assignment comes later.
        if (advancedPeopleSearchEnabled) {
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
        } else {
            if (!TextUtils.isEmpty(mFullName)) {
                // Trims control characters and spaces from both ends, then splits on single
                // spaces. Example: "Ann Lee" gives first Ann, empty middle and last Lee; "Mary Ann
                // Lee" gives first Mary, middle Ann and last Lee; "Ann" or four words are marked
                // invalid.
                val nameSplit = mFullName!!.trim { it <= ' ' }.split(" ").toTypedArray()
                val length = nameSplit.size
                if (length == 2) {
                    mFirstName = nameSplit[0]
                    mMiddleName = ""
                    mLastName = nameSplit[1]
                } else if (length == 3) {
                    mFirstName = nameSplit[0]
                    mMiddleName = nameSplit[1]
                    mLastName = nameSplit[2]
                } else { // Invalid
                    binding.fullNameTextInputLayout.error = getString(R.string.validation_invalid_full_name)
                    focusView = binding.fullNameTextInputLayout
                    cancel = true
                }
            } else {
                binding.fullNameTextInputLayout.error = getString(R.string.validation_required_field)
                focusView = binding.fullNameTextInputLayout
                cancel = true
            }
        }

        // Every branch that sets cancel also sets focusView, so the non-null assertion holds here.
        if (cancel) {
            focusView!!.requestFocus()
        } else {
            // Errors were already reset at the top. Clearing them again on success leaves the
            // current mode's layouts with no error state.
            resetErrors()
        }
        return !cancel
    }

    /**
     * Sends a free user, a user without an account, or a session whose account lookup is null to
     * the upgrade flow. Only a non-free user with an account object gets the Firebase event and
     * the results screen. search calls this only after validation, so the bundle already holds the
     * split names.
     */
    override fun loginOrSearch() {
        val account = PermissionUtils.getAccount(getActivity())
        // The nullable cast cannot throw here; the !! further down needs the activity to be
        // present.
        val activity = activity as MainActivity?

        if (PermissionUtils.isFreeUser(requireContext()) || !PermissionUtils.userHasAccount(requireContext()) || account == null) {
            val appCompatActivity = requireActivity() as AppCompatActivity
            Utils.launchUpgradeAccount(appCompatActivity,
                    null,
                    true,
                    TrackUtils.getAnalyticsLabel("detailed_person_report"),
                    "detailed_person_report")
        } else {
            Utils.logFirebaseEvent(requireContext(),
                    "people_search",
                    searchParamsBundle())

            showSearchResults(activity!!)
        }
    }

    /**
     * Sends one screen view per resume when the application has a tracker. Any exception is logged
     * and swallowed, so analytics cannot break onResume.
     */
    override fun trackSearch() {
        try {
            val application = requireActivity().application as BVApplication
            val tracker = application.tracker
            if (tracker != null) {
                tracker.setScreenName(getString(R.string.ga_screen_name_search_people))
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An exception has occurred while tracking analytics", e)
        }
    }

    /**
     * Each of the three known items logs a menu click before acting and returns true. Any other id
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_pick_contact) {
            // Track event
            TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_pick_contact),
                    null,
                    null)
            (activity as MainActivity).showContacts(activity)
        } else if (item.itemId == R.id.action_settings) {
            // Track event
            TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_general_settings),
                    null,
                    null)
            ((activity as MainActivity?)!!).launchGeneralSettings()
        } else if (item.itemId == R.id.action_help) {
            // Track event
            TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_help),
                    null,
                    null)
            ((activity as MainActivity?)!!).showHelpDialog()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The order is: log the click, check connectivity, validate, then route. A free user without
     * an account gets the pay wall with the request bundle. Everyone else goes through
     * loginOrSearch, which can still send a free user who has an account to the upgrade flow.
     */
    override fun search() {
        TrackUtils.sendGAEvent(activity,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_search_people),
                null,
                null)

        val activity = activity as MainActivity

        // When this returns false, validation is skipped and no search starts.
        if (Utils.isConnected(activity, activity.coordinatorLayout, activity.anchorView)) {
            if (validateForm()) {
                if (PermissionUtils.isFreeUser(requireContext()) && !PermissionUtils.userHasAccount(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else {
                    loginOrSearch()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any menu items added earlier before inflating this screen's menu, so items are
        // not stacked twice.
        menu.clear()
        inflater.inflate(R.menu.search_main, menu)
    }

    /**
     * Clears errors only on the layouts of the current mode; the other mode's layouts keep theirs.
     * Turning isErrorEnabled off also stops error display on those layouts.
     */
    override fun resetErrors() {
        var advancedPeopleSearchEnabled = false

        if (Utils.advancedPeopleSearchEnabled(requireActivity())) {
            advancedPeopleSearchEnabled = true
        }

        if (!advancedPeopleSearchEnabled) {
            binding.fullNameTextInputLayout.error = null
            binding.fullNameTextInputLayout.isErrorEnabled = false
        } else {
            binding.firstNameTextInputLayout.error = null
            binding.firstNameTextInputLayout.isErrorEnabled = false

            binding.lastNameTextInputLayout.error = null
            binding.lastNameTextInputLayout.isErrorEnabled = false
        }
    }

    /**
     * Empties the visible name fields, city and age, and sets the spinner to position 0. The
     * m-fields are not touched, so a later restoreFields fills the views again with the old
     * non-empty values.
     */
    fun resetFields() {
        var advancedPeopleSearchEnabled = false
        if (Utils.advancedPeopleSearchEnabled(requireActivity())) {
            advancedPeopleSearchEnabled = true
        }

        if (advancedPeopleSearchEnabled) {
            binding.firstNameTextInputLayout.editText?.setText("")
            binding.lastNameTextInputLayout.editText?.setText("")
            binding.middleNameTextInputLayout.editText?.setText("")
        } else {
            binding.fullNameTextInputLayout.editText?.setText("")
        }

        binding.cityTextInputLayout.editText?.setText("")
        binding.stateSpinner.setSelection(0)
        binding.ageTextInputLayout.editText?.setText("")
    }

    /**
     * Both hint helpers also clear the error, so focus changes and typing in simple mode remove a
     * full-name error.
     */
    private fun removeFullNameHint() {
        binding.fullNameEditText.hint = ""
        binding.fullNameTextInputLayout.error = null
    }

    private fun setFullNameHint() {
        binding.fullNameEditText.hint = getString(R.string.hint_full_name_template)
        binding.fullNameEditText.setHintTextColor(mFilterHintColor)
        binding.fullNameTextInputLayout.error = null
    }

    /**
     * Pushes the m-fields into the views of the current mode. A null or empty value leaves the
     * field's existing text alone; a non-empty one replaces it by clearing and then appending.
     */
    override fun restoreFields() {
        var advancedPeopleSearchEnabled = false

        if (Utils.advancedPeopleSearchEnabled(requireActivity())) {
            advancedPeopleSearchEnabled = true
        }

        if (advancedPeopleSearchEnabled) {
            if (binding.firstNameTextInputLayout.editText != null
                    && !TextUtils.isEmpty(mFirstName)) {
                binding.firstNameTextInputLayout.editText?.setText("")
                binding.firstNameTextInputLayout.editText?.append(mFirstName)
            }

            if (binding.lastNameTextInputLayout.editText != null
                    && !TextUtils.isEmpty(mLastName)) {
                binding.lastNameTextInputLayout.editText?.setText("")
                binding.lastNameTextInputLayout.editText?.append(mLastName)
            }

            if (binding.middleNameTextInputLayout.editText != null
                    && !TextUtils.isEmpty(mMiddleName)) {
                binding.middleNameTextInputLayout.editText?.setText("")
                binding.middleNameTextInputLayout.editText?.append(mMiddleName)
            }
        } else {
            if (binding.fullNameTextInputLayout.editText != null
                    && !TextUtils.isEmpty(mFullName)) {
                binding.fullNameTextInputLayout.editText?.setText("")
                binding.fullNameTextInputLayout.editText?.append(mFullName)
            }
        }

        if (binding.cityTextInputLayout.editText != null
                && !TextUtils.isEmpty(mCity)) {
            binding.cityTextInputLayout.editText?.setText("")
            binding.cityTextInputLayout.editText?.append(mCity)
        }

        // The spinner goes to position 0 first, so a null mState leaves no state selected.
        binding.stateSpinner.setSelection(0)
        if (mState != null) {
            // mState may hold a code, as validateForm stores, or a state name that a caller of
            // newInstance or setPersonInformation passed; codes are checked first. Example: a code
            // at index 5 selects position 5, and so does the name at index 5, since the arrays
            // line up.
            if (mStateCodes.contains(mState)) {
                binding.stateSpinner.setSelection(mStateCodes.indexOf(mState))
            } else if (mStateNames.contains(mState)) {
                binding.stateSpinner.setSelection(mStateNames.indexOf(mState))
            } else {
                binding.stateSpinner.setSelection(0)
            }
        }

        if (binding.ageTextInputLayout.editText != null
                && !TextUtils.isEmpty(mAge)) {
            binding.ageTextInputLayout.editText?.setText("")
            binding.ageTextInputLayout.editText?.append(mAge)
        }
    }

    private fun launchSignIn(selectedTab: Int, bundle: Bundle) {
        var searchString: String? = bundle.getString("SEARCH_PARAM_FIRST_NAME")
        searchString += "SEARCH_PARAM_LAST_NAME"

        val intent = Intent(requireActivity(), SignInActivity::class.java)
        bundle.putInt("PARAM_SELECTED_TAB", selectedTab)
        bundle.putBoolean("PARAM_LOGIN_AFTER_SEARCH", false)
        bundle.putString("PARAM_REPORT_TYPE",
                "detailed_person_report")
        bundle.putString("PARAM_SEARCH_SUBJECT", searchString)
        bundle.putBoolean("PARAM_SHOW_PAYWALL_BEFORE_SEARCH_RESULTS", true)

        intent.putExtras(bundle)

        startActivityForResult(intent, 10000)
    }

    /**
     * Starts the results activity with a freshly built request bundle; the activity parameter
     * serves only as the intent's context.
     */
    private fun showSearchResults(activity: Activity) {
        val intent = Intent(activity, PeopleSearchResultsActivity::class.java)
        intent.putExtras(searchParamsBundle())

        startActivity(intent)
    }

    companion object {
        /**
         * Tag for error logs such as the analytics failure in trackSearch.
         */
        private val TAG = PeopleSearchFragment::class.java.simpleName

        /**
         * Keys shared by the arguments bundle and the saved instance state.
         */
        const val ARG_FULL_NAME = "full_name"
        const val ARG_FIRST_NAME = "first_name"
        const val ARG_LAST_NAME = "last_name"
        const val ARG_MIDDLE_NAME = "middle_name"
        const val ARG_STATE = "state"
        const val ARG_CITY = "city"
        const val ARG_AGE = "age"

        /**
         * Builds the fragment with arguments. A non-null fullName stores only the full name and
         * drops the split names; otherwise the three split names are stored, possibly as null.
         * State, city and age are stored in either case.
         */
        @JvmStatic
        fun newInstance(fullName: String?,
                        firstName: String?,
                        middleName: String?,
                        lastName: String?,
                        state: String?,
                        city: String?,
                        age: String?): PeopleSearchFragment {
            val fragment = PeopleSearchFragment()
            val args = Bundle()
            if (fullName != null) {
                args.putString(ARG_FULL_NAME, fullName)
            } else {
                args.putString(ARG_FIRST_NAME, firstName)
                args.putString(ARG_MIDDLE_NAME, middleName)
                args.putString(ARG_LAST_NAME, lastName)
            }
            args.putString(ARG_STATE, state)
            args.putString(ARG_CITY, city)
            args.putString(ARG_AGE, age)
            fragment.arguments = args
            return fragment
        }
    }
}
