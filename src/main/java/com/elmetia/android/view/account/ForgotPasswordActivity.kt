/*
 * Lets a user ask for a password-reset email. onCreate binds the views, fills the email field from
 * shared preferences and starts a reset from either the button or the keyboard's Go action.
 * attemptPasswordReset checks the address, logs an analytics event, shows a progress dialog and
 * sends a Retrofit request. Its callback hides the dialog, then shows a confirmation dialog or an
 * error snackbar. mEmail is written on each attempt and read back inside the callback. Because the
 * helpers dereference the views with !!, onCreate must bind the views before any listener can
 * fire.
 */
package com.elmetia.android.view.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.account.ResetPasswordResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity() {
    private var mScrollView: ScrollView? = null

    private var mEmailWrapper: TextInputLayout? = null

    /**
     * Holds the address from the latest attempt, so it is the value sent to the server; a later
     * attempt overwrites it.
     */
    private var mEmail: String? = null

    /**
     * The keyboard is hidden and old errors are cleared first. Validation runs next, and a network
     * call is made only when no error was set.
     */
    private fun attemptPasswordReset() {
        hideKeyboard()
        resetErrors()
        // Throws if the layout has no EditText. toString never returns null, so the checks below
        // see either an empty string or text.
        mEmail = mEmailWrapper!!.editText!!.text.toString()
        var cancel = false
        var focusView: View? = null

        // Check for a valid email address.
        if (TextUtils.isEmpty(mEmail)) {
            // For example, "" gets the required-field error and stops here, while "abc" passes
            // this check and is passed to Utils.isValidEmail.
            mEmailWrapper!!.error = getString(R.string.error_field_required)
            focusView = mEmailWrapper
            cancel = true
        } else if (!Utils.isValidEmail(mEmail!!)) {
            mEmailWrapper!!.error = getString(R.string.error_invalid_email)
            focusView = mEmailWrapper
            cancel = true
        }
        // cancel and focusView are always set together, so focusView is non-null whenever cancel
        // is true.
        if (cancel) {
            focusView!!.requestFocus()
        } else {
            TrackUtils.sendGAEvent(
                this,
                getString(R.string.ga_category_button),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_reset_password),
                null,
                null
            )
            resetErrors()
            // The dialog is opened before enqueue, and both callbacks hide it as their first step,
            // so it closes whether the request fails or gets a response.
            showProgressDialog(
                getString(R.string.please_wait),
                getString(R.string.resetting_password),
                true
            )


            // Only the validated address goes into the request. enqueue returns at once, and
            // Retrofit on Android delivers the callbacks on the main thread, so they may touch
            // views.
            val call = RetroFitSingleton.getInstance(this.applicationContext).elmeTiaService.resetPasswordToken(
                mEmail!!
            )
            call.enqueue(object : Callback<ResetPasswordResponse> {
                override fun onFailure(call: Call<ResetPasswordResponse>, t: Throwable) {
                    hideProgressDialog()
                    val request = call.request()
                    // Reached when no HTTP response arrives at all; the request is passed along so
                    // the handler has context for its message.
                    NetworkUtils.handleFailure(
                        request,
                        applicationContext,
                        mCoordinatorLayout,
                        "Error sending reset password request.",
                        t,
                    )
                }

                override fun onResponse(
                    call: Call<ResetPasswordResponse>,
                    response: Response<ResetPasswordResponse>
                ) {
                    hideProgressDialog()
                    // The confirmation shows only when all of these hold: an HTTP 2xx code, a
                    // non-null body, a meta status of 200 and a non-null account. For example,
                    // HTTP 200 with a meta status of 404 falls through to the snackbar below.
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        if (apiResponse != null) {
                            val status = apiResponse.meta.getStatus(LOG_TAG)
                            if (status == HttpURLConnection.HTTP_OK) {
                                if (apiResponse.account != null) {
                                    // setCancelable(false) below means that only the OK button can
                                    // close the dialog.
                                    StringBuilder().append("Reset password request for email ")
                                        .append(mEmail).append(" sent!")

                                    // Show a confirmation dialog to indicate that a reset password
                                    // request was successfully submitted.
                                    AlertDialog.Builder(
                                        this@ForgotPasswordActivity,
                                        R.style.AppTheme_DialogOverlay
                                    )
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setTitle(R.string.dialog_title_information)
                                        .setMessage(R.string.dialog_message_password_reset_confirmation)
                                        .setCancelable(false)
                                        .setPositiveButton(
                                            R.string.dialog_button_ok
                                        ) { dialog, _ ->
                                            dialog.dismiss()
                                        }.show()
                                } else {
                                    Utils.showSnackBarWithError(
                                        mCoordinatorLayout,
                                        getString(R.string.error_password_reset_request),
                                        null,
                                    )
                                }
                            } else {
                                Utils.showSnackBarWithError(
                                    mCoordinatorLayout,
                                    getString(R.string.error_password_reset_request),
                                    null,
                                )
                            }
                        } else {
                            Utils.showSnackBarWithError(
                                mCoordinatorLayout,
                                getString(R.string.error_password_reset_request),
                                null,
                            )
                        }
                    } else {
                        // Non-2xx HTTP codes are only written to the log; the progress dialog was
                        // already hidden above, and no message is shown on screen.
                        Utils.logError(LOG_TAG, "Error sending reset password request", null)
                    }
                }
            })
        }
    }

    /**
     * The null check lets this run even before the views are bound. Turning isErrorEnabled off
     * also removes the space that TextInputLayout keeps for the error text.
     */
    private fun resetErrors() {
        if (mEmailWrapper != null) {
            mEmailWrapper!!.error = null
            mEmailWrapper!!.isErrorEnabled = false
        }
    }

    private fun resetFields() {
        if (mEmailWrapper != null && mEmailWrapper!!.editText != null) {
            mEmailWrapper!!.editText!!.setText(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forgot_password)

        // A private preferences file named after the package; the stored email below is read from
        // it.
        val settings = getSharedPreferences(packageName, Context.MODE_PRIVATE)


        mCoordinatorLayout = findViewById(R.id.coordinator_layout)
        mScrollView = findViewById(R.id.scroll_view)
        mEmailWrapper = findViewById(R.id.emailTextInputLayout)
        val resetPasswordButton = findViewById<AppCompatButton>(R.id.reset_password_button)

        // When the key is missing or empty, the field stays blank and the user types the address.
        val email = settings.getString("preference_user_email", null)
        if (!TextUtils.isEmpty(email)) {
            mEmailWrapper!!.editText!!.setText(email)
        }
        resetPasswordButton.setOnClickListener { attemptPasswordReset() }

        // The check uses the TextView's configured IME action id, not the id argument. Returning
        // true consumes the Go action, and any other action falls through to the default handling.
        mEmailWrapper!!.editText!!.setOnEditorActionListener { textView, id, keyEvent ->
            if (textView.getImeActionId() == EditorInfo.IME_ACTION_GO) {
                attemptPasswordReset()
                return@setOnEditorActionListener true
            }
            false
        }

        mEmailWrapper!!.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The error text is cleared as soon as the field has at least one character, so a
            // fresh attempt is not needed to remove a stale message.
            override fun afterTextChanged(editable: Editable) {
                if (mEmailWrapper!!.editText!!.text.length > 0) {
                    if (mEmailWrapper!!.error != null) {
                        mEmailWrapper!!.error = null
                    }
                }
            }
        })

        // Get the shared global Tracker singleton from application class and set screen name. This
        // must be unique to each screen or activity in app.
        val application = application as BVApplication
        // The application must already hold a tracker; a null here throws before the screen view
        // is sent.
        val tracker = application.tracker
        tracker!!.setScreenName(getString(R.string.ga_screen_name_forgot_password))

        // Send a hit containing a screen view.
        tracker!!.send(HitBuilders.ScreenViewBuilder().build())

        // Scroll the entire view to the bottom and then request focus for the email field.
        mScrollView!!.smoothScrollTo(0, mScrollView!!.bottom)
        // The focus request comes after the scroll is started, so the email field gets focus once
        // the view has been moved to the bottom.
        mEmailWrapper!!.editText!!.requestFocus()

        complianceCheck(this)
    }

    companion object {
        /**
         * Tag used both when logging errors and when reading the status from the response meta.
         */
        private val LOG_TAG = ForgotPasswordActivity::class.java.simpleName
    }
}
