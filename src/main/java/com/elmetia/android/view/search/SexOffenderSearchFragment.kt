/*
 * Collects one address for a sex offender search, checks that it is not empty, and then sends the
 * user to an account upgrade, a paywall, an acceptance step or the search itself. The address
 * lives in mFullAddress. It is seeded from the fragment arguments, replaced by saved state, copied
 * from the text field on pause and on validation, and written back to the field on resume. An
 * autocomplete field can fill it from a picked suggestion, and the keyboard's search key starts
 * loginOrSearch. Four toggle buttons act as a single choice whose tag travels with the search and
 * its event parameters.
 */
package com.elmetia.android.view.search

import android.graphics.PorterDuff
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
import android.widget.ImageButton
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchPropertyBinding
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.oscarsalguero.smartystreetsautocomplete.model.Address
import com.google.android.gms.analytics.HitBuilders

class SexOffenderSearchFragment : BaseSearchFragment() {
    
    companion object {
        private val TAG = SexOffenderSearchFragment::class.java.simpleName
        const val ARG_FULL_ADDRESS = "full_address"

        /**
         * Puts the address under ARG_FULL_ADDRESS so onCreate can read it back; a null address
         * stays null there.
         */
        @JvmStatic
        fun newInstance(fullAddress: String?): SexOffenderSearchFragment {
            val fragment = SexOffenderSearchFragment()
            val args = Bundle()
            args.putString(ARG_FULL_ADDRESS, fullAddress)
            fragment.arguments = args
            return fragment
        }
    }

    private var mFullAddress: String? = null
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException; dismissAutocompleteDropDown checks isInitialized for
     * that reason.
     */
    lateinit var binding : FragmentSearchPropertyBinding
    private var mMainActivity: MainActivity? = null
    /**
     * Captured in setupAutoCompleteAddress and used by hideError to undo the error tint; it is 0
     * until then.
     */
    @ColorInt
    private var mRegularTextColor = 0
    /**
     * Set by showError and cleared by hideError, so the restyling runs only when an error is
     * actually shown rather than on every keystroke.
     */
    private var mShowingError = false
    private var mSmartyStreetsAddress: Address? = null

    /**
     * Recomputed on each read from the activity's view tree, checking home, work, school and other
     * in that order. The click listeners keep at most one button selected, so the result is that
     * button's tag, or it stays at its initial value when none is selected.
     */
    private val claimReportTag: String
        get() {
            var claimTag = ""
            if (requireActivity().findViewById<ImageButton>(R.id.id_hub_home).isSelected) {
                claimTag = "home"
            } else if (requireActivity().findViewById<ImageButton>(R.id.id_hub_work).isSelected) {
                claimTag = "work"
            } else if (requireActivity().findViewById<ImageButton>(R.id.id_hub_school).isSelected) {
                claimTag = "school"
            } else if (requireActivity().findViewById<ImageButton>(R.id.id_hub_other).isSelected) {
                claimTag = "other"
            }
            return claimTag
        }

    /**
     * A null suggestion still overwrites mSmartyStreetsAddress but leaves the field alone.
     * Otherwise the suggestion text (or "" if it has none) becomes mFullAddress, the cursor moves
     * to the end, and the dropdown is closed.
     */
    private fun selectAddress(address: Address?) {
        mSmartyStreetsAddress = address
        if (mSmartyStreetsAddress != null) {
            mFullAddress = mSmartyStreetsAddress?.text ?: ""
            binding.addressAutocompleteTextView.setText(mFullAddress)
            binding.addressAutocompleteTextView.setSelection(binding.addressAutocompleteTextView.text.length)
            binding.addressAutocompleteTextView.dismissDropDown()
        }
    }

    /**
     * May be called before the view exists; the isInitialized check makes it do nothing then.
     */
    fun dismissAutocompleteDropDown() {
        if (::binding.isInitialized && binding.addressAutocompleteTextView.isPopupShowing) {
            binding.addressAutocompleteTextView.dismissDropDown()
        }
    }

    /**
     * Reverses every change showError makes: the tint, the hint color and the hint text.
     */
    protected fun hideError() {
        if (mShowingError) {
            binding.addressAutocompleteTextView.background
                    .setColorFilter(mRegularTextColor, PorterDuff.Mode.SRC_ATOP)
            binding.addressAutocompleteTextView.setHintTextColor(mRegularTextColor)
            binding.addressAutocompleteTextView.hint = getString(R.string.hint_address)
            mShowingError = false
        }
    }

    /**
     * Runs only when the form is valid. A signed-in free user gets the paywall with the current
     * search parameters, and any other signed-in user goes on to validateFCRAAcceptance. With no
     * account, the upgrade flow opens with the "sex_offender_report" label, which is skipped only
     * when the fragment has no activity.
     */
    override fun loginOrSearch() {
        if (validateForm()) {
            val account = PermissionUtils.getAccount(activity)
            if (account != null) {
                if (PermissionUtils.isFreeUser(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else {
                    validateFCRAAcceptance()
                }
            } else {
                val activity = activity as MainActivity?
                if (activity != null) {

                    val appCompatActivity = requireActivity() as AppCompatActivity

                    Utils.launchUpgradeAccount(
                            appCompatActivity,
                            null,
                            true,
                            TrackUtils.getAnalyticsLabel("sex_offender_report"),
                            "sex_offender_report"
                    )
                }
            }
        }
    }

    /**
     * Runs after onCreate, so a saved value replaces the one read from the arguments, even when
     * the saved value is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            mFullAddress = savedInstanceState.getString(ARG_FULL_ADDRESS)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            mFullAddress = requireArguments().getString(ARG_FULL_ADDRESS)
        }
        // Keeps this instance across configuration changes, so fields such as mFullAddress survive
        // even without a bundle.
        retainInstance = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the search_general items, without any items added by the
        // activity.
        menu.clear()
        inflater.inflate(R.menu.search_general, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSearchPropertyBinding.inflate(inflater,container,false)
        // Ties bound data to the view's lifecycle rather than the fragment's, which matters
        // because the retained fragment outlives its views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Both handled items log an analytics event before asking MainActivity to act; every other
     * item falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_pick_contact) {
            TrackUtils.sendGAEvent(activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_pick_contact), null, null)
            val mainActivity = activity as MainActivity?
            mainActivity!!.showContacts(activity)
            return true
        } else if (item.itemId == R.id.action_help) {
            TrackUtils.sendGAEvent(activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_help), null, null)
            val baseActivity: BaseActivity? = activity as MainActivity?
            baseActivity!!.showHelpDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(getString(R.string.title_fragment_search_sex_offender))
        // Writes mFullAddress back into the field on every resume. onPause keeps it in step with
        // the field, so unsubmitted edits survive.
        restoreFields()
        trackSearch()
    }

    override fun onPause() {
        super.onPause()
        // Copies the field back so that restoreFields and onSaveInstanceState see what the user
        // typed.
        mFullAddress = binding.addressAutocompleteTextView.text.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mFullAddress changes through validateForm, selectAddress, setFullAddress and onPause, so
        // typed text that was never submitted is saved as well.
        outState.putString(ARG_FULL_ADDRESS, mFullAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAutoCompleteAddress(view)
        setupIDHubActions(view)
    }

    /**
     * Each listener flips its own button and clears the other three, so at most one is selected.
     * For example, with home selected, tapping work selects only work, and tapping work again
     * leaves none selected.
     */
    private fun setupIDHubActions(view: View) {
        val homeImage = view.findViewById<ImageButton>(R.id.id_hub_home)
        val workImage = view.findViewById<ImageButton>(R.id.id_hub_work)
        val schoolImage = view.findViewById<ImageButton>(R.id.id_hub_school)
        val otherImage = view.findViewById<ImageButton>(R.id.id_hub_other)

        homeImage.setOnClickListener {
            homeImage.isSelected = !homeImage.isSelected
            workImage.isSelected = false
            schoolImage.isSelected = false
            otherImage.isSelected = false
        }

        workImage.setOnClickListener {
            workImage.isSelected = !workImage.isSelected
            homeImage.isSelected = false
            schoolImage.isSelected = false
            otherImage.isSelected = false
        }

        schoolImage.setOnClickListener {
            schoolImage.isSelected = !schoolImage.isSelected
            homeImage.isSelected = false
            workImage.isSelected = false
            otherImage.isSelected = false
        }

        otherImage.setOnClickListener {
            otherImage.isSelected = !otherImage.isSelected
            homeImage.isSelected = false
            workImage.isSelected = false
            schoolImage.isSelected = false
        }
    }

    /**
     * An empty or null mFullAddress leaves the field untouched instead of clearing what is shown.
     */
    override fun restoreFields() {
        if (!TextUtils.isEmpty(mFullAddress)) {
            binding.addressAutocompleteTextView.setText("")
            binding.addressAutocompleteTextView.append(mFullAddress)
        }
    }

    /**
     * Does not validate; it searches with whatever mFullAddress holds, which validateForm
     * refreshes from the field. The search runs only when Utils.isConnected reports a connection,
     * and the claim tag is read at the moment of the call.
     */
    override fun search() {
        TrackUtils.sendGAEvent(activity,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_search_sex_offender), null, null)
        val mainActivity = activity as MainActivity?
        if (Utils.isConnected(mainActivity!!, mainActivity.coordinatorLayout, mainActivity.anchorView)) {
            //Log Event
            Utils.logFirebaseEvent(requireContext(), "sex_offender_search", searchParamsBundle())
            mainActivity.searchSexOffender(activity, mFullAddress, claimReportTag)
        }
    }

    /**
     * Used both for the paywall and for the logged event; the tag reflects the button selection at
     * call time.
     */
    override fun searchParamsBundle(): Bundle {
        val params = Bundle()
        params.putString("type", "sex_offender_report")
        params.putString("full_address", mFullAddress)
        params.putString("REPORT_CLAIM_TAG", claimReportTag)
        return params
    }

    /**
     * Needs the binding to exist. Empty input is ignored, so it never wipes the field; otherwise
     * it replaces both mFullAddress and the field text.
     */
    fun setFullAddress(fullAddress: String?) {
        if (!TextUtils.isEmpty(fullAddress)) {
            mFullAddress = fullAddress
            binding.addressAutocompleteTextView.setText("")
            binding.addressAutocompleteTextView.append(mFullAddress)
        }
    }

    /**
     * Also records the regular color that hideError needs, so it must run before any error is
     * hidden.
     */
    protected fun setupAutoCompleteAddress(view: View) {
        mMainActivity = activity as MainActivity?
        mRegularTextColor = ContextCompat.getColor(requireActivity(), R.color.text_color)
        binding.addressAutocompleteTextView.background
                .setColorFilter(mRegularTextColor, PorterDuff.Mode.SRC_ATOP)
        // Suggestions appear only once at least two characters have been typed.
        binding.addressAutocompleteTextView.threshold = 2
        binding.addressAutocompleteTextView.setOnAddressSelectedListener { address -> selectAddress(address) }
        // Only the search action is consumed; returning false for other actions lets the field
        // handle them as usual.
        binding.addressAutocompleteTextView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loginOrSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.addressAutocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears a shown error, so the red hint disappears as soon as the user
                // starts typing.
                hideError()
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * It is only called when the field is empty, so the replaced hint is what shows the error
     * message.
     */
    protected fun showError() {
        mShowingError = true
        @ColorInt val errorColor = ContextCompat.getColor(requireContext(), R.color.error_text_color)

        binding.addressAutocompleteTextView.background.setColorFilter(
            errorColor,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.addressAutocompleteTextView.setHintTextColor(errorColor)
        binding.addressAutocompleteTextView.hint = getString(R.string.error_address_required)
    }

    /**
     * A null tracker skips the hit. Exceptions are logged instead of rethrown, so a tracking
     * failure does not break onResume.
     */
    override fun trackSearch() {
        try {
            (requireActivity().application as BVApplication).tracker?.also { tracker ->
                //Screen name for Google Analytics
                tracker.setScreenName(getString(R.string.ga_screen_name_search_sex_offender))
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An exception has occurred while tracking analytics", e)
        }
    }

    /**
     * Copies the field into mFullAddress before checking it. An empty field shows the error, takes
     * focus and returns false; "12 Main St" returns true. TextUtils.isEmpty checks only length, so
     * a spaces-only address passes.
     */
    override fun validateForm(): Boolean {
        hideKeyboard()
        // Reset errors.
        resetErrors()

        // Initialize local variables
        var cancel = false
        var focusView: View? = null
        // Store values at the time of the login attempt.
        mFullAddress = binding.addressAutocompleteTextView.text.toString()
        // Check if required fields are missing, if they are, focus on first incomplete field
        if (TextUtils.isEmpty(mFullAddress)) {
            showError()
            focusView = binding.addressAutocompleteTextView
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt form and focus the first
            // form field with an error.
            focusView!!.requestFocus()
            return false
        } else {
            resetErrors()
            return true
        }
    }

    /**
     * The address field is the only error this form shows, so hiding it resets everything.
     */
    override fun resetErrors() {
        hideError()
    }
}
