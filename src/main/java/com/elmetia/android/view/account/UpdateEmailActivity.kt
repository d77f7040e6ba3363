/*
 * Runs a screen where the signed-in user changes their account email. The current email is shown
 * read-only, and the user enters a new email and their current password. The submit button or the
 * password field's "go" action calls attemptUpdateEmail, which checks the input locally and passes
 * to updateEmail only when every check passes. updateEmail sends the change to the server and
 * handles the answer in a callback. On success, the callback stores the new email in the saved
 * account and in shared preferences, then clears the form. The email and password fields of the
 * class are shared between validation, the request and that callback.
 */
package com.elmetia.android.view.account

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.account.AccountResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.HashMap

class UpdateEmailActivity : BaseActivity() {

    /**
     * Taken from the stored account in onCreate and replaced by the new email after a successful
     * update; stays null when no account is stored, which blocks every submission.
     */
    private var mCurrentEmail: String? = null
    private var mCurrentEmailWrapper: TextInputLayout? = null

    private var mCurrentPassword: String? = null
    private var mCurrentPasswordWrapper: TextInputLayout? = null

    /**
     * Captured by attemptUpdateEmail and read again by the response callback, which uses the
     * field's value at the time the response arrives.
     */
    private var mNewEmail: String? = null
    private var mNewEmailWrapper: TextInputLayout? = null

    /**
     * Set in onCreate to the preferences file named after the package; the success callback relies
     * on it being set already.
     */
    private var sharedPreferences: SharedPreferences? = null

    companion object {
        /**
         * Used both as the log tag and as the argument to the response meta's status lookup.
         */
        private val LOG_TAG = UpdateEmailActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_email)

        // Must run before any request can be sent, because the success callback dereferences this
        // with !!.
        sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // Setup Views
        mCoordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator_layout)

        // Setup toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeButtonEnabled(true)
        }

        // Pre-fill the user's current email and disable the field
        mCurrentEmailWrapper = findViewById(R.id.current_email_wrapper)
        // Both the wrapper and its inner edit text are disabled, so the shown value can only come
        // from the stored account, never from typing.
        mCurrentEmailWrapper!!.isEnabled = false
        mCurrentEmailWrapper!!.editText!!.isEnabled = false
        // With no stored account, mCurrentEmail stays null and the field stays empty.
        val account = PermissionUtils.getAccount(this)
        if (account != null) {
            mCurrentEmail = account.userInfo.email
            mCurrentEmailWrapper!!.editText!!.setText(mCurrentEmail)
        }

        mNewEmailWrapper = findViewById(R.id.new_email_wrapper)

        mCurrentPasswordWrapper = findViewById(R.id.current_password_wrapper)
        // Submits when the field's configured IME action id is "go"
        mCurrentPasswordWrapper!!.editText!!.setOnEditorActionListener { textView, _, _ ->
            if (textView.imeActionId == EditorInfo.IME_ACTION_GO) {
                attemptUpdateEmail()
                // Returning true consumes the editor action; other actions fall through to the
                // default handling with false.
                return@setOnEditorActionListener true
            }
            false
        }

        // Erase errors when editing new email
        mNewEmailWrapper!!.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int,
                                           i1: Int, i2: Int) {
                // Do nothing
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int,
                                       i1: Int, i2: Int) {
                // Do nothing
            }

            override fun afterTextChanged(editable: Editable) {
                // The error is cleared only once the field holds text again; emptying the field
                // leaves any error in place.
                if (mNewEmailWrapper!!.editText!!.text.length > 0) {
                    if (mNewEmailWrapper!!.error != null) {
                        mNewEmailWrapper!!.error = null
                    }
                }
            }
        })

        // Erase errors when editing current password
        mCurrentPasswordWrapper!!.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int,
                                           i1: Int, i2: Int) {
                // Do nothing
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int,
                                       i1: Int, i2: Int) {
                // Do nothing
            }

            override fun afterTextChanged(editable: Editable) {
                // Same rule as for the new email: typing clears the password error, but deleting
                // all text does not.
                if (mCurrentPasswordWrapper!!.editText!!.text.length > 0) {
                    if (mCurrentPasswordWrapper!!.error != null) {
                        mCurrentPasswordWrapper!!.error = null
                    }
                }
            }
        })

        val submitButton = findViewById<AppCompatButton>(R.id.button_submit)
        // The safe call means no listener and no submit path through this button if the layout has
        // no such view.
        submitButton?.setOnClickListener {
            TrackUtils.sendGAEvent(this@UpdateEmailActivity,
                    getString(R.string.ga_category_button),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_change_password),
                    null,
                    null)
            attemptUpdateEmail()
        }

        // Track the screen view via GA
        val tracker = (application as BVApplication).tracker
        // Throws if the application has no tracker object.
        tracker!!.setScreenName(getString(R.string.ga_screen_name_change_password))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen after sending an analytics event.
        return if (item.itemId == android.R.id.home) {
            TrackUtils.sendGAEvent(this@UpdateEmailActivity,
                    getString(R.string.ga_category_menu),
                    getString(R.string.ga_action_click),
                    getString(R.string.ga_label_back_to_account_details),
                    null,
                    null)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back closes the screen the same way as the up arrow, but sends no analytics event.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Runs the checks in order: current email, new email, then password. Each failing check sets
     * its own error and overwrites focusView, so focus goes to the last failing field. Example:
     * with the new email and the password both empty, both fields show "required" and the password
     * field gets focus.
     */
    private fun attemptUpdateEmail() {
        // Hide keyboard
        hideKeyboard()

        // Reset errors
        resetErrors()

        // Get email and password values
        mNewEmail = mNewEmailWrapper!!.editText!!.text.toString()
        mCurrentPassword = mCurrentPasswordWrapper!!.editText!!.text.toString()

        var cancel = false
        var focusView: View? = null

        // Validate email
        if (TextUtils.isEmpty(mCurrentEmail)) {
            mCurrentEmailWrapper!!.error = getString(R.string.error_field_required)
            focusView = mCurrentEmailWrapper
            cancel = true
        }

        if (TextUtils.isEmpty(mNewEmail)) {
            mNewEmailWrapper!!.error = getString(R.string.error_field_required)
            focusView = mNewEmailWrapper
            cancel = true
        } else if (!Utils.isValidEmail(mNewEmail)) {
            mNewEmailWrapper!!.error = getString(R.string.error_invalid_email)
            focusView = mNewEmailWrapper
            cancel = true
        } else if (mCurrentEmail.equals(mNewEmail, ignoreCase = true)) {
            mNewEmailWrapper!!.error = getString(R.string.error_current_email_same_as_new_email)
            focusView = mNewEmailWrapper
            cancel = true
        }

        // Validate current password
        if (TextUtils.isEmpty(mCurrentPassword)) {
            mCurrentPasswordWrapper!!.error = getString(R.string.error_field_required)
            focusView = mCurrentPasswordWrapper
            cancel = true
        }

        if (cancel) {
            // Each branch that sets cancel also sets focusView, so it is non-null here.
            focusView!!.requestFocus()
        } else {
            resetErrors()
            updateEmail()
        }
    }

    /**
     * Only the new email and password wrappers are touched. An error set on the current email
     * wrapper stays. Turning off isErrorEnabled also collapses the space reserved for the error
     * text.
     */
    private fun resetErrors() {
        if (mNewEmailWrapper != null) {
            mNewEmailWrapper!!.error = null
            mNewEmailWrapper!!.isErrorEnabled = false
        }

        if (mCurrentPasswordWrapper != null) {
            mCurrentPasswordWrapper!!.error = null
            mCurrentPasswordWrapper!!.isErrorEnabled = false
        }
    }

    /**
     * Runs after a successful update, when the stored account already holds the new email. It
     * shows that email as the current one and clears both input fields. Clearing them fires the
     * TextWatchers, but at length 0 those leave errors untouched.
     */
    private fun resetFields() {
        val account = PermissionUtils.getAccount(this)
        if (account != null) {
            if (account.userInfo != null) {
                mCurrentEmailWrapper!!.editText!!.setText(account.userInfo.email)
            }
        }

        if (mNewEmailWrapper != null && mNewEmailWrapper!!.editText != null) {
            mNewEmailWrapper!!.editText!!.setText(null)
        }

        if (mCurrentPasswordWrapper != null && mCurrentPasswordWrapper!!.editText != null) {
            mCurrentPasswordWrapper!!.editText!!.setText(null)
        }
    }

    /**
     * Shows a progress dialog and sends the captured values asynchronously. Every branch of the
     * callback hides the dialog again before doing anything else.
     */
    private fun updateEmail() {
        showProgressDialog(getString(R.string.please_wait), getString(R.string.updating_email), true)

        val fieldsMap = HashMap<String, String?>()
        // The server receives the new email under a nested-style form key, plus the current
        // password for verification.
        fieldsMap["account[email]"] = mNewEmail
        fieldsMap["current_password"] = mCurrentPassword

        val call = RetroFitSingleton.getInstance(applicationContext).elmeTiaService.updateAccount(fieldsMap)
        call.enqueue(object : Callback<AccountResponse> {
            override fun onResponse(call: Call<AccountResponse>, response: Response<AccountResponse>) {
                hideProgressDialog()
                // Success needs both a successful HTTP status and a response meta status of 200. A
                // successful response with any other meta status ends in the error snackbar.
                if (response.isSuccessful) {
                    val accountResponse = response.body()
                    if (accountResponse != null && accountResponse.meta.getStatus(LOG_TAG) == HttpURLConnection.HTTP_OK) {
                        // Update local account object
                        val account = PermissionUtils.getAccount(this@UpdateEmailActivity)
                        // The re-read account gets the new email and is written back through
                        // setAccount, so later getAccount calls, including the one in resetFields,
                        // see it.
                        account.userInfo.email = mNewEmail
                        mCurrentEmail = mNewEmail
                        PermissionUtils.setAccount(applicationContext, account)

                        // Update SharedPreferences
                        val editor = sharedPreferences!!.edit()
                        // Keeps the email copy in shared preferences in step with the saved
                        // account; apply writes asynchronously.
                        editor.putString("preference_user_email", mNewEmail)
                        editor.apply()

                        // Show a dialog informing the user about the email change
                        AlertDialog.Builder(this@UpdateEmailActivity, R.style.AppTheme_DialogOverlay)
                                .setIcon(R.mipmap.ic_launcher)
                                .setTitle(R.string.dialog_title_information)
                                .setMessage(R.string.dialog_message_email_update_confirmation)
                                .setCancelable(true)
                                .setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()

                        // Called after the dialog is shown, so the form is cleared behind the
                        // confirmation.
                        resetFields()
                    } else {
                        Utils.showSnackBarWithError(mCoordinatorLayout, getString(R.string.error_email_update), null)
                    }
                } else {
                    // A 401 is treated as a lost session and ends in forceLogout instead of an
                    // error message.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        Utils.logWarning(LOG_TAG, "Client is unauthorized, will force log out.")
                        forceLogout()
                    } else {
                        // Only a 400 gets a dialog; every other non-401 error is just logged, with
                        // no visible message.
                        if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            // Display an AlertDialog about the failed update
                            AlertDialog.Builder(this@UpdateEmailActivity, R.style.AppTheme_DialogOverlay)
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setTitle(R.string.dialog_title_error)
                                    .setMessage(R.string.dialog_error_updating_email)
                                    .setCancelable(true)
                                    .setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .show()
                        }
                        Utils.logError(LOG_TAG, "Error updating email", null)
                    }
                }
            }

            // Reached when no HTTP response arrives at all. Reporting to the user is left to
            // NetworkUtils.handleFailure, which is given the coordinator layout and the request.
            override fun onFailure(call: Call<AccountResponse>, t: Throwable) {
                hideProgressDialog()
                val request = call.request()
                NetworkUtils.handleFailure(request, applicationContext, mCoordinatorLayout, "Error updating email.", t)
            }
        })
    }
}
