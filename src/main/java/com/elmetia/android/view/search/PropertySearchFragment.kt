/*
 * Runs a single-field property search screen, where one address string in mFullAddress is the
 * shared state behind the autocomplete text field. That string is seeded from fragment arguments
 * or saved state, copied from the field on pause and on validation, and written back to the field
 * on every resume. A search starts from the keyboard's search action or from loginOrSearch, which
 * first requires a non-empty field and then routes to the upgrade flow, the paywall or the FCRA
 * check. The search itself checks connectivity before handing the address to MainActivity. Any
 * method that touches binding needs onCreateView to have run first.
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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elmetia.android.BVApplication
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.databinding.FragmentSearchPropertyBinding
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.oscarsalguero.smartystreetsautocomplete.model.Address
import com.google.android.gms.analytics.HitBuilders

class PropertySearchFragment : BaseSearchFragment() {
    lateinit var binding: FragmentSearchPropertyBinding
    /**
     * Written from arguments, saved state, a chosen suggestion, onPause, validateForm and
     * setFullAddress; read by restoreFields, search, searchParamsBundle and onSaveInstanceState.
     */
    private var mFullAddress: String? = null
    private var mMainActivity: MainActivity? = null
    /**
     * Stays 0 until setupAutoCompleteAddress loads the theme color, and hideError restores this
     * value.
     */
    private var mRegularTextColor = 0
    /**
     * Set only by showError, so hideError does nothing unless an error is actually shown.
     */
    private var mShowingError = false

    private var mSmartyStreetsAddress: Address? = null

    /**
     * A null address only clears the stored suggestion and leaves the field alone; a suggestion
     * with null text fills the field with an empty string.
     */
    private fun selectAddress(address: Address?) {
        mSmartyStreetsAddress = address
        if (mSmartyStreetsAddress != null) {
            mFullAddress = mSmartyStreetsAddress?.text ?: ""

            binding.addressAutocompleteTextView.setText(mFullAddress)

            // Moves the cursor to the end of the new text, so a 20-character address leaves it at
            // position 20.
            binding.addressAutocompleteTextView.setSelection(binding.addressAutocompleteTextView.text.length)
            binding.addressAutocompleteTextView.dismissDropDown()
        }
    }

    fun dismissAutocompleteDropDown() {
        // The isInitialized check lets callers invoke this before the view exists without an
        // UninitializedPropertyAccessException.
        if (this::binding.isInitialized && binding.addressAutocompleteTextView.isPopupShowing) {
            binding.addressAutocompleteTextView.dismissDropDown()
        }
    }

    protected fun hideError() {
        if (mShowingError) {
            binding.addressAutocompleteTextView.background.setColorFilter(
                mRegularTextColor,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.addressAutocompleteTextView.setHintTextColor(mRegularTextColor)
            binding.addressAutocompleteTextView.hint = getString(R.string.hint_address)
            mShowingError = false
        }
    }

    /**
     * Validation runs first, so an empty field shows the error and stops here; only a valid form
     * reaches the account checks.
     */
    override fun loginOrSearch() {
        if (validateForm()) {
            // With no account the user is sent to upgrade, a free user gets the paywall with the
            // search parameters, and anyone else goes on to the FCRA check.
            val masterAccount = PermissionUtils.getAccount(getActivity())
            if (masterAccount != null) {
                if (PermissionUtils.isFreeUser(requireContext())) {
                    showPayWall(searchParamsBundle())
                } else {
                    validateFCRAAcceptance()
                }
            } else {
                Utils.launchUpgradeAccount(
                    requireActivity() as AppCompatActivity,
                    null,
                    true,
                    TrackUtils.getAnalyticsLabel("property_report"),
                    "property_report"
                )
            }
        }
    }

    /**
     * This runs after onCreate, so the saved value replaces the one taken from the arguments.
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

        // Keeps the fragment object, and with it mFullAddress, across configuration changes.
        retainInstance = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops menu items contributed by the activity or other fragments before adding this
        // screen's items.
        menu.clear()
        inflater.inflate(R.menu.search_general, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchPropertyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to consume the click; any other item falls through to the
        // superclass.
        return if (item.itemId == R.id.action_pick_contact) {
            TrackUtils.sendGAEvent(
                activity,
                getString(R.string.ga_category_menu),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_pick_contact),
                null,
                null
            )
            (activity as MainActivity).showContacts(activity)
            true
        } else if (item.itemId == R.id.action_help) {
            TrackUtils.sendGAEvent(
                activity,
                getString(R.string.ga_category_menu),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_help),
                null,
                null
            )

            (activity as MainActivity).showHelpDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    public override fun onResume() {
        super.onResume()

        requireActivity().title = getString(R.string.title_fragment_search_property)

        // Runs on every resume and rewrites the field from mFullAddress, which onPause keeps in
        // step with the field so unsubmitted edits survive.
        restoreFields()
        trackSearch()
    }

    override fun onPause() {
        super.onPause()
        // Copies the typed text so that restoreFields on the next resume writes back edits that
        // were never submitted.
        mFullAddress = binding.addressAutocompleteTextView.text.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(ARG_FULL_ADDRESS, mFullAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout includes a picker that this screen does not use, so it is hidden.
        view.findViewById<ViewGroup>(R.id.sex_offender_picker).visibility = View.GONE

        setupAutoCompleteAddress(view)
    }

    override fun restoreFields() {
        // An empty or null address leaves the field untouched. Clearing and then appending puts
        // the cursor after the text, which setText alone does not do.
        if (!TextUtils.isEmpty(mFullAddress)) {
            binding.addressAutocompleteTextView.setText("")
            binding.addressAutocompleteTextView.append(mFullAddress)
        }
    }

    /**
     * The analytics click is sent before the connectivity check, so it is recorded even when no
     * search follows.
     */
    override fun search() {
        TrackUtils.sendGAEvent(
            activity,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_search_property),
            null,
            null
        )
        val mainActivity = activity as MainActivity
        val isNetworkAvailable = Utils.isConnected(
            mainActivity,
            mainActivity.coordinatorLayout,
            mainActivity.anchorView
        )
        // The Firebase event and the search run only when connected, and they use mFullAddress as
        // last set by validateForm.
        if (isNetworkAvailable) {
            Utils.logFirebaseEvent(
                requireContext(),
                "property_search",
                searchParamsBundle()
            )
            mainActivity.searchProperty(activity, mFullAddress)
        }
    }

    /**
     * Builds the parameters used for both the paywall and Firebase logging; the address may be
     * null.
     */
    override fun searchParamsBundle(): Bundle {
        return Bundle().apply {
            putString(
                "type", "property_report"
            )
            putString(
                ARG_FULL_ADDRESS, mFullAddress
            )
        }
    }

    fun setFullAddress(fullAddress: String?) {
        // Empty input is ignored. Unlike dismissAutocompleteDropDown, this does not check that
        // binding is initialized.
        if (!TextUtils.isEmpty(fullAddress)) {
            mFullAddress = fullAddress
            binding.addressAutocompleteTextView.setText("")
            binding.addressAutocompleteTextView.append(mFullAddress)
        }
    }

    protected fun setupAutoCompleteAddress(view: View) {
        mMainActivity = activity as MainActivity?

        mRegularTextColor =
            ContextCompat.getColor(requireActivity(), R.color.text_color)

        // Set the color filter for the text field's underline
        binding.addressAutocompleteTextView.background.setColorFilter(
            mRegularTextColor,
            PorterDuff.Mode.SRC_ATOP
        )
        // Suggestions appear only after two characters are typed.
        binding.addressAutocompleteTextView.threshold = 2

        // When user selects an address, update the correct elements
        binding.addressAutocompleteTextView.setOnAddressSelectedListener { address -> selectAddress(address) }

        // Only the keyboard's search action is consumed; returning false lets other actions keep
        // their default handling.
        binding.addressAutocompleteTextView.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loginOrSearch()
                return@OnEditorActionListener true
            }
            false
        })

        binding.addressAutocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // Not used
            }

            // Runs on every keystroke, but it costs little because hideError returns at once
            // unless an error is showing.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // Remove error states if user has corrected their address mistakes
                hideError()
            }

            override fun afterTextChanged(s: Editable) {
                // Not used
            }
        })
    }

    protected fun showError() {
        // The flag is set first so that the next text change restores the regular colors and hint.
        mShowingError = true

        val errorColor: Int =
            ContextCompat.getColor(requireContext(), R.color.error_text_color)

        // Change the hint of the text field and the underline color
        binding.addressAutocompleteTextView.background.setColorFilter(
            errorColor,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.addressAutocompleteTextView.setHintTextColor(errorColor)
        binding.addressAutocompleteTextView.hint = getString(R.string.error_address_required)
    }

    override fun trackSearch() {
        try {
            // The cast assumes the application is a BVApplication. Any exception here, including a
            // failed cast, is logged and swallowed so that tracking never breaks the screen.
            val tracker =
                (requireActivity().application as BVApplication).tracker
            if (tracker != null) {
                tracker.setScreenName(getString(R.string.ga_screen_name_search_property))
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            Utils.logError(
                TAG, "An exception has occurred while tracking analytics", e
            )
        }
    }

    override fun validateForm(): Boolean {
        hideKeyboard()
        resetErrors()

        // Takes the typed text even when no suggestion was picked, so a search uses whatever is in
        // the field.
        mFullAddress = binding.addressAutocompleteTextView.text.toString()

        var focusView: View? = null
        var cancel = false

        // Empty is the only check; a field holding only spaces passes because TextUtils.isEmpty
        // does not trim.
        if (TextUtils.isEmpty(mFullAddress)) {
            cancel = true
            showError()
            focusView = binding.addressAutocompleteTextView
        }

        // focusView is always set whenever cancel is true, so the non-null assertion holds.
        if (cancel) {
            // There was an error; don't attempt login but rather focus on the first form field with an error
            focusView!!.requestFocus()
        } else {
            resetErrors()
        }

        return !cancel
    }

    override fun resetErrors() {
        hideError()
    }

    companion object {
        private val TAG = PropertySearchFragment::class.java.simpleName

        /**
         * The same key is used for arguments, saved state and the search parameters bundle.
         */
        const val ARG_FULL_ADDRESS = "full_address"

        @JvmStatic
        fun newInstance(fullAddress: String?): PropertySearchFragment {
            val fragment = PropertySearchFragment()
            val args = Bundle()
            args.putString(ARG_FULL_ADDRESS, fullAddress)
            fragment.arguments = args
            return fragment
        }
    }
}
