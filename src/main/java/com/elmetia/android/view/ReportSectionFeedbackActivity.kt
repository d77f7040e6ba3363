/*
 * Collects one comment about a single report section, plus a choice between an "inaccurate" and a
 * "missing" feedback type, and posts it to the feedback service. onCreate reads the report
 * identifiers and titles from the launching intent, then from saved state when the screen is
 * recreated. The save and restore callbacks carry those values, the chosen type and the last
 * validated comment across recreation, and onResume writes the comment back into the text field.
 * The submit button runs validation, which also copies the comment into mComment, before
 * sendFeedback builds the form fields and enqueues the request. A good reply plays a thank-you
 * animation and closes the screen after a delay, while failures keep it open with an error
 * snackbar.
 */
package com.elmetia.android.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import com.elmetia.android.BVApplication
import com.elmetia.android.Constants
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityReportSectionFeedbackBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.BaseResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.Utils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.analytics.HitBuilders
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.Locale

class ReportSectionFeedbackActivity : BaseActivity(), View.OnClickListener {

    private var mDataDeckId: String? = null
    private var mReportTitle: String? = null
    private var mSectionTitle: String? = null
    private var mPermalink: String? = null
    private var mSectionFeedbackName: String? = null
    /**
     * Holds one of the two type constants below and is sent as the feedback_type field; it starts
     * as "inaccurate" to match the radio button that onCreate checks by default.
     */
    private var mFeedbackType = FEEDBACK_TYPE_INACCURATE
    /**
     * Set only when inputIsValid reads the text field, so it reflects the last submit attempt
     * rather than live typing; it is saved in state and put back into the field by restoreFields.
     */
    private var mComment: String? = null

    private lateinit var binding: ActivityReportSectionFeedbackBinding

    /**
     * An unchecked button leaves the type unchanged, so the field names the last button that was
     * checked.
     */
    private fun handleRadioButtonClick(view: View) {
        val checked = (view as RadioButton).isChecked
        when (view.getId()) {
            R.id.radio_button_inaccurate -> if (checked) mFeedbackType =
                FEEDBACK_TYPE_INACCURATE
            R.id.radio_button_missing -> if (checked) mFeedbackType =
                FEEDBACK_TYPE_MISSING
        }
    }

    /**
     * Hides the keyboard, clears old errors and copies the comment into mComment. It returns false
     * with a required-field error and focus on the field when the text is empty. submitFeedback
     * sends mComment instead of reading the field again, so it depends on this copy.
     */
    private fun inputIsValid(): Boolean {
        var valid = true
        hideKeyboard()
        resetErrors()
        // The also block stores the text before the emptiness test, so mComment is updated whether
        // or not validation passes.
        if (TextUtils.isEmpty(binding.viewFeedback.commentTextInputLayout.getEditText()?.getText().toString()
                .also {
                    mComment = it
                })
        ) {
            binding.viewFeedback.commentTextInputLayout.setError(getString(R.string.validation_required_field))
            binding.viewFeedback.commentTextInputLayout.requestFocus()
            valid = false
        } else {
            resetErrors()
        }
        return valid
    }

    private fun resetErrors() {
        binding.viewFeedback.commentTextInputLayout.setError(null)
        binding.viewFeedback.commentTextInputLayout.setErrorEnabled(false)
    }

    /**
     * Clearing and then appending leaves the cursor after the restored text instead of at its
     * start. An empty or null comment leaves whatever the field already shows.
     */
    private fun restoreFields() {
        if (binding.viewFeedback.commentTextInputLayout.getEditText() != null && !TextUtils.isEmpty(
                mComment
            )
        ) {
            binding.viewFeedback.commentTextInputLayout.getEditText()?.setText("")
            binding.viewFeedback.commentTextInputLayout.getEditText()?.append(mComment)
        }
    }

    /**
     * Both callbacks dismiss the progress dialog before acting. The id field takes the permalink
     * argument while the call path takes mPermalink; submitFeedback passes the same value for
     * both. For example, a missing-type report sends feedback_type "missing" alongside the
     * comment.
     */
    private fun sendFeedback(
        permalink: String,
        dataDeckId: String,
        reportSection: String,
        feedbackType: String,
        comment: String
    ) {
        showProgressDialog(
            getString(R.string.please_wait),
            getString(R.string.sending_feedback),
            true
        )
        val requestData: MutableMap<String, String> = HashMap()
        requestData["report_section_survey_result[id]"] = permalink
        requestData["report_section_survey_result[dd_report_id]"] = dataDeckId
        requestData["report_section_survey_result[report_section]"] = reportSection
        requestData["report_section_survey_result[feedback_type]"] = feedbackType
        requestData["report_section_survey_result[comment]"] = comment

        RetroFitSingleton.getInstance(applicationContext)
            .getElmeTiaService()
            .sendDataFeedback(mPermalink, requestData)
            .enqueue(object : Callback<BaseResponse?> {
                override fun onResponse(
                    call: Call<BaseResponse?>,
                    response: Response<BaseResponse?>
                ) {
                    hideProgressDialog()
                    if (response.isSuccessful()) {
                        val baseResponse = response.body()
                        // Success needs both a successful HTTP response and a 200 status in the
                        // response meta. No body, or any other meta status, is a send error.
                        if (baseResponse != null &&
                            baseResponse.meta.getStatus(LOG_TAG) == HttpURLConnection.HTTP_OK
                        ) {
                            // Hides the submit button as the fade starts, so it cannot be pressed
                            // again. When the fade ends, a delayed task closes the activity after
                            // the on-screen duration.
                            YoYo.with(Techniques.FadeIn)
                                .duration(Constants.THANK_YOU_ANIMATION_FADE_OUT_DURATION)
                                .delay(0)
                                .repeat(0)
                                .onStart(YoYo.AnimatorCallback { animator ->
                                    binding.submitFab.visibility = View.GONE
                                    binding.viewFeedback.feedbackInclude.thankYouLayout.visibility =
                                        View.VISIBLE
                                })
                                .onEnd(YoYo.AnimatorCallback {
                                    // Handler() binds to the calling thread's looper. Retrofit
                                    // delivers callbacks on the Android main thread by default, so
                                    // finish runs there.
                                    Handler().postDelayed(Runnable {
                                        finish()
                                    }, Constants.THANK_YOU_ANIMATION_ON_SCREEN_DURATION)
                                })
                                .playOn(binding.viewFeedback.feedbackInclude.thankYouLayout)
                        } else {
                            val message = "Error sending report section feedback"
                            Utils.logError(LOG_TAG, message, null)
                            Utils.showSnackBarWithError(
                                mCoordinatorLayout,
                                getString(R.string.error_sending_feedback),
                                null
                            )
                        }
                    } else {
                        // An HTTP error status gets the same log and snackbar as a bad meta
                        // status, so the user sees one message for both.
                        val message = "Error sending report section feedback"
                        Utils.logError(LOG_TAG, message, null)
                        Utils.showSnackBarWithError(
                            mCoordinatorLayout,
                            getString(R.string.error_sending_feedback),
                            null
                        )
                    }
                }

                // Transport failures such as no connection or a timeout go to
                // NetworkUtils.handleFailure with the request and the same log text.
                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    hideProgressDialog()
                    NetworkUtils.handleFailure(
                        call.request(),
                        applicationContext,
                        mCoordinatorLayout,
                        "Error sending report section feedback",
                        t
                    )
                }
            })
    }

    /**
     * Runs only after validation has filled mComment. The identifiers are asserted non-null, so
     * they must arrive in the launching intent or in saved state.
     */
    private fun submitFeedback() {
        if (inputIsValid()) {
            sendFeedback(
                mPermalink!!, mDataDeckId!!, mSectionFeedbackName!!,
                mFeedbackType, mComment!!
            )
        }
    }

    /**
     * The submit button and both radio buttons share this listener and are told apart by id; other
     * ids are ignored.
     */
    override fun onClick(view: View) {
        val viewId = view.getId()
        if (viewId == R.id.submitFab) {
            submitFeedback()
        } else if (viewId == R.id.radio_button_inaccurate) {
            handleRadioButtonClick(view)
        } else if (viewId == R.id.radio_button_missing) {
            handleRadioButtonClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportSectionFeedbackBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // portrait_only is a boolean resource, so whether orientation is locked can differ by
        // device configuration.
        val portraitOnly = getResources().getBoolean(R.bool.portrait_only)
        if (portraitOnly) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // The snackbars in the send callbacks attach to this base-class field, so it must be set
        // before any send.
        mCoordinatorLayout = findViewById(R.id.coordinator_layout)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.let {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        val radioButtonInaccurate = findViewById<RadioButton>(R.id.radio_button_inaccurate)
        radioButtonInaccurate!!.isChecked = true
        radioButtonInaccurate.setOnClickListener(this)
        val radioButtonMissing = findViewById<RadioButton>(R.id.radio_button_missing)
        radioButtonMissing!!.isChecked = false
        radioButtonMissing.setOnClickListener(this)

        // The thank-you layout starts hidden; only a successful send reveals it.
        binding.viewFeedback.feedbackInclude.thankYouLayout.visibility = View.GONE
        binding.submitFab.setOnClickListener(this)

        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                mPermalink = extras.getString(REPORT_PERMALINK)
                mDataDeckId = extras.getString(REPORT_DATA_DECK_ID)
                mReportTitle = extras.getString(REPORT_TITLE)
                mSectionTitle = extras.getString(REPORT_SECTION_TITLE)
                mSectionFeedbackName = extras.getString(REPORT_SECTION_FEEDBACK_NAME)
            }
        }
        // Saved state is read after the intent extras, so on recreation its values win. The
        // comment is only ever restored from saved state, never from the intent.
        if (savedInstanceState != null) {
            mPermalink = savedInstanceState.getString(REPORT_PERMALINK)
            mDataDeckId = savedInstanceState.getString(REPORT_DATA_DECK_ID)
            mReportTitle = savedInstanceState.getString(REPORT_TITLE)
            mSectionTitle = savedInstanceState.getString(REPORT_SECTION_TITLE)
            mSectionFeedbackName = savedInstanceState.getString(REPORT_SECTION_FEEDBACK_NAME)
            mComment = savedInstanceState.getString(REPORT_SECTION_COMMENT)
        }
        // The title shows only when both the section and report titles are non-empty. Both are
        // upper-cased with Locale.ROOT so the result does not depend on the device language.
        if (mSectionTitle != null && mSectionTitle!!.length > 0 &&
            (mReportTitle != null && mReportTitle!!.length > 0)
        ) {
            binding.viewFeedback.titleTextView.text =
                getString(R.string.report_section_feedback_title,
                    mSectionTitle?.uppercase(Locale.ROOT),
                    mReportTitle?.uppercase(Locale.ROOT))
            binding.viewFeedback.titleTextView.visibility = View.VISIBLE
        } else {
            binding.viewFeedback.titleTextView.visibility = View.GONE
        }
        // Records a screen view on every onCreate, recreation included; the tracker is asserted
        // non-null.
        val application = getApplication() as BVApplication
        val tracker = application.tracker!!
        tracker.setScreenName(getString(R.string.ga_screen_name_report_section_feedback))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * The toolbar up arrow logs a back-to-report event and closes this screen; other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val application = getApplication() as BVApplication
        val tracker = application.tracker
        when (item.itemId) {
            android.R.id.home -> {
                tracker!!.send(
                    HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.ga_category_menu))
                        .setAction(getString(R.string.ga_action_click))
                        .setLabel(getString(R.string.ga_label_back_to_report))
                        .build()
                )
                this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate and before onResume, so the restored type and comment are in place
     * before restoreFields fills the field. If the type key is absent, the current type is kept.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mPermalink = savedInstanceState.getString(REPORT_PERMALINK)
        mDataDeckId = savedInstanceState.getString(REPORT_DATA_DECK_ID)
        mReportTitle = savedInstanceState.getString(REPORT_TITLE)
        mSectionTitle = savedInstanceState.getString(REPORT_SECTION_TITLE)
        mSectionFeedbackName = savedInstanceState.getString(REPORT_SECTION_FEEDBACK_NAME)
        mComment = savedInstanceState.getString(REPORT_SECTION_COMMENT)
        mFeedbackType = savedInstanceState.getString(FEEDBACK_TYPE_STATE_KEY, mFeedbackType)
    }

    override fun onResume() {
        super.onResume()
        restoreFields()
    }

    /**
     * Saves the identifiers, titles, type and last validated comment under the same keys that
     * onCreate and onRestoreInstanceState read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(FEEDBACK_TYPE_STATE_KEY, mFeedbackType)
        outState.putString(REPORT_PERMALINK, mPermalink)
        outState.putString(REPORT_DATA_DECK_ID, mDataDeckId)
        outState.putString(REPORT_TITLE, mReportTitle)
        outState.putString(REPORT_SECTION_TITLE, mSectionTitle)
        outState.putString(REPORT_SECTION_FEEDBACK_NAME, mSectionFeedbackName)
        outState.putString(REPORT_SECTION_COMMENT, mComment)
    }

    /**
     * The public keys name the intent extras a caller supplies and double as saved-state keys; the
     * two type constants are the literal values sent to the server.
     */
    companion object {
        private val LOG_TAG: String = ReportSectionFeedbackActivity::class.java.getSimpleName()
        private const val FEEDBACK_TYPE_INACCURATE = "inaccurate"
        private const val FEEDBACK_TYPE_MISSING = "missing"
        private const val FEEDBACK_TYPE_STATE_KEY = "FEEDBACK_TYPE"

        const val REPORT_PERMALINK = "REPORT_PERMALINK"
        const val REPORT_DATA_DECK_ID = "REPORT_DATA_DECK_ID"
        const val REPORT_TITLE = "REPORT_TITLE"
        const val REPORT_SECTION_TITLE = "REPORT_SECTION_TITLE"
        const val REPORT_SECTION_FEEDBACK_NAME = "REPORT_SECTION_FEEDBACK_NAME"
        const val REPORT_SECTION_COMMENT = "REPORT_SECTION_COMMENT"
    }
}
