/*
 * Shows a form for adding a comment to a phone report identified by a permalink passed in the
 * launching intent, and posts it to the server. onCreate reads the title and permalink extras,
 * fills both spinners from string arrays, and wires the floating button to submitComment.
 * submitComment runs inputIsValid, which copies the form fields into the m* fields and marks any
 * errors, and then builds a Comment for sendComment. sendComment shows progress, sends the fields
 * as form parameters through the Retrofit service, and reports the outcome in a snackbar, closing
 * the screen shortly after a success.
 */
package com.elmetia.android.view

import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityPhoneCommentBinding
import com.elmetia.android.model.v4.report.data.Comment
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.BaseResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneCommentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPhoneCommentBinding
    private var mTitle: String? = null
    private var mPermalink: String? = null

    /**
     * These hold the form values read by inputIsValid; submitComment only reads them after
     * inputIsValid has just overwritten all four.
     */
    private var mComment: String? = null
    private var mAuthor: String? = null
    /**
     * The "No" and "phone" defaults never reach a request, because validation replaces both from
     * the spinners first.
     */
    private var mSpammer: String? = "No"
    private var mContactType: String? = "phone"

    /**
     * Each text array is shown in its spinner, and the values array with the same index supplies
     * the value that is sent.
     */
    private var mContactTypeText: Array<String>? = null
    private var mContactTypeValues: Array<String>? = null
    private var mSpammerText: Array<String>? = null
    private var mSpammerValues: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhoneCommentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        val view = binding.root
        setContentView(view)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.apply {

            // The launching intent must carry extras; otherwise this throws. If the bundle is
            // empty, the title and permalink stay null.
            val bundle = intent.extras!!
            if (!bundle.isEmpty) {
                mTitle = bundle.getString(ARG_TITLE)
                mPermalink = bundle.getString(ARG_PERMALINK)
                titleTextView.text = mTitle
            } else {
                Log.e(TAG, "Bundle is null")
            }

            //setting up the contact type spinner
            mContactTypeText = resources.getStringArray(R.array.contact_type_text)
            mContactTypeValues = resources.getStringArray(R.array.contact_type_values)
            val contactTypeAdapter = ArrayAdapter(
                this@PhoneCommentActivity, R.layout.spinner_text_item, mContactTypeText!!
            )
            contactTypeSpinner.adapter = contactTypeAdapter

            //setting up the spammer spinner
            mSpammerText = resources.getStringArray(R.array.spammer_text)
            mSpammerValues = resources.getStringArray(R.array.spammer_values)
            val spammerAdapter = ArrayAdapter(
                this@PhoneCommentActivity, R.layout.spinner_text_item, mSpammerText!!
            )
            spammerSpinner.adapter = spammerAdapter

            // Both input underlines are tinted with the text color.
            commentTextInputLayout.editText!!.background.setColorFilter(
                ContextCompat.getColor(this@PhoneCommentActivity, R.color.text_color),
                PorterDuff.Mode.SRC_ATOP
            )
            authorTextInputLayout.editText!!.background.setColorFilter(
                ContextCompat.getColor(this@PhoneCommentActivity, R.color.text_color),
                PorterDuff.Mode.SRC_ATOP
            )
            addCommentFab.setOnClickListener { submitComment() }
        }
    }

    private fun submitComment() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true

        // Because && short-circuits, an offline tap runs no validation and shows no errors; it
        // simply sends nothing.
        if (isConnected && inputIsValid()) {
            val comment = Comment().apply {
                setComment(mComment)
                setAuthor(mAuthor)
                setSpammer(mSpammer)
                setContactType(mContactType)
            }
            // ARG_PERMALINK must have been supplied, or this throws.
            sendComment(comment, mPermalink!!)
        }
    }

    /**
     * Runs every check before returning, so all invalid fields show errors at once. It returns
     * true only when both text fields are non-empty and neither spinner is at position 0.
     */
    private fun inputIsValid(): Boolean {
        var isValid = false
        hideKeyboard()
        resetErrors()
        binding.apply {
            mComment = commentTextInputLayout.editText?.text.toString()
            mAuthor = authorTextInputLayout.editText?.text.toString()
            val contactTypeSpinnerSelectedItemIndex = contactTypeSpinner.selectedItemPosition
            val spammerSpinnerSelectedItemIndex = spammerSpinner.selectedItemPosition

            //Check to see if the user selected a value for the contact type spinner
            if (contactTypeSpinnerSelectedItemIndex == 0) {
                mContactType = ""
                contacTypeErrorTextView.visibility = View.VISIBLE
            } else {
                mContactType = mContactTypeValues!![contactTypeSpinnerSelectedItemIndex]
                contacTypeErrorTextView.visibility = View.GONE
            }

            //Check to see if the user selected a value for the spammer spinner
            if (spammerSpinnerSelectedItemIndex == 0) {
                mSpammer = ""
                spammerErrorTextView.visibility = View.VISIBLE
            } else {
                mSpammer = mSpammerValues!![spammerSpinnerSelectedItemIndex]
                spammerErrorTextView.visibility = View.GONE
            }

            var focusView: View? = null
            var cancel = false

            // Each later failing check overwrites focusView, so the last failure in this order
            // gets focus. For example, if the author is empty and the spammer spinner is
            // unselected, the spammer spinner is focused.
            if (mAuthor!!.isEmpty()) {
                authorTextInputLayout.error = getString(R.string.validation_required_field)
                focusView = authorTextInputLayout
                cancel = true
            }
            if (mComment!!.isEmpty()) {
                commentTextInputLayout.error = getString(R.string.validation_required_field)
                focusView = commentTextInputLayout
                cancel = true
            }
            if (mContactType!!.isEmpty()) {
                focusView = contactTypeSpinner
                cancel = true
            }
            if (mSpammer!!.isEmpty()) {
                focusView = spammerSpinner
                cancel = true
            }
            // focusView is always set whenever cancel is true, because every branch that sets
            // cancel also sets focusView.
            if (cancel) {
                focusView!!.requestFocus()
            } else {
                isValid = true
                resetErrors()
            }
        }
        return isValid
    }

    private fun resetErrors() {
        binding.apply {
            commentTextInputLayout.error = null
            authorTextInputLayout.error = null
            contacTypeErrorTextView.visibility = View.GONE
            spammerErrorTextView.visibility = View.GONE
        }
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The button stays disabled while the request is in flight, so repeated taps cannot start
     * duplicate submissions.
     */
    private fun sendComment(comment: Comment, permalink: String) {
        showProgress(true)

        val bvService = RetroFitSingleton.getInstance(applicationContext).elmeTiaService

        // The server receives the four values as nested comment[...] form fields under the given
        // permalink.
        val parameters = hashMapOf(
            "comment[commenter_name]" to comment.author,
            "comment[comment]" to comment.comment,
            "comment[contact_type]" to comment.contactType,
            "comment[spammer]" to comment.spammer
        )
        bvService.addComment(permalink, parameters).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                showProgress(false)
                if (response.isSuccessful) {
                    val baseResponse = response.body()
                    Log.d(TAG, "Submit phone report comment response: $baseResponse")
                    // Success needs both an HTTP success response and a meta status of 200; no
                    // body is an error too.
                    if (baseResponse != null && baseResponse.meta.getStatus(TAG) == 200) {
                        Utils.showSnackBarWithMessage(
                            binding.coordinatorLayout,
                            getString(R.string.message_comment_added), null
                        )
                        // The button stays disabled, and the screen closes 1000 ms later so the
                        // success snackbar is visible first.
                        val handler = Handler()
                        binding.addCommentFab.isEnabled = false
                        handler.postDelayed({ finish() }, 1000)
                    } else {
                        Utils.logError(
                            TAG,
                            "Error adding phone report comment", null
                        )
                        Utils.showSnackBarWithError(
                            binding.coordinatorLayout,
                            getString(R.string.error_adding_comment), null
                        )
                    }
                } else {
                    Utils.logError(TAG, "Error adding phone report comment", null)
                    Utils.showSnackBarWithError(
                        binding.coordinatorLayout,
                        getString(R.string.error_adding_comment), null
                    )
                }
            }

            // Transport-level failures, such as no connection or a timeout, are passed to
            // NetworkUtils after the progress indicator is hidden.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                showProgress(false)
                NetworkUtils.handleFailure(
                    call.request(),
                    applicationContext,
                    binding.coordinatorLayout,
                    "Error adding phone report comment.",
                    t
                )
            }
        })
    }

    /**
     * The button is enabled exactly when the progress bar is hidden.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.commentProgressBar.visibility = View.VISIBLE
        } else {
            binding.commentProgressBar.visibility = View.GONE
        }
        binding.addCommentFab.isEnabled = !show
    }

    companion object {

        @JvmField
        val TAG: String = PhoneCommentActivity::class.java.simpleName
        /**
         * These are the intent extra keys that onCreate reads.
         */
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_PERMALINK = "ARG_PERMALINK"
    }
}
