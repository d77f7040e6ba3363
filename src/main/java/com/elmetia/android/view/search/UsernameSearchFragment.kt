/*
 * Runs a username search form in which the user enters a username and optionally picks a site from
 * a spinner. The fields mUsername and mSite hold the form state. They are filled from the fragment
 * arguments in onCreate, from saved state in onActivityCreated, or by setUsernameAndSite, and
 * restoreFields copies them into the views on every onResume. validateForm reads the views back
 * into those fields, so loginOrSearch validates before it checks the account and picks the next
 * step. search passes the same fields to MainActivity.searchUsername.
 */
package com.elmetia.android.view.search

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
import com.elmetia.android.databinding.FragmentSearchUsernameBinding
import com.elmetia.android.presenter.NoPaddingArrayAdapter
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.google.android.gms.analytics.HitBuilders

class UsernameSearchFragment : BaseSearchFragment() {
	private lateinit var binding: FragmentSearchUsernameBinding
	private var mUsername: String? = null
	private var mSite: String? = null
	/**
	 * Tint for the username field's background, resolved once in onCreate and applied in
	 * onViewCreated.
	 */
	private var mFilterColor = 0
	/**
	 * Entries backing the spinner; position 0 is treated as no site by validateForm and as the
	 * fallback selection by restoreFields.
	 */
	private lateinit var mSiteNames: Array<String>

	companion object {
		const val ARG_USERNAME = "username"
		const val ARG_SITE = "site"

		private val TAG = UsernameSearchFragment::class.java.simpleName

		@JvmStatic
		fun newInstance(username: String?, site: String?): UsernameSearchFragment {
			return UsernameSearchFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_USERNAME, username)
					putString(ARG_SITE, site)
				}
			}
		}
	}

	/**
	 * Free users get the paywall even when they have reports left. The limit notice needs a
	 * non-zero limit, so a limit of 0 with 0 remaining still reaches validateFCRAAcceptance.
	 */
	override fun loginOrSearch() {
		if (validateForm()) {
			val account = PermissionUtils.getAccount(activity)
			if (account != null) {
				val subscriptionInfo = account.subscriptionInfo
				val monthlyReportLimit = subscriptionInfo.monthlyReportLimit
				val monthlyReportsRemaining = subscriptionInfo.monthlyReportsRemaining
				if (PermissionUtils.isFreeUser(requireContext())) {
					showPayWall(searchParamsBundle())
				} else if (monthlyReportLimit != 0 && monthlyReportsRemaining == 0) {
					Utils.launchReportLimitNotice(requireActivity())
				} else {
					validateFCRAAcceptance()
				}
			} else if ((activity as MainActivity?) != null) {
				Utils.launchUpgradeAccount(requireActivity() as AppCompatActivity, null, true,
						TrackUtils.getAnalyticsLabel("username_report"), "username_report")
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		mFilterColor = ContextCompat.getColor(requireActivity(), R.color.text_color)
		mSiteNames = resources.getStringArray(R.array.username_sites)
		arguments?.apply {
			mUsername = getString(ARG_USERNAME)
			mSite = getString(ARG_SITE)
		}
		// Keeps this instance, and so mUsername and mSite, across configuration changes.
		retainInstance = true
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Drops items already in the menu so only this screen's items are shown.
		menu.clear()
		inflater.inflate(R.menu.search_username, menu)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentSearchUsernameBinding.inflate(layoutInflater)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Set colors.
		binding.usernameTextInputLayout.editText?.background?.colorFilter =
				BlendModeColorFilterCompat.createBlendModeColorFilterCompat(mFilterColor, BlendModeCompat.SRC_ATOP)
		binding.usernameTextInputLayout.editText?.apply {
			// The keyboard's search key submits the form, as on the other search forms.
			setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					loginOrSearch()
					return@setOnEditorActionListener true
				}
				false
			}
			// Clears a shown validation error as soon as the field has text, but leaves error
			// display enabled, unlike resetErrors.
			addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable) {
					val hasText = binding.usernameTextInputLayout.editText?.text?.isNotEmpty()
							?: false

					if (hasText) {
						if (binding.usernameTextInputLayout.error != null)
							binding.usernameTextInputLayout.error = null
					}
				}

				override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			})
		}
		val adapter = NoPaddingArrayAdapter(
			requireActivity(),
			R.layout.spinner_text_item,
			mSiteNames
		)
		binding.sitesSpinner.adapter = adapter
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Saved values replace those read from the arguments in onCreate, including with null when
		// nothing was saved.
		savedInstanceState?.apply {
			mUsername = getString(ARG_USERNAME)
			mSite = getString(ARG_SITE)
		}
	}

	override fun onResume() {
		super.onResume()
		requireActivity().title = getString(R.string.title_fragment_search_username)
		// Runs on every resume, so text that was typed but never validated is replaced by the
		// stored username whenever that username is non-empty.
		restoreFields()
		trackSearch()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.apply {
			putString(ARG_USERNAME, mUsername)
			putString(ARG_SITE, mSite)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.action_help -> {
				TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_menu),
						getString(R.string.ga_action_click), getString(R.string.ga_label_help),
						null, null)
				(activity as MainActivity).showHelpDialog()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun resetErrors() {
		binding.usernameTextInputLayout.error = null
		binding.usernameTextInputLayout.isErrorEnabled = false
	}

	/**
	 * Restore all fields.
	 */
	override fun restoreFields() {
		// An empty or null stored username leaves the field's current text untouched.
		if (binding.usernameTextInputLayout.editText != null
				&& mUsername?.isNotEmpty() == true) {
			// Clearing and then appending leaves the cursor at the end of the restored username.
			binding.usernameTextInputLayout.editText?.setText("")
			binding.usernameTextInputLayout.editText?.append(mUsername)
		}

		// Defaults to the first entry, which is kept when mSite is null.
		binding.sitesSpinner.setSelection(0)

		if (mSite != null) {
			// A site that is not in the list, for example one passed in through the arguments,
			// falls back to position 0.
			if (mSiteNames.toList().contains(mSite)) {
				try {
					val index = mSiteNames.toList().indexOf(mSite)
					binding.sitesSpinner.setSelection(index)
				} catch (ex: Exception) {
					ex.printStackTrace()
				}
			} else {
				binding.sitesSpinner.setSelection(0)
			}
		}
	}

	/**
	 * Perform a search for an username.
	 */
	override fun search() {
		TrackUtils.sendGAEvent(activity, getString(R.string.ga_category_button),
				getString(R.string.ga_action_click), getString(R.string.ga_label_search_username),
				null, null)
		val mainActivity = activity as MainActivity
		if (Utils.isConnected(mainActivity, mainActivity.coordinatorLayout, mainActivity.anchorView)) {
			// The logged bundle carries the report type and username, but not the site.
			Utils.logFirebaseEvent(requireContext(), "username_search", searchParamsBundle())
			mainActivity.searchUsername(mUsername, mSite)
		}
	}

	override fun searchParamsBundle(): Bundle {
		val params = Bundle()
		params.putString("type", "username_report")
		params.putString("username", mUsername)
		return params
	}

	/**
	 * The values show in the views only at the next restoreFields call, which happens in onResume.
	 */
	fun setUsernameAndSite(username: String?, site: String?) {
		this.mUsername = username
		this.mSite = site
	}

	/**
	 * Track username search screen for analytics.
	 */
	override fun trackSearch() {
		try {
			val application = requireActivity().application as BVApplication
			val tracker = application.tracker
			// Without a tracker no screen view is sent, and any failure is logged instead of being
			// thrown.
			if (tracker != null) {
				tracker.setScreenName(getString(R.string.ga_screen_name_search_username))
				tracker.send(HitBuilders.ScreenViewBuilder().build())
			}
		} catch (ex: Exception) {
			Utils.logError(TAG, "An exception has occurred while tracking username analytics", ex)
		}
	}

	/**
	 * Validate the "Search username" form.
	 *
	 * @return true if all criteria have been met, false otherwise.
	 */
	override fun validateForm(): Boolean {
		var result = true
		hideKeyboard()
		resetErrors()
		// Username
		mUsername = binding.usernameTextInputLayout.editText?.text.toString()
		// Site
		val siteIndex = binding.sitesSpinner.selectedItemPosition
		// Position 0 maps to null, so "no site" reaches searchUsername as null. Position 2 gives
		// mSiteNames[2].
		mSite = if (siteIndex == 0) null else mSiteNames[siteIndex]
		var view: View? = null
		// Only the username is required; any spinner position passes.
		if (TextUtils.isEmpty(mUsername)) {
			binding.usernameTextInputLayout.error = getString(R.string.validation_required_field)
			view = binding.usernameTextInputLayout
			result = false
		}
		// On failure, focus moves to the field with the error. On success, errors are cleared a
		// second time.
		if (!result) {
			view?.requestFocus()
		} else {
			resetErrors()
		}
		return result
	}
}
