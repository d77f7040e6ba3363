/*
 * Lets a signed-in user change their password. attemptChangePassword validates the three form
 * fields and checks the current password against the one stored in shared preferences; only if
 * every check passes does changePassword send the update through the Retrofit service. On a
 * confirmed success the callback saves the new password locally, shows a dialog and clears the
 * form. An HTTP 401 forces a logout, and other errors show a snackbar. onCreate must run first,
 * because it sets up the preferences, the wrappers, the listeners and the screen-view tracking
 * that every other method here relies on.
 */
package com.elmetia.android.view.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.account.AccountResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : BaseActivity() {

    /**
     * Captured from the fields on each attempt and read again by the asynchronous callback, which
     * saves mNewPassword when the server confirms the change.
     */
    private var mNewPassword: String? = null
    private var mNewPasswordConfirmation: String? = null
    private var mCurrentPassword: String? = null

    /**
     * Assigned in onCreate from the layout. resetErrors and resetFields still null-check them,
     * while the other methods dereference them with !!.
     */
    private var mNewPasswordWrapper: TextInputLayout? = null
    private var mNewPasswordConfirmationWrapper: TextInputLayout? = null
    private var mCurrentPasswordWrapper: TextInputLayout? = null

    /**
     * Shared preferences with user's secrets
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Validate the form and attempt to change the password on the API
     */
    private fun attemptChangePassword() {
        // Dismisses the soft keyboard before validating, so error messages and focus changes are
        // not hidden behind it.
        hideKeyboard()

        // Reset errors
        resetErrors()

        // Store values at the time of the change attempt
        mNewPassword = mNewPasswordWrapper!!.editText!!.text.toString()
        mNewPasswordConfirmation = mNewPasswordConfirmationWrapper!!.editText!!.text.toString()
        mCurrentPassword = mCurrentPasswordWrapper!!.editText!!.text.toString()

        // All three checks always run, so every invalid field gets its own error message, and
        // cancel records whether any of them failed.
        var cancel = false
        // Ends up pointing at the last failing field in the order new, confirmation, current. For
        // example, an empty new password plus a wrong current password focuses the
        // current-password field.
        var focusView: View? = null

        // Check for a valid new password
        if (TextUtils.isEmpty(mNewPassword)) {
            cancel = true
            mNewPasswordWrapper!!.error = getString(R.string.error_field_required)
            focusView = mNewPasswordWrapper
        } else if (!Utils.isPasswordValid(mNewPassword!!)) {
            cancel = true
            mNewPasswordWrapper!!.error = getString(R.string.error_password_length, 8)
            focusView = mNewPasswordWrapper
        }

        // Check for a valid new password confirmation
        if (TextUtils.isEmpty(mNewPasswordConfirmation)) {
            cancel = true
            mNewPasswordConfirmationWrapper!!.error = getString(R.string.error_field_required)
            focusView = mNewPasswordConfirmationWrapper
        } else if (!mNewPassword.equals(mNewPasswordConfirmation, ignoreCase = false)) {
            cancel = true
            mNewPasswordConfirmationWrapper!!.error = getString(R.string.error_password_confirmation_does_not_match)
            focusView = mNewPasswordConfirmationWrapper
        }

        // Check for a valid current password
        val storedPassword = sharedPreferences!!.getString("preference_user_password", null)
        // Validates the current password locally against the value saved under
        // preference_user_password. If nothing is saved there, the null never equals non-empty
        // input, so this check always fails.
        if (TextUtils.isEmpty(mCurrentPassword)) {
            cancel = true
            mCurrentPasswordWrapper!!.error = getString(R.string.error_field_required)
            focusView = mCurrentPasswordWrapper
        } else if (!mCurrentPassword.equals(storedPassword, ignoreCase = false)) {
            cancel = true
            mCurrentPasswordWrapper!!.error = getString(R.string.error_password_current)
            focusView = mCurrentPasswordWrapper
        }

        // focusView is non-null here, because every branch that sets cancel also sets focusView.
        if (cancel) {
            // There was an error; don't attempt change and focus the last form field with an error.
            focusView!!.requestFocus()
        } else {
            // Send a GA click event
            TrackUtils.sendGAEvent(
                this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_change_password),
                null,
                null
            )

            resetErrors()

            // Change the password
            changePassword()
        }
    }

    /**
     * Send requests to change the password to the API
     */
    private fun changePassword() {
        // Progress dialogue
        showProgressDialog(
            getString(R.string.please_wait),
            getString(R.string.changing_password),
            true
        )

        // Read from preferences and may be null, which is why the parameter map accepts nullable
        // values.
        val username =
            sharedPreferences!!.getString("preference_user_email", null)

        // Set up the request
        val params: MutableMap<String, String?> =
            HashMap()
        // Bracketed, form-style keys that nest the fields under account, while current_password
        // stays at the top level.
        params["account[email]"] = username
        params["account[password]"] = mNewPassword
        params["account[password_confirmation]"] = mNewPasswordConfirmation
        params["current_password"] = mCurrentPassword

        // Do the call
        RetroFitSingleton.getInstance(applicationContext).elmeTiaService.updateAccount(params).enqueue(object : Callback<AccountResponse> {
            override fun onResponse(call: Call<AccountResponse>, response: Response<AccountResponse>) {
                // Done
                hideProgressDialog()
                // HTTP success alone is not enough; the response body's meta status is checked
                // next.
                if (response.isSuccessful) {
                    // All is well?
                    val apiResponse = response.body()
                    // Requires both a body and a meta status of 200. For example, HTTP 200 with a
                    // meta status of 422 still takes the snackbar branch below.
                    if (apiResponse != null && apiResponse.meta.getStatus(LOG_TAG) == 200) {
                        // Save the new password locally
                        val editor = sharedPreferences!!.edit()
                        // Keeps the stored password in step with the server, so the next attempt's
                        // current-password check compares against the new value. mNewPassword is
                        // read when the response arrives, not when the request was sent.
                        editor.putString("preference_user_password", mNewPassword)
                        editor.apply()

                        // Show the dialog
                        AlertDialog.Builder(
                            this@ChangePasswordActivity,
                            R.style.AppTheme_DialogOverlay
                        )
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle(R.string.dialog_title_information)
                            .setMessage(R.string.dialog_message_password_changed_confirmation)
                            .setCancelable(true)
                            .setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                                // Hide the dialogue
                                dialog.dismiss()
                            }
                            .show()

                        // Reset the fields
                        resetFields()
                    } else {
                        // Covers a missing body or a non-200 meta status, with the same message as
                        // the generic HTTP error but without logging.
                        Utils.showSnackBarWithError(
                            mCoordinatorLayout,
                            getString(R.string.error_password_change),
                            null
                        )
                    }
                } else {
                    // Check for unauthorized status codes
                    if (response.code() == 401) {
                        // A 401 means the session is no longer accepted, so the user is logged out
                        // instead of being shown a form error.
                        Utils.logWarning(
                            LOG_TAG,
                            "Client is unauthorized, will force log out."
                        )
                        // Handled in BaseActivity. This screen shows no snackbar for this case.
                        forceLogout()
                    } else {
                        // Generic error handling
                        Utils.showSnackBarWithError(
                            mCoordinatorLayout,
                            getString(R.string.error_password_change),
                            null
                        )

                        // Logged only for non-401 HTTP errors. The 401 path logs a warning
                        // instead.
                        Utils.logError(
                            LOG_TAG,
                            "Error changing password",
                            null
                        )
                    }
                }
            }

            // Called when no HTTP response was received. The progress dialog is hidden first, then
            // the request, context, layout, message and throwable go to
            // NetworkUtils.handleFailure.
            override fun onFailure(call: Call<AccountResponse>, t: Throwable) {
                // Done
                hideProgressDialog()
                val request = call.request()
                NetworkUtils.handleFailure(
                    request,
                    applicationContext,
                    mCoordinatorLayout,
                    "Error changing password",
                    t
                )
            }
        })
    }

    /**
     * Reset all wrapper errors
     */
    private fun resetErrors() {
        // Setting isErrorEnabled to false removes the error area as well as the text. The null
        // checks let this run even if the wrappers were never assigned.
        if (mNewPasswordWrapper != null) {
            mNewPasswordWrapper!!.error = null
            mNewPasswordWrapper!!.isErrorEnabled = false
        }
        if (mNewPasswordConfirmationWrapper != null) {
            mNewPasswordConfirmationWrapper!!.error = null
            mNewPasswordConfirmationWrapper!!.isErrorEnabled = false
        }
        if (mCurrentPasswordWrapper != null) {
            mCurrentPasswordWrapper!!.error = null
            mCurrentPasswordWrapper!!.isErrorEnabled = false
        }
    }

    /**
     * Reset all fields
     */
    private fun resetFields() {
        // setText(null) empties each field. The TextWatchers then fire, but they only clear errors
        // when the text is non-empty.
        if (mNewPasswordWrapper != null
            && mNewPasswordWrapper!!.editText != null
        ) {
            mNewPasswordWrapper!!.editText!!.setText(null)
        }
        if (mNewPasswordConfirmationWrapper != null
            && mNewPasswordConfirmationWrapper!!.editText != null
        ) {
            mNewPasswordConfirmationWrapper!!.editText!!.setText(null)
        }
        if (mCurrentPasswordWrapper != null
            && mCurrentPasswordWrapper!!.editText != null
        ) {
            mCurrentPasswordWrapper!!.editText!!.setText(null)
        }
    }

    /**
     * Wires the views, listeners and analytics. This has to finish before attemptChangePassword
     * can run, since that method relies on sharedPreferences and the wrappers set here.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        // Obtain preferences for the app package
        sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // Obtain references to necessary views
        mCoordinatorLayout = findViewById(R.id.coordinator_layout)
        // The toolbar becomes the action bar, so its home button arrives in onOptionsItemSelected
        // as android.R.id.home.
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)

        // Get a support ActionBar corresponding to this toolbar and turn on the back button
        val actionBar = supportActionBar
        // supportActionBar can be null, so the back arrow is enabled only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        // Obtain references to the field inputs and provide some input validation
        mNewPasswordWrapper =
            findViewById(R.id.new_password_wrapper)
        mNewPasswordConfirmationWrapper =
            findViewById(R.id.new_password_confirmation_wrapper)
        mCurrentPasswordWrapper =
            findViewById(R.id.current_password_wrapper)

        // Submit the form from the keyboard of the current password field
        mCurrentPasswordWrapper!!.editText!!.setOnEditorActionListener { textView, _, _ ->
            if (textView.imeActionId == EditorInfo.IME_ACTION_GO) {
                // Fires only when the field's configured IME action is GO. The check reads
                // textView.imeActionId, and the actionId argument is ignored; returning true
                // consumes the action, while false leaves default handling in place.
                attemptChangePassword()
                return@setOnEditorActionListener true
            }
            false
        }

        // Clear the error once text is entered
        mNewPasswordWrapper!!.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Clears a shown error as soon as the field holds text. Deleting the text back to
            // empty does not bring the error back, and isErrorEnabled is left unchanged.
            override fun afterTextChanged(s: Editable) {
                if (mNewPasswordWrapper!!.editText!!.text.isNotEmpty()) {
                    if (mNewPasswordWrapper!!.error != null) {
                        mNewPasswordWrapper!!.error = null
                    }
                }
            }
        })

        // Clear the error once text is entered
        mNewPasswordConfirmationWrapper!!.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Same clearing rule as the new-password field, applied to the confirmation field.
                if (mNewPasswordConfirmationWrapper!!.editText!!.text.isNotEmpty()) {
                    if (mNewPasswordConfirmationWrapper!!.error != null) {
                        mNewPasswordConfirmationWrapper!!.error = null
                    }
                }
            }
        })

        // Clear the error once text is entered
        mCurrentPasswordWrapper!!.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Same clearing rule, applied to the current-password field.
                if (mCurrentPasswordWrapper!!.editText!!.text.isNotEmpty()) {
                    if (mCurrentPasswordWrapper!!.error != null) {
                        mCurrentPasswordWrapper!!.error = null
                    }
                }
            }
        })

        // Obtain a reference to the button for changing the password and set an onClick callback
        val btnSubmitDetails =
            findViewById<AppCompatButton>(R.id.button_submit)
        // The button and the keyboard GO action both go through attemptChangePassword, so
        // validation is the same either way.
        btnSubmitDetails.setOnClickListener { attemptChangePassword() }

        // Send the screen to Google Analytics
        val mBVApp = application as BVApplication
        // The !! throws if the application returns no tracker.
        val mTracker = mBVApp.getTracker()!!
        mTracker.setScreenName(getString(R.string.ga_screen_name_change_password))
        mTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button logs a menu click event and then closes the screen.
        if (item.itemId == android.R.id.home) {

            // Send a GA event
            val mBVApp = application as BVApplication
            val mTracker = mBVApp.getTracker()!!
            mTracker.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_account_details))
                    .build()
            )

            // Finish
            finish()
            // Returning true marks the item as handled, so the superclass never sees it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The system back button closes the screen without sending the analytics event that the up
     * button sends.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * The simple class name tags every log line and status lookup in this screen.
         */
        private val LOG_TAG = ChangePasswordActivity::class.java.simpleName
    }
}
