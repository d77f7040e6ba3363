/*
 * Shows and edits app preferences kept in the private SharedPreferences file named after the
 * package. onCreate inflates the binding and uses the signed-in account to decide whether to
 * reveal the debug section. It then sets up the toolbar, sends an analytics screen view and copies
 * stored values into the widgets through populateFields. The save menu item runs
 * attemptUpdateSettings, which checks the report count field; only if that field is non-empty does
 * updateSettings write every widget back to the same preferences and confirm with a snackbar.
 * showDebugOptions registers this activity as the click listener for the token fields and limit
 * buttons, so onClick gets those events only after the debug options have been shown.
 */
package com.elmetia.android.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityGeneralSettingsBinding
import com.elmetia.android.model.v4.account.Account
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.elmetia.android.view.ReportLimitActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.analytics.HitBuilders

/**
 * Implements View.OnClickListener itself so the debug widgets share one click handler that
 * branches on the view id.
 */
class GeneralSettingsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned first thing in onCreate; every other method reaches the widgets through
     * binding.generalSettings, so nothing may touch it before inflation.
     */
    private lateinit var binding: ActivityGeneralSettingsBinding

    /**
     * Account returned by PermissionUtils, which may be null; then the debug section is never
     * revealed and updateSettings skips the alternate URL keys.
     */
    private var mAccount: Account? = null

    companion object {
        private val LOG_TAG = GeneralSettingsActivity::class.java.simpleName

        const val URI = "com.example.android.settings://android.intent.action.VIEW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralSettingsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        setContentView(binding.root)
        // mCoordinatorLayout comes from BaseActivity and is set here because the snackbars in the
        // token callbacks and in updateSettings are anchored to it.
        mCoordinatorLayout = binding.coordinatorLayout

        mAccount = PermissionUtils.getAccount(this)
        if (mAccount != null) {
            var showDebugFeatures = false

            // Staff, admins and company e-mail addresses get the debug options
            val isCompanyEmail =
                if (mAccount?.userInfo?.email != null && mAccount?.userInfo!!.email!!.contains("corp.example")) {
                    true
                } else {
                    false
                }
            // Either the staff flag or the admin flag is enough; when staffInfo is null or both
            // flags are false, the e-mail substring check still decides, so a non-staff account
            // can see debug options.
            if (mAccount!!.staffInfo != null && (mAccount!!.staffInfo!!.isStaff || mAccount!!.staffInfo!!.isAdmin)) {
                showDebugFeatures = true
            } else if (isCompanyEmail) {
                showDebugFeatures = true
            }

            // showDebugOptions runs before populateFields, but the two fill different widgets, so
            // neither overwrites the other's values.
            if (showDebugFeatures) {
                showDebugOptions()
            }
        }

        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)

        // Action bar display options
        val ab = supportActionBar
        ab?.setHomeButtonEnabled(true)
        ab?.setDisplayHomeAsUpEnabled(true)

        // Returning true consumes the editor action whenever the text object exists and clears any
        // required-field error set by attemptUpdateSettings; returning false leaves the action to
        // default handling.
        binding.generalSettings.remainingReportCountEditText.setOnEditorActionListener { _, _, _ ->
            if (binding.generalSettings.remainingReportCountEditText.text != null) {
                binding.generalSettings.remainingReportCountEditText.error = null
                return@setOnEditorActionListener true
            }
            false
        }

        // Obtain the shared Tracker instance
        val application = application as BVApplication
        // The tracker is nullable, so the screen view hit is sent only when the application
        // provides one.
        val tracker = application.tracker
        tracker?.setScreenName(getString(R.string.ga_screen_name_settings))
        tracker?.send(HitBuilders.ScreenViewBuilder().build())

        populateFields()
    }

    /**
     * Gate before saving: the remaining report count is the only required field; empty text sets
     * an error, moves focus there and returns without writing any preference.
     */
    private fun attemptUpdateSettings() {
        hideKeyboard()
        var cancel = false
        var focusView: TextInputEditText? = null

        // The remaining report count is required
        if (binding.generalSettings.remainingReportCountEditText.text == null ||
            TextUtils.isEmpty(binding.generalSettings.remainingReportCountEditText.text.toString())
        ) {
            cancel = true
            focusView = binding.generalSettings.remainingReportCountEditText
            binding.generalSettings.remainingReportCountEditText.error =
                getText(R.string.error_field_required)
        } else {
            binding.generalSettings.remainingReportCountEditText.error = null
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus()
            }
        } else {
            updateSettings()
        }
    }

    /**
     * Defaults apply when a key was never written: a fresh install shows the streets map, a report
     * count of 100, the report feedback and rating switches on, and the FCRA switch on.
     */
    private fun populateFields() {
        val settings = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // Populate ui fields
        val mapStyle = settings.getInt("preference_map_style", 0)

        // Any stored value other than 0 selects satellite, so a stored 2 also shows satellite;
        // updateSettings only ever writes 0 or 1.
        when (mapStyle) {
            0 -> {
                binding.generalSettings.streetsMapRadioButton.isChecked = true
                binding.generalSettings.satelliteMapRadioButton.isChecked = false
            }
            else -> {
                binding.generalSettings.streetsMapRadioButton.isChecked = false
                binding.generalSettings.satelliteMapRadioButton.isChecked = true
            }
        }

        val debugReportsRemainingEnabled =
            settings.getBoolean("preference_debug_reports_remaining_enabled", false)
        binding.generalSettings.debugReportsRemainingSwitch.isChecked = debugReportsRemainingEnabled

        val debugReportsRemaining = settings.getInt("preference_debug_reports_remaining", 100)
        binding.generalSettings.remainingReportCountEditText.setText(debugReportsRemaining.toString())

        val onboardingReportSectionFeedback = settings.getBoolean(
            "preference_prompt_for_person_report_feedback",
            true
        )
        binding.generalSettings.showReportSectionFeedbackOnboardingSwitch.isChecked =
            onboardingReportSectionFeedback

        val onboardingEnabled =
            settings.getBoolean("preference_show_onboarding", false)
        binding.generalSettings.showOnboardingSwitch.isChecked = onboardingEnabled

        val rateUsPrompt =
            settings.getBoolean("preference_prompt_for_user_rating_enabled", true)
        binding.generalSettings.resetRatingSwitch.isChecked = rateUsPrompt

        val advPeopleSearch =
            settings.getBoolean("preference_advanced_people_search", false)
        binding.generalSettings.advancedPeopleSearchSwitch.isChecked = advPeopleSearch

        val advPropertySearch =
            settings.getBoolean("preference_advanced_property_search", false)
        binding.generalSettings.advancedPropertySearchSwitch.isChecked = advPropertySearch

        val showFCRADialog = settings.getBoolean(
            "preference_search_fcra_acceptance",
            false
        )
        // The switch shows the inverse of the stored acceptance flag: stored false, the default,
        // turns the switch on; updateSettings inverts it back when saving.
        binding.generalSettings.showFCRADialogSwitch.isChecked = !showFCRADialog

        val showErrorDetails = settings.getBoolean(
            "preference_debug_show_error_detail",
            false
        )
        binding.generalSettings.showErrorDetailsSwitch.isChecked = showErrorDetails

        val ignorePrior = settings.getBoolean(
            "preference_ignore_purchase_history",
            false
        )
        binding.generalSettings.showIgnoreAccountPurchaseHistory.isChecked = ignorePrior

        val showCookiesTestButton = settings.getBoolean(
            "preference_debug_cookies_test",
            false
        )
        binding.generalSettings.showCookiesTestButton.isChecked = showCookiesTestButton
    }

    /**
     * Reveals the debug layout, wires its four click targets, fills the alternate URL fields from
     * preferences, and starts two asynchronous Firebase token lookups whose results land in fields
     * that copy to the clipboard on click.
     */
    private fun showDebugOptions() {
        binding.generalSettings.debugLayout.visibility = View.VISIBLE

        binding.generalSettings.installationTokenEditText.setOnClickListener(this)
        binding.generalSettings.messagingTokenEditText.setOnClickListener(this)
        binding.generalSettings.requestLimitDialogButton.setOnClickListener(this)
        binding.generalSettings.reportLimitDialogButton.setOnClickListener(this)

        val settings = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val isAltUrl = settings.getBoolean("preference_debug_use_alt_url", false)
        val altUrl = settings.getString(
            "preference_debug_alt_url",
            "https://beta.service.example/api/v5/"
        )

        // The switch is only ever set to checked here; when the flag is false it keeps its layout
        // default.
        if (isAltUrl) {
            binding.generalSettings.altURLSwitch.isChecked = true
        }

        // append adds to whatever text the field already holds; the stored URL, or the built-in
        // default, is shown even when the switch is off.
        binding.generalSettings.altURLEditText.append(altUrl)

        val isAltTeaserUrl =
            settings.getBoolean("preference_debug_use_teaser_alt_url", false)
        val altTeaserUrl = settings.getString(
            "preference_debug_alt_teaser_url",
            "https://service.example/hk-android/"
        )

        if (isAltTeaserUrl) {
            binding.generalSettings.altTeaserURLSwitch.isChecked = true
        }

        binding.generalSettings.altTeaserURLEditText.append(altTeaserUrl)

        // Installation
        FirebaseInstallations.getInstance().getToken(false)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A successful task can still yield a null result, and then the field is given
                    // null text, which shows as empty.
                    val result = task.result
                    val token = result?.token
                    binding.generalSettings.installationTokenEditText.setText(token)
                } else {
                    binding.generalSettings.installationTokenEditText.setText("Unable to get installation auth token")
                    val error = "An error has occurred while retrieving messaging token"
                    Log.e(LOG_TAG, error)
                    Utils.showSnackBarWithError(
                        mCoordinatorLayout,
                        error, null
                    )
                }
            }

        // Firebase Cloud Messaging
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the field shows a placeholder and the listener returns before reading
                // task.result, which throws for a failed task.
                binding.generalSettings.messagingTokenEditText.setText("Unable to get messaging token")
                val error = "Fetching messaging registration token failed"
                Utils.logError(LOG_TAG, error, task.exception)
                Utils.showSnackBarWithError(mCoordinatorLayout, error, null)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            binding.generalSettings.messagingTokenEditText.setText(token)
        }
    }

    /**
     * Writes every widget into one SharedPreferences editor; nothing is stored until apply at the
     * end, so all keys change together.
     */
    private fun updateSettings() {
        showProgressDialog(
            getString(R.string.please_wait),
            getString(R.string.updating_settings), true
        )

        val settings = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val editor = settings.edit()

        // Compares the checked id with the streets button id, so when no button is checked (id -1)
        // the saved style is 1, satellite.
        if (binding.generalSettings.mapTypeRadioGroup.checkedRadioButtonId ==
            binding.generalSettings.streetsMapRadioButton.id
        ) {
            editor.putInt("preference_map_style", 0)
        } else {
            editor.putInt("preference_map_style", 1)
        }

        // Debug
        val staffInfo = mAccount?.staffInfo
        // Alternate URL keys are written only for staff or admin accounts; for an account shown
        // the debug section through the e-mail check, those keys keep their previous values.
        if (mAccount != null && staffInfo != null && (staffInfo.isStaff || staffInfo.isAdmin)) {
            if (binding.generalSettings.altURLSwitch.isChecked) {
                editor.putBoolean("preference_debug_use_alt_url", true)
                // An emptied field saves the built-in default instead of an empty URL, e.g.
                // clearing the field and saving stores the same address that showDebugOptions
                // falls back to.
                if (TextUtils.isEmpty(binding.generalSettings.altURLEditText.text.toString())) {
                    editor.putString(
                        "preference_debug_alt_url",
                        "https://beta.service.example/api/v5/"
                    )
                } else {
                    editor.putString(
                        "preference_debug_alt_url",
                        binding.generalSettings.altURLEditText.text.toString()
                    )
                }
            } else {
                editor.putBoolean("preference_debug_use_alt_url", false)
            }
            if (binding.generalSettings.altTeaserURLSwitch.isChecked) {
                editor.putBoolean("preference_debug_use_teaser_alt_url", true)
                if (TextUtils.isEmpty(binding.generalSettings.altTeaserURLEditText.text.toString())) {
                    editor.putString(
                        "preference_debug_alt_teaser_url",
                        "https://service.example/hk-android/"
                    )
                } else {
                    editor.putString(
                        "preference_debug_alt_teaser_url",
                        binding.generalSettings.altTeaserURLEditText.text.toString()
                    )
                }
            } else {
                editor.putBoolean("preference_debug_use_teaser_alt_url", false)
            }
        }

        // Prompt for report
        editor.putBoolean(
            "preference_prompt_for_person_report_feedback",
            binding.generalSettings.showReportSectionFeedbackOnboardingSwitch.isChecked
        )

        // Debug reports remaining
        editor.putBoolean(
            "preference_debug_reports_remaining_enabled",
            binding.generalSettings.debugReportsRemainingSwitch.isChecked
        )

        when {
            binding.generalSettings.remainingReportCountEditText.text.toString().toIntOrNull() != null -> {
                // Only text that is a decimal integer within Int range reaches here; empty text or
                // values such as "1e3" or "99999999999" fall through to the default below.
                editor.putInt(
                    "preference_debug_reports_remaining",
                    binding.generalSettings.remainingReportCountEditText.text.toString().toInt()
                )
            }
            else -> {
                // Unparsable input both resets the field to 100 and stores 100, so the screen
                // matches what was saved.
                binding.generalSettings.remainingReportCountEditText.setText("100")
                editor.putInt("preference_debug_reports_remaining", 100)
            }
        }

        // Onboarding
        editor.putBoolean(
            "preference_show_onboarding",
            binding.generalSettings.showOnboardingSwitch.isChecked
        )

        // Advanced search
        editor.putBoolean(
            "preference_advanced_people_search",
            binding.generalSettings.advancedPeopleSearchSwitch.isChecked
        )

        editor.putBoolean(
            "preference_advanced_property_search",
            binding.generalSettings.advancedPropertySearchSwitch.isChecked
        )

        // Prompt for rating
        editor.putBoolean(
            "preference_prompt_for_user_rating_enabled",
            binding.generalSettings.resetRatingSwitch.isChecked
        )

        // Show FCRA dialog
        editor.putBoolean(
            "preference_search_fcra_acceptance",
            !binding.generalSettings.showFCRADialogSwitch.isChecked
        )

        // Show error details
        editor.putBoolean(
            "preference_debug_show_error_detail",
            binding.generalSettings.showErrorDetailsSwitch.isChecked
        )

        editor.putBoolean(
            "preference_debug_cookies_test",
            binding.generalSettings.showCookiesTestButton.isChecked
        )

        // Ignore Prior purchase history
        editor.putBoolean(
            "preference_ignore_purchase_history",
            binding.generalSettings.showIgnoreAccountPurchaseHistory.isChecked
        )

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the progress dialog can be hidden right away without waiting for the write.
        editor.apply()
        hideProgressDialog()

        Utils.showSnackBarWithMessage(
            mCoordinatorLayout,
            getString(R.string.dialog_message_settings_update_confirmation),
            null
        )
    }

    /**
     * Branches on view id; the four ids handled here get this listener only in showDebugOptions,
     * and any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Copies whatever the field shows, which is the placeholder message if the token
            // lookup failed.
            R.id.installationTokenEditText -> Utils.copyToClipboard(
                this,
                binding.generalSettings.installationTokenEditText.text.toString()
            )
            R.id.messagingTokenEditText -> Utils.copyToClipboard(
                this,
                binding.generalSettings.messagingTokenEditText.text.toString()
            )
            // Opens ReportLimitActivity as a separate screen; the request limit button instead
            // calls a Utils helper that receives this activity.
            R.id.reportLimitDialogButton -> {
                val intent = Intent(this, ReportLimitActivity::class.java)
                startActivity(intent)
            }
            R.id.requestLimitDialogButton -> Utils.launchRequestRateLimitDialog(this)
        }
    }

    /**
     * Returning true makes the inflated settings menu visible in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.settings, menu)
        return true
    }

    /**
     * Both handled items log an analytics event and return true; home closes without saving, save
     * runs validation and then saving, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                TrackUtils.sendGAEvent(
                    this,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_back_to_account_details),
                    null,
                    null
                )
                finish()
                true
            }
            R.id.action_save_settings -> {
                TrackUtils.sendGAEvent(
                    this,
                    getString(R.string.ga_category_button),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_save_settings),
                    null,
                    null
                )
                attemptUpdateSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Finishes directly, so unsaved widget changes are dropped just as with the home button.
     */
    override fun onBackPressed() {
        finish()
    }
}
