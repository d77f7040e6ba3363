/*
 * Collects a phone number, checks it as a US number with libphonenumber, and hands it to the host
 * MainActivity for a reverse phone search. The raw field text lives in mPhoneNumber. It is filled
 * from the arguments, the saved state, onPause and validateForm, and restoreFields writes it back
 * into the field on every resume. loginOrSearch always runs validateForm first and then branches
 * on account and free-user status. search reads phoneNumber with !!, and only validateForm assigns
 * it, so a parse in validateForm must come first.
 */
package com.elmetia.android.view.search

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchPhoneBinding
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.google.android.gms.analytics.HitBuilders
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * PhoneSearchFragment is responsible for initiating a phone search.
 */
class PhoneSearchFragment : BaseSearchFragment() {

    /**
     * Set by validateForm whenever parsing succeeds, even if the number then fails the US validity
     * check; search sends its nationalNumber.
     */
    private var phoneNumber: PhoneNumber? = null

    /**
     * Shared libphonenumber instance used for both parsing and region validation.
     */
    private val phoneUtil = PhoneNumberUtil.getInstance()

    /**
     * Raw text as typed, which can include the formatting characters added by the watcher from
     * onViewCreated; may be null or empty.
     */
    private var mPhoneNumber: String? = null
    /**
     * Assigned in onCreateView, so any method that touches the binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchPhoneBinding

    /**
     * Only changes the pending text; the field shows it at the next restoreFields, that is the
     * next onResume, and only if it is non-empty.
     */
    fun setPhoneNumber(phoneNumber: String?) {
        this.mPhoneNumber = phoneNumber
    }

    /**
     * Invalid input stops here with errors already shown by validateForm; with an account, free
     * users get the paywall with the search bundle and others go on to FCRA acceptance.
     */
    override fun loginOrSearch() {
        if (validateForm()) {
            if (PermissionUtils.getAccount(activity) != null) {
                if (PermissionUtils.isFreeUser(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else {
                    validateFCRAAcceptance()
                }
            } else if (activity as MainActivity? != null) {
                // no account yet, offer the upgrade flow
                Utils.launchUpgradeAccount(requireActivity() as AppCompatActivity, null, true,
                        TrackUtils.getAnalyticsLabel("reverse_phone_report"), "reverse_phone_report")
            }
        }
    }

    /**
     * Runs after onCreate, so a saved value replaces the one taken from the arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            mPhoneNumber = savedInstanceState.getString(ARG_PHONE_NUMBER)
        }
    }

    /**
     * Because retainInstance is set, this instance and mPhoneNumber outlive configuration changes
     * instead of being recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // if a phone number was provided, set it
        if (arguments != null) {
            // Arguments come from newInstance and the stored number may itself be null.
            mPhoneNumber = requireArguments().getString(ARG_PHONE_NUMBER)
        }

        // retain this fragment across configuration changes
        retainInstance = true
    }

    /**
     * Clearing first keeps menu items from other screens from piling up with this one's.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // clear any existing menu
        menu.clear()

        // inflate a new menu
        inflater.inflate(R.menu.search_general, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentSearchPhoneBinding.inflate(layoutInflater)
        // Lets data binding observe LiveData against the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle menu item click
        return when (item.itemId) {
            R.id.action_pick_contact -> {
                TrackUtils.sendGAEvent(activity,
                        getString(R.string.ga_category_menu),
                        getString(R.string.ga_action_click),
                        getString(R.string.ga_label_pick_contact),
                        null,
                        null)
                // The !! throws if the fragment is detached when the item is tapped.
                val mainActivity = activity as MainActivity?
                mainActivity!!.showContacts(activity)
                true
            }
            R.id.action_help -> {
                TrackUtils.sendGAEvent(activity,
                        getString(R.string.ga_category_menu),
                        getString(R.string.ga_action_click),
                        getString(R.string.ga_label_help),
                        null,
                        null)

                // prompt to launch help
                (activity as MainActivity?)!!.showHelpDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // set the title
        requireActivity().title = getString(R.string.title_fragment_search_phone)

        // Runs on every resume and rewrites the field from mPhoneNumber, which onPause keeps
        // in step with the field so unsubmitted edits survive.
        restoreFields()

        // track this screen
        trackSearch()
    }

    override fun onPause() {
        super.onPause()
        // Captures unsubmitted edits so the restoreFields call in the next onResume writes back
        // current text, not a stale value.
        binding.phoneTextInputLayout.editText?.let { mPhoneNumber = it.text.toString() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // save current search parameters
        super.onSaveInstanceState(outState)
        // Read back in onActivityCreated under the same key used for arguments.
        outState.putString(ARG_PHONE_NUMBER, mPhoneNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Formats digits as they are typed using US conventions; parse in validateForm accepts the
        // inserted punctuation.
        binding.phoneTextInputLayout.editText?.addTextChangedListener(
                PhoneNumberFormattingTextWatcher("US"))
        // Only the IME search action submits and is consumed; any other action returns false so
        // default handling continues.
        binding.phoneTextInputLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // submit
                loginOrSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        // Tints the field's underline/background with text_color; SRC_ATOP keeps the drawable's
        // shape and replaces its colour.
        binding.phoneTextInputLayout.editText?.background?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(requireActivity(), R.color.text_color),
                        BlendModeCompat.SRC_ATOP))
        // Clears a shown error once the field has text again; unlike resetErrors it leaves
        // isErrorEnabled as is.
        binding.phoneTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field through the binding rather than the passed Editable; both hold
                // the same text.
                if (binding.phoneTextInputLayout.editText?.text?.isNotEmpty() == true) {
                    if (binding.phoneTextInputLayout.error != null) {
                        binding.phoneTextInputLayout.error = null
                    }
                }
            }
        })
    }

    override fun resetErrors() {
        binding.phoneTextInputLayout.error = null
        // Disabling also removes the space reserved for the error line under the field.
        binding.phoneTextInputLayout.isErrorEnabled = false
    }

    /**
     * Clearing first makes the appended text replace the field's content rather than extend it; an
     * empty or null mPhoneNumber leaves the field untouched.
     */
    override fun restoreFields() {
        if (binding.phoneTextInputLayout.editText != null) {
            // restore phone number, if applicable
            if (!TextUtils.isEmpty(mPhoneNumber)) {
                binding.phoneTextInputLayout.editText?.setText("")
                binding.phoneTextInputLayout.editText?.append(mPhoneNumber)
            }
        }
    }

    /**
     * Used both for the paywall and the Firebase log; it carries the raw text, not the parsed
     * number.
     */
    override fun searchParamsBundle(): Bundle {
        val bundle = Bundle()

        // set bundled parameters
        bundle.putString("type", "reverse_phone_report")
        bundle.putString(ARG_PHONE_NUMBER, mPhoneNumber)
        return bundle
    }

    /**
     * Nothing is sent when Utils.isConnected reports no connection; for input "(212) 555-0100" the
     * parsed nationalNumber is 2125550100, so "2125550100" goes to searchPhone without the country
     * code.
     */
    override fun search() {
        // track event
        TrackUtils.sendGAEvent(activity,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_search_phone),
                null,
                null)

        // make sure we are connected first
        val mainActivity = activity as MainActivity?
        if (Utils.isConnected(mainActivity!!, mainActivity.coordinatorLayout, mainActivity.anchorView)) {
            // create a bundle of search params to be logged
            val bundle = searchParamsBundle()

            // log firebase event
            Utils.logFirebaseEvent(requireContext(), "phone_search", bundle)

            // search using the provided parameters
            mainActivity.searchPhone(activity, phoneNumber!!.nationalNumber.toString())
        }
    }

    override fun trackSearch() {
        // Any failure, including the application not being a BVApplication, is logged and
        // swallowed so screen tracking never breaks the screen.
        try {
            // track this screen
            val tracker = (requireActivity().application as BVApplication).tracker
            if (tracker != null) {
                // set screen name
                tracker.setScreenName(getString(R.string.ga_screen_name_search_phone))

                // send a screen view
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            // log the error but fail silently
            Utils.logError(TAG, "An exception has occurred while tracking phone search analytics", e)
        }
    }

    /**
     * Both checks run even after the empty check fails; each failure overwrites the error text, so
     * the message left showing comes from the last failing check.
     */
    override fun validateForm(): Boolean {
        // hide keyboard first
        hideKeyboard()

        // reset any current errors
        resetErrors()
        // view is the field to focus on failure; every branch that sets cancel also sets it, which
        // the !! below relies on.
        var view: View? = null
        var cancel = false

        // get the phone number
        mPhoneNumber = binding.phoneTextInputLayout.editText!!.text.toString()

        // check for a non-empty number
        if (TextUtils.isEmpty(mPhoneNumber)) {
            binding.phoneTextInputLayout.error = getString(R.string.validation_required_field)
            view = binding.phoneTextInputLayout
            cancel = true
        }
        // With region "US", input without a leading + is read as a US national number; a + with
        // another country code parses but then fails isValidNumberForRegion.
        try {
            // check number
            phoneNumber = phoneUtil.parse(mPhoneNumber, "US")
            // Checks length and number ranges for the region, not just digit count.
            if (!phoneUtil.isValidNumberForRegion(phoneNumber, "US")) {
                binding.phoneTextInputLayout.error = getString(R.string.validation_invalid_phone_number)
                view = binding.phoneTextInputLayout
                cancel = true
            }
        } catch (e: NumberParseException) {
            // error parsing number
            Log.w(TAG, "Error validating phone number $mPhoneNumber", e)
            binding.phoneTextInputLayout.error = getString(R.string.validation_invalid_phone_number)
            view = binding.phoneTextInputLayout
            cancel = true
        }
        if (cancel) {
            // Moves focus to the field that failed.
            view!!.requestFocus()
        } else {
            // no errors
            resetErrors()
        }
        return !cancel
    }

    companion object {
        /**
         * Tag for both Log.w and Utils.logError.
         */
        private val TAG = PhoneSearchFragment::class.java.simpleName
        /**
         * Key shared by the arguments, the saved state and the search params bundle.
         */
        const val ARG_PHONE_NUMBER = "phone_number"

        /**
         * Creates a new instance of PhoneSearchFragment.
         *
         * @return A new instance of fragment PhoneSearchFragment.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String?): PhoneSearchFragment {
            // The number travels in the arguments so it survives recreation and is read back in
            // onCreate.
            val fragment = PhoneSearchFragment()
            val args = Bundle()
            args.putString(ARG_PHONE_NUMBER, phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
