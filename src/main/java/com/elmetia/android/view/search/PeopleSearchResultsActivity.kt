/*
 * Runs a people search from the name, location and age passed in the launch extras, then shows one
 * of three outcomes: a sorted result list for a signed-in account, a login or paywall preview for
 * everyone else, or an empty layout when nothing matched. The search is started in onCreate and
 * answered asynchronously through a Retrofit callback. Free users, when a remote-config flag is
 * on, see a three-page timed loading animation instead of placeholders. During that animation the
 * callback only records which outcome to show in the mIsShow flags, and chooseSearchScreen replays
 * it when the last page's fade ends. mList is the list the adapter reads, and showSearchResults
 * rebuilds it in place.
 */
package com.elmetia.android.view.search

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.BVApplication
import com.elmetia.android.Constants
import com.elmetia.android.R
import com.elmetia.android.databinding.ActivityPeopleSearchResultsBinding
import com.elmetia.android.model.v4.person.Record
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.teaser.people.PeopleSearchResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.elmetia.android.view.adapter.PeopleSearchResultsAdapter
import com.elmetia.android.view.bean.SearchResultsFooter
import com.elmetia.android.view.bean.SearchResultsHeader
import com.elmetia.android.view.bean.SearchResultsPlaceholder
import com.elmetia.android.view.login.SignInActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Collections
import java.util.HashMap

/**
 * Also handles clicks on the enable-advanced-search link and on the preview's paywall and login
 * buttons, which is why it registers itself as the click listener.
 */
class PeopleSearchResultsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before any other method touches views, and every show method reaches
     * its layouts through includePeopleSearchResults.
     */
    private lateinit var binding: ActivityPeopleSearchResultsBinding

    /**
     * This is the same list object handed to the adapter in onCreate, so it must be changed in
     * place and never reassigned. It mixes placeholders, a header, Record items and an optional
     * footer, and the adapter tells them apart by view type.
     */
    private val mList = mutableListOf<Any>()

    /**
     * Null until onCreate builds it, and the tablet span lookup dereferences it with !! on every
     * layout pass.
     */
    private var mAdapter: PeopleSearchResultsAdapter? = null
    /**
     * Records kept from the last successful search with a nonzero count. For signed-in users they
     * are sorted in place. chooseSearchScreen and onActivityResult read them again later to show
     * the list without searching a second time.
     */
    private var peopleSearchResults: List<Record> ?= null
    private var mSelectedRecord: Record ?= null
    /**
     * Stays null until a successful response arrives, so loading pages 2 and 3 keep their layout
     * defaults when they are drawn before the answer is back.
     */
    private var recordCount: Int ?= null

    /**
     * These hold the search parameters, filled from the intent extras and again from saved state.
     * chooseSearchScreen reuses them for no-results tracking.
     */
    private var mFirstName: String? = null
    private var mMiddleName: String? = null
    private var mLastName: String? = null
    private var mCity: String? = null
    private var mState: String? = null
    private var mAge: String? = null

    /**
     * Read from a boolean resource. It picks the two-column grid over the single list and sets the
     * placeholder count.
     */
    private var mIsTablet: Boolean = false
    /**
     * Full name built from the search names in the response callback. It is null until then, and
     * the deferred screens dereference it with !!.
     */
    private var searchSubject: String ?= null

    // These are set true if a loading screen was displayed.
    private var mIsLoadingScreenAnimation: Boolean = false
    /**
     * Set only by the response callback while the loading animation runs, and read by
     * chooseSearchScreen once it ends. The callback's branches are exclusive, so a single search
     * sets at most one of them.
     */
    private var mIsShowResultsPreview: Boolean = false
    private var mIsShowSearchResults: Boolean = false
    private var mIsShowNoResults: Boolean = false

    /**
     * Builds the HTML shown in the result header: a fixed lead-in, the bold count and a
     * count-dependent phrase, then the bold, quoted subject. The count text and phrase start at
     * their defaults and are overwritten by the range branches below.
     */
    private fun buildSearchResultsMessage(resultCount: Int, subject: String): String {
        val message = StringBuilder()
        var numberOfReports: String = getString(R.string.search_result_we_found_one)
        var reportsForText: String = getString(R.string.search_result_reports_for)
        if (resultCount == 0) {
            message.append("<html>")
                .append("<body>")
                .append(getString(R.string.people_search_results_no_results))
                .append("</body>")
                .append("</html>")
        } else {
            // Exactly one result takes the digit and the singular phrase. For example, 1 becomes a
            // bold 1 followed by the singular report text.
            if (resultCount == 1) {
                numberOfReports = "$resultCount"
                reportsForText = getString(R.string.search_result_report_for)
            } else if (resultCount in 2..99) {
                numberOfReports = resultCount.toString() + ""
                reportsForText = getString(R.string.search_result_reports_for)
            } else if (resultCount >= 100) {
                numberOfReports = getString(R.string.search_result_we_found_100_plus)
                reportsForText = getString(R.string.search_result_reports_for)
            }
        }
        // The subject is wrapped in literal double quotes inside the bold tags, after the count
        // and phrase, each part separated by single spaces.
        message.append("<html>")
            .append("<body>")
            .append(getString(R.string.search_result_we_found))
            .append(" ")
            .append("<b>")
            .append(numberOfReports)
            .append("</b>")
            .append(" ")
            .append(reportsForText)
            .append(" ")
            .append("<b>")
            .append("\"")
            .append(subject)
            .append("\"")
            .append("</b>")
            .append("</body>")
            .append("</html>")
        return message.toString()
    }

    private fun changeStatusBarColor(@ColorRes color: Int, isLightStatusBar: Boolean) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this@PeopleSearchResultsActivity, color)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = !isLightStatusBar
    }

    /**
     * Called only from the end of the third loading page's fade. It shows whichever outcome the
     * response callback deferred, checking no-results first, then the preview, then the full list.
     * If the response has not arrived, or ended in an error, no flag is set and none of the
     * branches runs.
     */
    private fun chooseSearchScreen() {
        if (mIsShowNoResults) {
            showNoResults(searchSubject!!)
            // The search arguments are out of scope here, so the no-results event is tracked from
            // the stored fields instead.
            TrackUtils.trackNoResultsFound(
                this@PeopleSearchResultsActivity,
                mFirstName,
                mMiddleName,
                mLastName,
                mState,
                mCity,
                mAge
            )
        } else if (mIsShowResultsPreview) {
            showResultsPreview(recordCount!!, searchSubject!!)
        } else if (mIsShowSearchResults) {
            showSearchResults(
                searchSubject!!,
                peopleSearchResults!!
            )
        }
    }

    /**
     * Sends an analytics event with the record's ID as its label, then opens the detailed person
     * report for that ID.
     */
    private fun launchReport(bvId: String) {
        "Will attempt to show the report for people search result with BV ID: $bvId".also {  }
        TrackUtils.sendGAEvent(
            applicationContext,
            getString(R.string.ga_category_report_old),
            getString(R.string.ga_action_clicked_people_search_result),
            bvId,
            null,
            null
        )
        Utils.launchReport(
            this@PeopleSearchResultsActivity,
            "detailed_person_report",
            null,
            bvId,
            null
        )
    }

    /**
     * Builds the query map for the search request. Empty or null middle name, state and city are
     * sent as empty strings, while age is passed through unchanged and may be null. The request is
     * enqueued, so this returns at once, and results reach the screen only through the callback
     * below.
     */
    private fun search(
        searchFirstName: String,
        searchMiddleName: String?,
        searchLastName: String,
        searchState: String?,
        searchCity: String?,
        searchAge: String?
    ) {
        val params = HashMap<String, String?>()
        params["exporttype"] = "jsonv"
        params["fn"] = searchFirstName
        params["ln"] = searchLastName
        if (TextUtils.isEmpty(searchMiddleName)) params["mn"] =
            "" else params["mn"] = searchMiddleName
        if (TextUtils.isEmpty(searchState)) params["state"] =
            "" else params["state"] = searchState
        if (TextUtils.isEmpty(searchCity)) params["city"] =
            "" else params["city"] = searchCity
        params["age"] = searchAge
        // Used only as the tracking label. Kotlin string templates print a null value as the text
        // null, so a missing middle name yields mn=null here.
        val searchString =
            "fn=" + searchFirstName + "&ln=" + searchLastName + "&mn=" + searchMiddleName +
                    "&city=" + searchCity + "&state=" + searchState + "&age=" + searchAge
        // The endpoint URL comes from NetworkUtils for the detailed_person_report type and is
        // passed to the service with the parameter map.
        val url =
            NetworkUtils.getTeaserUrl("detailed_person_report", this@PeopleSearchResultsActivity)
        // Retrofit on Android delivers these callbacks on the main thread, which is what lets
        // onResponse change views and the shared fields directly.
        RetroFitSingleton.getInstance(applicationContext).elmeTiaService
            .teaserPeopleSearch(url, params)
            .enqueue(object : Callback<PeopleSearchResponse> {
                override fun onResponse(
                    call: Call<PeopleSearchResponse>,
                    response: Response<PeopleSearchResponse>,
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val peopleSearchResponse = body.response
                            // Only a present header whose status equals 0 is treated as a result.
                            // Any other status falls to the log-only branch, so nothing is shown
                            // and no flag is set.
                            if (peopleSearchResponse != null && peopleSearchResponse.header != null &&
                                peopleSearchResponse.header.getStatus(TAG) == 0
                            ) {
                                // Stored on the activity because loading pages 2 and 3 and
                                // chooseSearchScreen read the count after this callback returns.
                                recordCount = peopleSearchResponse.recordCount
                                "$recordCount records found!".also { }
                                TrackUtils.trackSearch(
                                    this@PeopleSearchResultsActivity,
                                    searchString,
                                    recordCount!!,
                                    true,
                                    "detailed_person_report"
                                )
                                // Set before the branches so the screen shown now and the deferred
                                // chooseSearchScreen both have a subject to display.
                                searchSubject = Utils.getFullName(
                                    searchFirstName,
                                    searchMiddleName,
                                    searchLastName
                                )
                                // Any count other than 0 goes here. Null records under a nonzero
                                // count show nothing and set no flag.
                                if (recordCount != 0) {
                                    peopleSearchResults = peopleSearchResponse.records
                                    if (peopleSearchResults != null) {
                                        // Signed-in users get the sorted results, others a preview
                                        if (PermissionUtils.getAccount(this@PeopleSearchResultsActivity) != null) {
                                            // Sorts in place with exact matches first, then by
                                            // ascending ageToCompare. For example, inexact age 30,
                                            // exact 50 and exact 40 become exact 40, exact 50,
                                            // inexact 30.
                                            Collections.sort(
                                                peopleSearchResults!!
                                            ) { first, second ->
                                                val firstIsExactMatch = first.isExactMatch
                                                val secondIsExactMatch = second.isExactMatch
                                                if (firstIsExactMatch != secondIsExactMatch) {
                                                    if (firstIsExactMatch) return@sort -1
                                                    if (!firstIsExactMatch) return@sort 1
                                                }
                                                // Reached when both records share the same
                                                // exact-match value, so age is the only tie-breaker.
                                                first.ageToCompare.compareTo(second.ageToCompare)
                                            }

                                            // While the loading animation runs, the results are
                                            // shown once it ends.
                                            if (mIsLoadingScreenAnimation) {
                                                mIsShowSearchResults = true
                                            } else {
                                                showSearchResults(
                                                    searchSubject!!,
                                                    peopleSearchResults!!
                                                )
                                            }
                                        } else {
                                            // Without a signed-in account the records are kept but
                                            // not listed. Only the login and paywall preview is
                                            // shown.
                                            if (mIsLoadingScreenAnimation) {
                                                mIsShowResultsPreview = true
                                            } else {
                                                showResultsPreview(recordCount!!, searchSubject!!)
                                            }
                                        }
                                    }
                                } else {
                                    // A count of 0 shows the empty layout now, or defers it to the
                                    // end of the animation. The no-results tracking happens
                                    // wherever the screen is actually shown.
                                    if (mIsLoadingScreenAnimation) {
                                        mIsShowNoResults = true
                                    } else {
                                        showNoResults(searchSubject!!)
                                        TrackUtils.trackNoResultsFound(
                                            this@PeopleSearchResultsActivity,
                                            searchFirstName,
                                            searchMiddleName,
                                            searchLastName,
                                            searchState,
                                            searchCity,
                                            searchAge
                                        )
                                    }
                                }
                            } else Utils.logError(
                                TAG,
                                "Error performing teaser people search, response or header is null",
                                null
                            )
                        } else {
                            Utils.logError(
                                TAG,
                                "Error performing teaser people search, people search is null",
                                null
                            )
                        }
                    } else {
                        // HTTP 401 triggers forceLogout from the base activity. Every other
                        // unsuccessful code is only logged.
                        if (response.code() == 401) {
                            Utils.logWarning(TAG, "Client is unauthorized, will force log out.")
                            forceLogout()
                        } else {
                            Utils.logError(TAG, "Error performing teaser people search", null)
                        }
                    }
                }

                // Transport failures, such as no connection or a parse error, go to
                // NetworkUtils.handleFailure with the coordinator layout assigned in onCreate.
                override fun onFailure(call: Call<PeopleSearchResponse>, t: Throwable) {
                    val request = call.request()
                    NetworkUtils.handleFailure(
                        request,
                        applicationContext,
                        mCoordinatorLayout,
                        "Error performing teaser people search.",
                        t
                    )
                }
            })
    }

    /**
     * Hides the list, the empty layout and the preview so that only the loading pages are visible,
     * then starts the first page.
     */
    private fun showLoadingReportAnimated(fullName: String) {
        binding.includePeopleSearchResults.recyclerView.visibility = View.GONE
        binding.includePeopleSearchResults.emptyLayout.root.visibility = View.GONE
        binding.includePeopleSearchResults.resultsPreviewLayout.root.visibility = View.GONE

        showLoadingReportAnimatedPage1(fullName)
    }

    /**
     * The three pages chain through fade-end listeners. Page 1 holds for 3000 ms plus a 400 ms
     * fade, page 2 for 1000 plus 400, and page 3 for 54000 plus 400. That places page 2 at about
     * 3.4 s, page 3 at about 4.8 s and chooseSearchScreen at about 59.2 s after the start.
     */
    private fun showLoadingReportAnimatedPage1(fullName: String) {
        // First loading screen with the search message
        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.reportLoadingAnimatedPage1Title2Bold.text =
            Utils.fromHtml(getString(R.string.report_loading_animated_name_bold, fullName))
        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.reportLoadingAnimatedPage1ImportantText.text =
            Utils.fromHtml(getString(R.string.report_loading_teaser_page1_important_text))

        // Glide loads the looping circle GIF from a raw resource into page 1's image.
        Glide.with(applicationContext).asGif().load(R.raw.circle_animation_v1)
            .into(binding.includePeopleSearchResults.reportLoadingAnimatedPage1.reportLoadingAnimatedPage1Gif)

        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.visibility = View.VISIBLE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.visibility = View.GONE

        // Fades from fully opaque to fully transparent. The start offset is how long the page
        // stays fully visible first.
        val fadeAnimation = AlphaAnimation(1.0f, 0.0f)
        // Start after 3 seconds
        fadeAnimation.startOffset = 3000
        // Duration of animation
        fadeAnimation.duration = 400
        fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Page 2 is built only when this fade finishes, so its count text reads recordCount at
            // that moment, about 3.4 s after the search started.
            override fun onAnimationEnd(animation: Animation) {
                // Animate the second screen of the animation loader !
                showLoadingReportAnimatedPage2(fullName)
                fadeAnimation.fillAfter = false
            }
        })
        // The animation is assigned to the view rather than started explicitly, so it begins when
        // the view is next drawn. Passing false lets each child keep its own interpolator.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(fadeAnimation)
        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.animation = animationSet
    }

    /**
     * Shows the number of reports found. Exactly 1 uses the singular text along with the digit,
     * and counts below 100, including 0, set only the digit. A null count, when the response is
     * not back yet, or a count of 100 or more leaves the layout's default text.
     */
    private fun showLoadingReportAnimatedPage2(fullName: String) {
        // Second loading screen, showing how many reports the search found.
        if (recordCount != null && recordCount == 1) {
            binding.includePeopleSearchResults.reportLoadingAnimatedPage2.loadingAnimatedPage2Text.text =
                getString(R.string.report_loading_animated_page2_txt_one)
            binding.includePeopleSearchResults.reportLoadingAnimatedPage2.searchCountPage2.text =
                recordCount.toString()
        } else if (recordCount != null && recordCount!! < 100) {
            binding.includePeopleSearchResults.reportLoadingAnimatedPage2.searchCountPage2.text =
                recordCount.toString()
        }

        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.visibility = View.VISIBLE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.visibility = View.GONE

        val fadeAnimation = AlphaAnimation(1.0f, 0.0f)
        // Start after 1 second
        fadeAnimation.startOffset = 1000
        // Duration of animation
        fadeAnimation.duration = 400
        fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Hands over to the third page. Each page hides the others itself, so the order of
            // these calls alone drives what is visible.
            override fun onAnimationEnd(animation: Animation) {
                // Animate the third screen of the animation loader !
                showLoadingReportAnimatedPage3(fullName)
                fadeAnimation.fillAfter = false
            }
        })
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(fadeAnimation)
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.animation = animationSet
    }

    /**
     * Shows the subject in bold and, for exactly one record, the singular wording. It plays the
     * cards GIF once, then holds the page until its long fade ends and the deferred outcome is
     * shown.
     */
    private fun showLoadingReportAnimatedPage3(subject: String) {
        // Third loading screen, its gif plays once.
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.reportLoadingAnimatedPage3Person.text =
            Utils.fromHtml(getString(R.string.report_loading_animated_name_bold, subject))

        if (recordCount != null && recordCount == 1) {
            binding.includePeopleSearchResults.reportLoadingAnimatedPage3.reportLoadingAnimatedPage3Subtitle.text =
                getString(R.string.report_loading_animated_page3_title_singular)
            binding.includePeopleSearchResults.reportLoadingAnimatedPage3.reportLoadingAnimatedPage3Subtitle.text =
                getString(R.string.report_loading_animated_page3_subtitle_singular)
        }

        // The listener is attached so the GIF's loop count can be set once the resource is ready.
        Glide.with(applicationContext)
            .asGif()
            .load(R.raw.cards_animation_v2)
            .addListener(object : RequestListener<GifDrawable> {
                // Setting the loop count to 1 makes the GIF stop on its last frame instead of
                // repeating. Returning false lets Glide still put the drawable into the target as
                // usual.
                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Play the GIF for only one loop.
                    resource?.setLoopCount(1)
                    return false
                }

                // Returning false leaves failure handling to Glide's normal path, so the animation
                // timing below runs either way.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(binding.includePeopleSearchResults.reportLoadingAnimatedPage3.reportLoadingAnimatedPage3Gif)

        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.visibility = View.VISIBLE

        val fadeAnimation = AlphaAnimation(1.0f, 0.0f)
        // Start after 54 seconds
        fadeAnimation.startOffset = 54000
        // Duration of animation
        fadeAnimation.duration = 400

        // The end of this fade is the only caller of chooseSearchScreen, so the deferred result
        // appears about 54.4 s after page 3 is shown.
        fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                chooseSearchScreen()
            }
        })
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(fadeAnimation)
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.animation = animationSet
    }

    /**
     * An empty subject hides the subtitle, while any other subject is formatted into it. The list,
     * the preview and all three loading pages are hidden, leaving only the empty layout.
     */
    private fun showNoResults(subject: String) {
        // When there are no search results show this layout
        val isSubjectEmpty = subject.isEmpty()
        if (isSubjectEmpty) {
            binding.includePeopleSearchResults.emptyLayout.subtitleTextView.visibility = View.GONE
        } else {
            binding.includePeopleSearchResults.emptyLayout.subtitleTextView.text =
                getString(R.string.no_results_subtitle, subject)
        }

        binding.includePeopleSearchResults.recyclerView.visibility = View.GONE
        binding.includePeopleSearchResults.emptyLayout.root.visibility = View.VISIBLE
        binding.includePeopleSearchResults.resultsPreviewLayout.root.visibility = View.GONE

        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.visibility = View.GONE
    }

    /**
     * Appends 8 placeholders on tablets, which fill four rows of two in the grid, or 4 on phones.
     * It does not clear mList first. The clear in showSearchResults is what later removes them.
     */
    private fun showPlaceHolders() {
        val placeHolderCount: Int = if (mIsTablet) 8 else 4
        for (i in 0 until placeHolderCount) {
            mList.add(SearchResultsPlaceholder())
        }
    }

    /**
     * The button listeners are registered each time the preview is shown. Both clicks are routed
     * to onClick by view ID.
     */
    private fun showResultsPreview(resultCount: Int, subject: String) {
        binding.includePeopleSearchResults.resultsPreviewLayout.continuePaywallButton.setOnClickListener(this)
        binding.includePeopleSearchResults.resultsPreviewLayout.loginButton.setOnClickListener(this)

        // We just need a preview
        binding.includePeopleSearchResults.recyclerView.visibility = View.GONE
        binding.includePeopleSearchResults.emptyLayout.root.visibility = View.GONE
        binding.includePeopleSearchResults.resultsPreviewLayout.root.visibility = View.VISIBLE

        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.visibility = View.GONE
    }

    /**
     * Replaces mList with a header, every record in the given order, and a footer when advanced
     * people search is disabled. For example, 3 records with advanced search off give 5 items:
     * header, 3 results, footer. The clear also removes any placeholders.
     */
    private fun showSearchResults(subject: String, results: List<Record>) {
        val numberOfResults = results.size
        mList.clear()
        // Add the header before the search results
        val header = SearchResultsHeader()
        header.setResultCount(numberOfResults)
        header.setSearchSubjectFullName(subject)
        header.hint = getString(R.string.search_results_hint)
        header.message = buildSearchResultsMessage(numberOfResults, subject)
        mList.add(header)
        // Add the results
        mList.addAll(results)
        // Add the footer after the search results
        if (!Utils.advancedPeopleSearchEnabled(this)) {
            val footer = SearchResultsFooter(
                getString(
                    R.string.search_results_footer_message,
                    "#"
                )
            )
            mList.add(footer)
        }
        // A full-data-set notification is needed because the list was cleared and refilled rather
        // than changed item by item.
        mAdapter?.notifyDataSetChanged()

        // Set screen visibility !
        binding.includePeopleSearchResults.recyclerView.visibility = View.VISIBLE
        binding.includePeopleSearchResults.resultsPreviewLayout.root.visibility = View.GONE

        binding.includePeopleSearchResults.reportLoadingAnimatedPage1.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage2.root.visibility = View.GONE
        binding.includePeopleSearchResults.reportLoadingAnimatedPage3.root.visibility = View.GONE
    }

    /**
     * Sends a screen-view hit through the application's analytics tracker. The cast to the
     * application class and the send are wrapped, so any exception is logged instead of crashing
     * onCreate.
     */
    private fun trackSearchResultsView() {
        val tracker: Tracker?
        try {
            tracker = (application as BVApplication).tracker
            if (tracker != null) {
                tracker.setScreenName(getString(R.string.ga_screen_name_search_results_people))
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An exception has occurred while tracking analytics", e)
        }
    }

    /**
     * Chooses one of three paths for a tapped record. A signed-in account opens that record's
     * report at once. Someone who has an account but is not signed in goes to the login tab with
     * the record's full name. Anyone else goes to the upgrade flow. A null record is only logged.
     */
    fun loginOrSearch(record: Record?) {
        if (record != null) {
            mSelectedRecord = record
            // If the user is logged in will attempt to run a search for the complete report using the ID
            if (PermissionUtils.getAccount(this@PeopleSearchResultsActivity) != null) {
                val elmeTiaId = record.elmeTiaId
                launchReport(elmeTiaId)
            } else {
                // If user has account run sign in first
                if (PermissionUtils.userHasAccount(this@PeopleSearchResultsActivity)) {
                    launchLoginAfterSearch(
                        SignInActivity.TAB_INDEX_LOGIN,
                        "detailed_person_report",
                        record.fullName
                    )
                } else {
                    Utils.launchUpgradeAccount(
                        this@PeopleSearchResultsActivity,
                        null,
                        true,
                        TrackUtils.getAnalyticsLabel("detailed_person_report"),
                        "detailed_person_report"
                    )
                }
            }
        } else {
            Utils.logError(
                TAG,
                "Clicked people search result with null BV ID!",
                null
            )
        }
    }

    /**
     * A RESULT_OK for REQUEST_LOGIN_AFTER_SEARCH shows the full list from the results kept by the last
     * successful search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from login with RESULT_OK shows the full list even if the preview was up,
        // provided a previous search stored both the subject and the records.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constants.REQUEST_LOGIN_AFTER_SEARCH -> {
                if (resultCode == Activity.RESULT_OK && searchSubject != null && peopleSearchResults != null) {
                    // Already logged in !
                    showSearchResults(searchSubject!!, peopleSearchResults!!)
                }
            }
        }
    }

    /**
     * Dispatches by view ID between the advanced-search link in the empty layout and the preview's
     * paywall and login buttons.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.enableAdvancedSearchLayout) {
            // Toggles the setting, shows a toast, then fades the link out for 500 ms after a 100
            // ms delay. finish runs only when that fade ends.
            Utils.toggleAdvancedPeopleSearch(this)
            Toast.makeText(
                this,
                getString(R.string.message_advanced_people_search_enabled),
                Toast.LENGTH_LONG
            )
                .show()

            // Finish with delay
            val animator = YoYo.with(Techniques.FadeOut)
                .delay(100)
                .duration(500)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            animator.playOn(binding.includePeopleSearchResults.emptyLayout.enableAdvancedSearchLayout)
        } else if (id == R.id.continuePaywallButton) {
            Utils.launchUpgradeAccount(
                this, null, true, TrackUtils.getAnalyticsLabel("detailed_person_report"),
                "detailed_person_report"
            )
        } else if (id == R.id.loginButton) {
            // searchSubject is still null if the preview is tapped before a response has arrived,
            // and it is passed to the login screen as is.
            launchLoginAfterSearch(
                SignInActivity.TAB_INDEX_LOGIN,
                "detailed_person_report",
                searchSubject
            )
        }
    }

    /**
     * The order matters here. The binding and coordinator layout must exist before search, because
     * failure handling uses the coordinator. The adapter and layout manager are attached before
     * any placeholders are added. First and last names are required: a missing extra makes the !!
     * in the search calls throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeopleSearchResultsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Stored in the base class field that the search failure handler receives.
        mCoordinatorLayout = findViewById(R.id.coordinator_layout)
        mIsTablet = resources.getBoolean(R.bool.is_tablet)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        setHelpMessage(getString(R.string.help_search_results_people))

        binding.includePeopleSearchResults.emptyLayout.root.visibility = View.GONE
        binding.includePeopleSearchResults.resultsPreviewLayout.root.visibility = View.GONE

        // The advanced search layout is shown only if advanced people search is off
        binding.includePeopleSearchResults.emptyLayout.enableAdvancedSearchLayout.visibility = View.GONE
        // ORing in the underline flag keeps whatever paint flags the text view already had.
        binding.includePeopleSearchResults.emptyLayout.textViewAdvancedPeopleSearch.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG or binding.includePeopleSearchResults.emptyLayout.textViewAdvancedPeopleSearch.paintFlags
        binding.includePeopleSearchResults.emptyLayout.enableAdvancedSearchLayout.setOnClickListener(this)

        // The enable link is shown only while advanced people search is off, because turning it on
        // is its only action.
        if (!Utils.advancedPeopleSearchEnabled(this)) {
            binding.includePeopleSearchResults.emptyLayout.enableAdvancedSearchLayout.visibility = View.VISIBLE
        }

        mAdapter = PeopleSearchResultsAdapter(mList)
        if (mIsTablet) {
            val layoutManager = GridLayoutManager(this, 2)
            // On tablets the grid has two columns. Search result and placeholder items take one column
            // each, so two sit side by side. Every other type, such as the header and footer,
            // spans the full width.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // On tablets, result and placeholder items take one of two columns and everything
                // else spans both. For example, a header and 3 results lay out as a full-width
                // header row, a row of two results, then a row with one result.
                override fun getSpanSize(position: Int): Int {
                    val singleSpan = mutableListOf<Int>()
                    singleSpan.add(PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT)
                    singleSpan.add(PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT_PLACE_HOLDER)
                    return if (singleSpan.contains(mAdapter!!.getItemViewType(position)))
                        1
                    else
                        2
                }
            }
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.includePeopleSearchResults.recyclerView.layoutManager = layoutManager
        } else {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.includePeopleSearchResults.recyclerView.layoutManager = layoutManager
        }
        // Fixed size is declared so adapter content changes do not trigger a relayout of the
        // RecyclerView itself.
        binding.includePeopleSearchResults.recyclerView.setHasFixedSize(true)
        binding.includePeopleSearchResults.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includePeopleSearchResults.recyclerView.adapter = mAdapter

        // Get the search parameters from intent
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // Search params
            mFirstName = extras.getString(SEARCH_PARAM_FIRST_NAME)
            mMiddleName = extras.getString(SEARCH_PARAM_MIDDLE_NAME)
            mLastName = extras.getString(SEARCH_PARAM_LAST_NAME)
            mState = extras.getString(SEARCH_PARAM_STATE)
            mCity = extras.getString(SEARCH_PARAM_CITY)
            mAge = extras.getString(SEARCH_PARAM_AGE)
        }

        // Read from Firebase Remote Config as it stands. This returns the default or the last
        // activated value, since no fetch happens here.
        val isSearchLoadingAnimationEnabled = FirebaseRemoteConfig.getInstance()
            .getBoolean("search_loading_animation")

        // Free users see the loading animation when it is enabled
        val isFreeUser = PermissionUtils.isFreeUser(this)
        // Only free users with the flag on get the animation. The search is enqueued first so its
        // response can arrive while the pages play, and it is then deferred through the mIsShow
        // flags.
        if (isSearchLoadingAnimationEnabled && isFreeUser) {
            // Perform search first, then show enhanced loading animation
            mIsLoadingScreenAnimation = true

            val subject = Utils.getFullName(mFirstName, mMiddleName, mLastName)
            search(mFirstName!!, mMiddleName, mLastName!!, mState, mCity, mAge)
            showLoadingReportAnimated(subject)
        } else {
            // Normal search for paid users and for users who have the animation disabled
            search(mFirstName!!, mMiddleName, mLastName!!, mState, mCity, mAge)
            // For everyone else, placeholders fill the list until the response replaces them.
            showPlaceHolders()
        }
        trackSearchResultsView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.people_search_results, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Here the tracker is dereferenced with !!, so a null tracker throws.
            // trackSearchResultsView instead checks for null and catches exceptions.
            val tracker = (application as BVApplication).tracker
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_home))
                    .build()
            )
            finish()
            return true
        } else if (id == R.id.action_help) {
            val tracker = (application as BVApplication).tracker
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_help))
                    .build()
            )
            showHelpDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Android calls this after onCreate and onStart. So the search already started with the
     * extras, and these values only replace the stored fields afterward. Results are not saved or
     * restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restore the search parameters
        mFirstName = savedInstanceState.getString(SEARCH_PARAM_FIRST_NAME)
        mMiddleName = savedInstanceState.getString(SEARCH_PARAM_MIDDLE_NAME)
        mLastName = savedInstanceState.getString(SEARCH_PARAM_LAST_NAME)
        mCity = savedInstanceState.getString(SEARCH_PARAM_CITY)
        mState = savedInstanceState.getString(SEARCH_PARAM_STATE)
        mAge = savedInstanceState.getString(SEARCH_PARAM_AGE)
    }

    /**
     * Only the search parameters are saved, under the same keys used for the launch extras.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the search parameters
        outState.putString(SEARCH_PARAM_FIRST_NAME, mFirstName)
        outState.putString(SEARCH_PARAM_MIDDLE_NAME, mMiddleName)
        outState.putString(SEARCH_PARAM_LAST_NAME, mLastName)
        outState.putString(SEARCH_PARAM_CITY, mCity)
        outState.putString(SEARCH_PARAM_STATE, mState)
        outState.putString(SEARCH_PARAM_AGE, mAge)
    }

    /**
     * Paired with reportActivityStop in onStop so Google Analytics sees when this activity starts
     * and stops.
     */
    override fun onStart() {
        super.onStart()
        GoogleAnalytics.getInstance(this).reportActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(this).reportActivityStop(this)
    }

    /**
     * Back closes the activity directly with finish.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The SEARCH_PARAM keys serve both as the launch intent's extra names and as the saved-state
     * bundle keys, so a caller must use these exact constants.
     */
    companion object {
        /**
         * Tag used on log messages.
         */
        private val TAG: String? = PeopleSearchResultsActivity::class.java.simpleName


        /**
         * Call parameters
         */
        const val SEARCH_PARAM_FIRST_NAME: String = "SEARCH_PARAM_FIRST_NAME"
        const val SEARCH_PARAM_MIDDLE_NAME: String = "SEARCH_PARAM_MIDDLE_NAME"
        const val SEARCH_PARAM_LAST_NAME: String = "SEARCH_PARAM_LAST_NAME"
        const val SEARCH_PARAM_STATE: String = "SEARCH_PARAM_STATE"
        const val SEARCH_PARAM_CITY: String = "SEARCH_PARAM_CITY"
        const val SEARCH_PARAM_AGE: String = "SEARCH_PARAM_AGE"
    }
}
