/*
 * Collects a star rating and an optional comment for one report, posts them, and on success shows
 * a thank-you layout before closing itself. onCreate wires the views and reads the report
 * permalink, and the submit button runs submitRating, then inputIsValid, then sendRating. The
 * result arrives asynchronously in a Retrofit callback that either animates the thanks or shows an
 * error snackbar. The permalink, rating and comment are held in three fields, which are saved to
 * and reread from the instance-state Bundle, and onResume writes the saved rating back to the bar.
 */
package com.elmetia.android.view

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elmetia.android.BVApplication
import com.elmetia.android.Constants
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityReportRatingBinding
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.BaseResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.Utils
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.analytics.HitBuilders
import java.util.HashMap
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen where the user rates a report identified by a permalink.
 */
class ReportRatingActivity : BaseActivity() {
    private lateinit var binding: ActivityReportRatingBinding

    /**
     * Zero means no rating: inputIsValid refuses to send it and restoreFields skips it.
     */
    private var mRating = 0
    private var mComment: String? = null
    private var mPermalink: String? = null

    /**
     * Despite its name, this also hides the keyboard and stores the rounded rating in mRating and
     * the comment in mComment, which submitRating then sends.
     */
    private fun inputIsValid(): Boolean {
        hideKeyboard()
        var valuesAreValid = true
        resetErrors()
        // The bar can report fractions, so it is rounded first, for example 3.5 becomes 4 and 0.4
        // becomes 0, which is then rejected as no rating.
        mRating = binding.reportRatingInclude.ratingBar.rating.roundToInt()
        // The comment field's text is what sendRating posts as the optional comment.
        mComment = binding.reportRatingInclude.commentEditText.text?.toString()

        // On a zero rating the error text is shown and focus moves to the bar, and the false
        // result stops submitRating from sending.
        if (mRating == 0) {
            binding.reportRatingInclude.ratingBarErrorTextView.visibility = View.VISIBLE
            binding.reportRatingInclude.ratingBar.requestFocus()
            valuesAreValid = false
        } else {
            resetErrors()
        }
        return valuesAreValid
    }

    private fun resetErrors() {
        binding.reportRatingInclude.ratingBarErrorTextView.visibility = View.GONE
    }

    /**
     * Only the rating is written back to its view; a zero rating leaves the bar untouched.
     */
    private fun restoreFields() {
        if (mRating > 0) {
            binding.reportRatingInclude.ratingBar.rating = mRating.toFloat()
        }
    }

    private fun sendRating(permalink: String?, rating: Int, comment: String?) {
        // The dialog is dismissed in both Retrofit callbacks, whatever the outcome.
        showProgressDialog(
            getString(R.string.please_wait),
            getString(R.string.sending_rating),
            true
        )

        val formData: MutableMap<String, String> = HashMap()
        // The server reads bracketed form keys; a null comment is sent as an empty string so the
        // comment field is always posted.
        formData["report_rating_survey_result[rating]"] = rating.toString()
        formData["report_rating_survey_result[comment]"] = comment ?: ""

        // Without a permalink there is nothing to address the request to, so the user only gets
        // the error snackbar.
        if (permalink != null) {
            val retroFitSingleton = RetroFitSingleton.getInstance(applicationContext)
            val elmeTiaService = retroFitSingleton.elmeTiaService
            // enqueue runs the request in the background; Retrofit delivers the callbacks on the
            // main thread on Android, which is why they can touch views directly.
            elmeTiaService.sendReportRating(permalink, formData)
                .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    hideProgressDialog()
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Success needs an HTTP success code, a non-null body and a meta
                            // status of 200; any other combination ends in the same logged error
                            // and snackbar.
                            val status = responseBody.meta.getStatus(LOG_TAG)
                            if (status == 200) {
                                // animate the Thank You layout into view and keep
                                // it in view for a few seconds
                                YoYo.with(Techniques.FadeIn)
                                    .duration(Constants.THANK_YOU_ANIMATION_FADE_OUT_DURATION)
                                    .delay(0)
                                    .repeat(0)
                                    .onStart {
                                        // Hiding the submit button as the thanks appear keeps the
                                        // rating from being sent again.
                                        binding.submitFab.visibility = View.GONE
                                        binding.reportRatingInclude.thanksInclude.thankYouLayout.visibility =
                                            View.VISIBLE
                                    }
                                    .onEnd {
                                        // delay finishing this Activity in order to give the
                                        // animation time to complete
                                        Handler().postDelayed(
                                            {
                                                // Runs THANK_YOU_ANIMATION_ON_SCREEN_DURATION after
                                                // the fade-in ends, so the thanks stay visible for
                                                // that long before the screen closes.
                                                finish()
                                            },
                                            Constants.THANK_YOU_ANIMATION_ON_SCREEN_DURATION
                                        )
                                    }
                                    .playOn(binding.reportRatingInclude.thanksInclude.thankYouLayout)
                            } else {
                                Utils.logError(LOG_TAG, "Error sending report rating", null)
                                Utils.showSnackBarWithError(
                                    mCoordinatorLayout,
                                    getString(R.string.error_adding_comment), null
                                )
                            }
                        } else {
                            Utils.logError(LOG_TAG, "Error sending report rating", null)
                            Utils.showSnackBarWithError(
                                mCoordinatorLayout,
                                getString(R.string.error_adding_comment), null
                            )
                        }
                    } else {
                        Utils.logError(LOG_TAG, "Error sending report rating", null)
                        Utils.showSnackBarWithError(
                            mCoordinatorLayout,
                            getString(R.string.error_adding_comment), null
                        )
                    }
                }
                // Reached when no HTTP response arrives at all, for example on a lost connection;
                // reporting is left to NetworkUtils with the original request.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    hideProgressDialog()
                    NetworkUtils.handleFailure(
                        call.request(),
                        applicationContext,
                        coordinatorLayout,
                        "Error sending report rating.",
                        t
                    )
                }
            })
        } else {
            Utils.logError(LOG_TAG, "Error sending report rating", null)
            Utils.showSnackBarWithError(
                mCoordinatorLayout,
                getString(R.string.error_adding_comment), null
            )
        }
    }

    /**
     * Order matters: inputIsValid fills mRating and mComment, and sendRating reads them right
     * after.
     */
    private fun submitRating() {
        if (inputIsValid()) {
            sendRating(mPermalink, mRating, mComment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportRatingBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        // Show the report rating image
        val imageView = findViewById<ImageView>(R.id.image_view)
        // The raw resource is an animated image, so Glide is told to decode it as a GIF.
        Glide.with(applicationContext).asGif().load(R.raw.ic_report_rating_animated).into(imageView)
        // set some class member variables
        mCoordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator_layout)

        // hide the thank you layout for now
        binding.reportRatingInclude.thanksInclude.thankYouLayout.visibility = View.GONE

        // Hide the rating error as soon as the user picks a rating.
        binding.reportRatingInclude.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            // Called when the user swipes the RatingBar
            if (rating > 0.0f) {
                // Any nonzero value, even a fraction, clears the error from a previous failed
                // submit.
                resetErrors()
            }
            StringBuilder()
                .append("Rating changed to: ")
                .append(rating)
        }

        binding.submitFab.setOnClickListener {
            submitRating()
        }

        // Retrieve the Permalink passed to this activity by calling getIntent() and
        // saving the value in a member variable.
        val intent = intent
        // The caller passes the permalink as an extra under REPORT_PERMALINK; Bundle.getString
        // yields null if it is absent.
        if (intent != null) {
            val extras = intent.extras
            extras?.let {
                mPermalink = it.getString(REPORT_PERMALINK)
            }
        }

        // The application may have been closed in the middle of rating a report, causing this
        // activity to be recreated from scratch. When this happens, check the
        // savedInstanceState Bundle and restore the activity state if one is present.
        savedInstanceState?.let {
            // This runs after the extras are read, so on recreation the saved values win,
            // including a saved null permalink.
            mPermalink = it.getString(REPORT_PERMALINK)
            // getInt defaults to 0 when the key is missing, which matches the unrated state.
            mRating = it.getInt(REPORT_RATING)
            mComment = it.getString(REPORT_RATING_COMMENT)
        }

        // Obtain the shared Tracker instance
        val application = application as BVApplication
        // The double-bang throws if the application has no tracker, so this screen needs one to
        // open.
        val tracker = application.tracker!!
        tracker.setScreenName(getString(R.string.ga_screen_name_report_rating))
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The Up arrow logs a back-to-report event and then just closes the screen.
        if (id == android.R.id.home) {
            val application = application as BVApplication
            val tracker = application.tracker!!
            tracker.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_report))
                    .build()
            )

            // respond to the up button
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate on every start, so a rating restored from the Bundle
        // reaches the bar here.
        restoreFields()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These fields hold what the last submit attempt captured, or what was restored, not the
        // live views, because only inputIsValid and onCreate write them.
        outState.putString(REPORT_PERMALINK, mPermalink)
        outState.putInt(REPORT_RATING, mRating)
        outState.putString(REPORT_RATING_COMMENT, mComment)
    }

    override fun onBackPressed() {
        // Closes the screen directly, whatever request is still in flight.
        finish()
    }

    companion object {
        private val LOG_TAG = ReportRatingActivity::class.java.simpleName

        // Keys used to store data in the savedInstanceState Bundle
        const val REPORT_PERMALINK = "REPORT_PERMALINK"
        /**
         * The same REPORT_PERMALINK key names both the intent extra and the saved-state entry.
         */
        const val REPORT_RATING_COMMENT = "REPORT_COMMENT"
        const val REPORT_RATING = "REPORT_RATING"
    }
}
