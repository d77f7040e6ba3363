/*
 * Collects an email address, validates it, and hands it to MainActivity for an email search once
 * the user is signed in, is not a free user and has accepted the FCRA terms. loginOrSearch is the
 * entry point from the keyboard's search action. It runs validateForm, then chooses the paywall,
 * the inherited FCRA check (which calls search), or the upgrade flow for users with no account.
 * mEmailAddress is the shared state: it is seeded from the arguments or setEmailAddress, re-read
 * from the text field on validation, written back into the field on resume and saved in the
 * instance state. The host must be MainActivity, because menu actions and search cast the activity
 * to it.
 */
package com.elmetia.android.view.search

import com.google.android.gms.analytics.HitBuilders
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchEmailBinding
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils

/**
 * Fragment to build an email search.
 */
class EmailSearchFragment : BaseSearchFragment() {

    /**
     * Last address supplied or read from the field; may be null. searchParamsBundle and search
     * read it.
     */
    private var mEmailAddress: String? = null

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentSearchEmailBinding
    /**
     * Nothing happens when validation fails, since validateForm has already shown the error and
     * moved focus. Free signed-in users get the paywall with report type "social_network_report".
     * Other signed-in users go through FCRA acceptance, and users with no account get the upgrade
     * flow for the same report type.
     */
    override fun loginOrSearch() {
        if (validateForm()) {
            val account = PermissionUtils.getAccount(activity)
            if (account != null) {
                // User is signed in
                if (PermissionUtils.isFreeUser(requireContext())) {
                // User has not purchased report
                    showPayWall(searchParamsBundle())
                } else {
                    // User has both a valid account and valid subscription; FCRA validation occurs then search initiated
                    validateFCRAAcceptance()
                }
            } else {
                // First time user; prompt them to create an account
                Utils.launchUpgradeAccount(requireActivity() as AppCompatActivity, null, true,
                        TrackUtils.getAnalyticsLabel("social_network_report"),
                        "social_network_report")
            }
        }
    }

    /**
     * setHasOptionsMenu makes onCreateOptionsMenu run, and retainInstance keeps this instance,
     * with mEmailAddress, across configuration changes.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            mEmailAddress = requireArguments().getString(ARG_EMAIL_ADDRESS)
        }
        retainInstance = true
    }

    /**
     * Clearing first drops any items already in the menu, so only the search_general entries are
     * shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.search_general, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding to the view lifecycle rather than the fragment's keeps observers from outliving
        // the destroyed view.
        binding = FragmentSearchEmailBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Both handled actions use !! on the cast, so they throw if the fragment is detached or the
     * host is not MainActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        val id = item.itemId
        if (id == R.id.action_pick_contact) {
            TrackUtils.sendGAEvent(activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_pick_contact),
                    null,
                    null)
            (activity as MainActivity?)!!.showContacts(activity)
            handled = true
        } else if (id == R.id.action_help) {
            TrackUtils.sendGAEvent(activity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_help),
                    null,
                    null)
            (activity as MainActivity?)!!.showHelpDialog()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * On each resume the stored address is written back into the field and a screen view is sent,
     * so returning from login shows the same address.
     */
    public override fun onResume() {
        super.onResume()
        requireActivity().setTitle(getString(R.string.title_fragment_search_email))
        restoreFields()
        trackSearch()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_EMAIL_ADDRESS, mEmailAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editText = binding.emailTextInputLayout.editText
        // Tints the field's background with the text color using SRC_ATOP; nothing happens if the
        // layout has no EditText.
        editText?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireActivity(), R.color.text_color), BlendModeCompat.SRC_ATOP)
        // The keyboard's search key runs the full flow; any other action returns false, leaving
        // default handling in place.
        binding.emailTextInputLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loginOrSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.emailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Once the field holds at least one character, a stale error is cleared while typing;
            // an empty field keeps its error.
            override fun afterTextChanged(editable: Editable) {
                val text = binding.emailTextInputLayout.editText
                val hasText = text != null && text.text != null && text.text.length > 0
                if (hasText && binding.emailTextInputLayout.error != null) {
                    binding.emailTextInputLayout.error = null
                }
            }
        })
    }

    /**
     * Validates the search form.
     */
    protected override fun validateForm(): Boolean {
        // mEmailAddress is overwritten from the field here even if it turns out invalid. Example:
        // an empty field gives the required-field error, focus moves to the layout and false is
        // returned; an address rejected by Utils.isValidEmail gives the invalid-address error
        // instead.
        var valid = true

        // Hide keyboard
        hideKeyboard()
        // Clear errors
        resetErrors()

        var focusView: View? = null

        // Email
        mEmailAddress = binding.emailTextInputLayout.editText?.text?.toString()
        var cancel = false
        if (TextUtils.isEmpty(mEmailAddress)) {
            binding.emailTextInputLayout.error = getString(R.string.validation_required_field)
            if (!cancel) {
                focusView = binding.emailTextInputLayout
                cancel = true
            }
        } else if (!Utils.isValidEmail(mEmailAddress)) {
            binding.emailTextInputLayout.error = getString(R.string.validation_invalid_email_address)
            if (!cancel) {
                focusView = binding.emailTextInputLayout
                cancel = true
            }
        }

        // focusView is set whenever cancel is true, so the !! below holds.
        if (cancel) {
            // There was an error; don't attempt search and focus the form field with an error
            focusView!!.requestFocus()
            valid = false
        } else {
            resetErrors()
        }

        return valid
    }

    /**
     * Disabling the error slot as well as clearing its text removes the error view, not just the
     * message.
     */
    override fun resetErrors() {
        binding.emailTextInputLayout.error = null
        binding.emailTextInputLayout.isErrorEnabled = false
    }

    /**
     * Restores search form values after entering login credentials.
     */
    override fun restoreFields() {
        // The field is left alone when no address is stored. Clearing and then appending leaves
        // the cursor after the restored text.
        if (binding.emailTextInputLayout.editText != null && !TextUtils.isEmpty(mEmailAddress)) {
            binding.emailTextInputLayout.editText?.setText("")
            binding.emailTextInputLayout.editText?.append(mEmailAddress)
        }
    }

    /**
     * Tracks the search and starts it when there is connectivity.
     */
    override fun search() {
        // The click event is sent before the connectivity check, so it is counted even when the
        // search does not start.
        TrackUtils.sendGAEvent(activity,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_search_email),
                null,
                null)
        val mainActivity = (activity as MainActivity?)!!
        val hasConnectivity = Utils.isConnected(mainActivity, mainActivity.coordinatorLayout, mainActivity.anchorView)
        if (!hasConnectivity) {
            return
        }
        // Logs the same parameters that showPayWall and the search use.
        Utils.logFirebaseEvent(requireContext(),"email_search", searchParamsBundle())
        mainActivity.searchEmail(activity, mEmailAddress)
    }

    /**
     * Creates a bundle with the search parameters.
     *
     * @return [Bundle]
     */
    override fun searchParamsBundle(): Bundle {
        val bundle = Bundle()
        // showPayWall reads this "type" key to choose the analytics label and report type.
        bundle.putString("type", "social_network_report")
        bundle.putString(ARG_EMAIL_ADDRESS, mEmailAddress)
        return bundle
    }

    /**
     * A missing tracker skips the screen view, and any exception is logged rather than rethrown,
     * so onResume always completes.
     */
    override fun trackSearch() {
        try {
            val application = requireActivity().application
            val tracker = (application as BVApplication).tracker
            if (tracker != null) {
                tracker.setScreenName(getString(R.string.ga_screen_name_search_email))
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (ex: Exception) {
            Utils.logError(TAG, "An exception has occurred while tracking email search analytics", ex)
        }
    }

    /**
     * Changes only the stored value; the field shows it at the next restoreFields call in
     * onResume.
     */
    fun setEmailAddress(emailAddress: String?) {
        this.mEmailAddress = emailAddress
    }

    companion object {

        private val TAG = EmailSearchFragment::class.java!!.getSimpleName()

        /**
         * Email Address //
         */
        const val ARG_EMAIL_ADDRESS = "email_address"

        /**
         * Stores the address under the key that onCreate reads back from the arguments.
         */
        @JvmStatic
        fun newInstance(emailAddress: String?): EmailSearchFragment {
            val fragment = EmailSearchFragment()
            val args = Bundle()
            args.putString(ARG_EMAIL_ADDRESS, emailAddress)
            fragment.arguments = args
            return fragment
        }
    }
}
