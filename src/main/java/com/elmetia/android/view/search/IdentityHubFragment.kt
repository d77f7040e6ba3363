/*
 * Shows the user's claimed reports as a fixed list of feature cards and lets them unclaim a
 * report, turn off offender-location alerts, or open the search screen for a feature. Each start
 * runs network calls in order: claimed reports, the dark web report list, one raw dark web report
 * if any, then monitored offender locations, each stage appending to mReports before starting the
 * next. Only the last stage calls showResults, which records the report types present and rebuilds
 * every card through populateFeatures and addClaimedReports. A generation counter makes each stage
 * drop responses from an older chain, and per-type counts from the first stage decide whether a
 * card's button may start another search.
 */
package com.elmetia.android.view.search

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.R.color
import com.elmetia.android.R.drawable
import com.elmetia.android.R.id
import com.elmetia.android.R.string
import com.elmetia.android.databinding.FragmentSearchIdentityHubBinding
import com.elmetia.android.databinding.ViewIdentityHubBsDialogBinding
import com.elmetia.android.model.v4.report.RecentReport
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.BaseResponse
import com.elmetia.android.networking.response.v4.report.MonitorReportResponse
import com.elmetia.android.networking.response.v4.report.ReportsResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.IdentityHubFeature
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The BaseSearchFragment hooks search, trackSearch, loginOrSearch, resetErrors and restoreFields
 * are empty here; the work is loading and rendering claimed reports.
 */
class IdentityHubFragment : BaseSearchFragment() {

    private val logTag = IdentityHubFragment::class.java.simpleName

    /**
     * Holds only the most recently created progress dialog: showProgressDialog builds a new
     * AppCompatDialog on every call and overwrites this reference, so hideProgressDialog can reach
     * only that latest one.
     */
    private var mAppCompatProgressDialog: AppCompatDialog? = null

    /**
     * Set in onCreate from the fragment's context and used to inflate feature cards and
     * claimed-report rows, so it must not be read before onCreate runs.
     */
    private lateinit var mInflater: LayoutInflater
    private lateinit var binding: FragmentSearchIdentityHubBinding
    private lateinit var mBinding: ViewIdentityHubBsDialogBinding
    /**
     * Assigned in onCreate; its search callback runs validateForm and then loginOrSearch, which is
     * empty here, and its cancel callback does nothing.
     */
    private lateinit var listener: IdentityHubListener
    private lateinit var mSiteNames: Array<String>
    /**
     * Created empty in init and returned as-is by searchParamsBundle, so validateForm reads its
     * type and field values from this same bundle.
     */
    private lateinit var paramBundle: Bundle

    /**
     * Per-type counts of claimed reports, reset and recomputed by setClaimedReportCounts during
     * the first stage of each refresh; allowedToClaimReport compares them against fixed limits.
     * propertyReportCount is counted, but no limit check reads it.
     */
    private var personReportCount = 0
    private var emailReportCount = 0
    private var phoneReportCount = 0
    private var propertyReportCount = 0
    private var usernameReportCount = 0
    private var vehicleReportCount = 0

    /**
     * Feature types seen in any rendered result. showResults only adds to it, so once a type is
     * listed, populateFeatures re-evaluates that feature's status on every later refresh,
     * including moving it back to setup required when its reports are gone.
     */
    private val mClaimedFeatureTypes = ArrayList<String>()
    /**
     * The seven feature cards built in onCreate, in display order. populateFeatures changes their
     * status, expanded flag and claimedReports in place, so those values carry over from one
     * refresh to the next.
     */
    private val mFeatures = ArrayList<IdentityHubFeature>()
    /**
     * Reports gathered by the current refresh chain: cleared at the start of getClaimedReports,
     * then appended to by the claimed, dark web and offender-location stages before showResults
     * renders the whole list.
     */
    val mReports = ArrayList<RecentReport>()
    /**
     * Identifies the current refresh chain. getClaimedReports increments it, and each stage
     * captures the value when it starts; a callback whose captured value no longer matches returns
     * early. For example, two quick starts produce chains 1 and 2, and late responses from chain 1
     * are dropped instead of appending into the list chain 2 just cleared.
     */
    private var refreshGeneration = 0

    /**
     * One libphonenumber instance, used both to format phone rows and to validate phone input,
     * always against the US region.
     */
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Gives paramBundle a value at construction, so searchParamsBundle never reads an
     * uninitialized lateinit property.
     */
    init {
        paramBundle = Bundle()
    }

    companion object {

        /**
         * Status strings stored on each IdentityHubFeature; populateFeatures picks the card layout
         * by matching exactly these two values.
         */
        private const val setupCompleted = "completed"
        private const val setupRequired = "required"

        /**
         * Location tags accepted for offender-alert reports. tagOther is null, so a report whose
         * tag is null passes the tag checks in getMonitoredLocations and addClaimedReports.
         */
        private const val tagHome = "home"
        private const val tagSchool = "school"
        private val tagOther: String? = null
        private const val tagWork = "work"

        private val TAG = IdentityHubFragment::class.java.simpleName

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): IdentityHubFragment {
            return IdentityHubFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Adds one row to parent for each report whose type equals type and skips all others. The row
     * text and unclaim button depend on the report type: most types unclaim through claimReport,
     * offender locations switch off alerts through monitorReport, and dark web rows have no
     * unclaim button. Tapping the row itself opens the dark web screen or the full report.
     */
    private fun addClaimedReports(type: String, parent: LinearLayoutCompat, reports: List<RecentReport>) {
        for (report in reports) {
            if (report.type == type) {
                // Inflated without a parent; the row is attached at the end by parent.addView.
                val layout = mInflater.inflate(R.layout.view_identity_hub_claimed_report, null)
                val textView = layout.findViewById<TextView>(R.id.titleTextView)
                val imageButton = layout.findViewById<ImageButton>(R.id.unclaim_button)

                when (report.type) {
                    "detailed_person_report" -> {
                        // Person rows show first and last name; the button unclaims with claim set
                        // to false, so claimReport sends an empty tag.
                        textView.text = "${report.firstName} ${report.lastName}"
                        imageButton.setOnClickListener {
                            claimReport(report.permalink, report.type, false, null)
                        }
                    }
                    "sex_offender_report" -> {
                        // Offender-location rows show the address parts joined with spaces. The
                        // tag picks the start icon: home, work and school have their own, while a
                        // null tag falls through to the generic locations icon, and a chevron is
                        // drawn at the end. A tag outside these four leaves the row without either
                        // icon.
                        textView.text = "${report.address} ${report.city} ${report.state} ${report.zipCode}"
                        if (listOf(
                                tagHome,
                                tagSchool,
                                tagWork,
                                tagOther
                            ).contains(report.tag)
                        ) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(), when (report.tag) {
                                        tagHome -> drawable.ic_home_id_hub
                                        tagWork -> drawable.ic_work_id_hub
                                        tagSchool -> drawable.ic_school_id_hub
                                        else -> drawable.ic_id_hub_feature_locations
                                    }
                                ), null,
                                ContextCompat.getDrawable(requireContext(), drawable.ic_id_hub_chevron), null
                            )
                        }
                        // For offender-location rows the button turns alert monitoring off instead
                        // of unclaiming the report.
                        imageButton.setOnClickListener { monitorReport(report.permalink, false) }
                    }
                    "dark_web_report" -> {
                        textView.text = report.email
                        // Dark web rows show only the email and cannot be removed from this
                        // screen.
                        imageButton.visibility = View.GONE
                    }
                    "reverse_phone_report" -> {
                        // Formats the stored number for the US region; if parsing throws, the raw
                        // stored value is shown, so an unparsable number still gets a row.
                        textView.text = try {
                            val number = phoneUtil.parse(report.phoneNumber, "US")
                            phoneUtil.formatInOriginalFormat(number, "US")
                        } catch (e: NumberParseException) {
                            report.phoneNumber
                        }
                        imageButton.setOnClickListener {
                            claimReport(report.permalink, report.type, false, null)
                        }
                    }
                    "social_network_report" -> {
                        textView.text = report.email
                        imageButton.setOnClickListener { claimReport(report.permalink, report.type, false, null) }
                    }
                    "username_report" -> {
                        textView.text = report.username
                        imageButton.setOnClickListener { claimReport(report.permalink, report.type, false, null) }
                    }
                    "vehicle_report" -> {
                        // The vehicle text depends on how the search was made: the VIN, year make
                        // model, or plate and state joined by a hyphen. Any other searchBy value
                        // leaves the text as the layout provides it.
                        when (report.searchBy) {
                            "vin" -> {
                                textView.text = report.vin
                            }
                            "ymm" -> {
                                textView.text = "${report.year} ${report.make} ${report.model}"
                            }
                            "plate" -> {
                                textView.text = "${report.licensePlate}-${report.state}"
                            }
                        }
                        imageButton.setOnClickListener { claimReport(report.permalink, report.type, false, null) }
                    }
                }

                textView.visibility = View.VISIBLE
                // A tap on the row opens the report. Here report.type equals the non-null type
                // argument, so the !! below cannot fail.
                layout.setOnClickListener {
                    if (report.type == "dark_web_report") {
                        (requireActivity() as MainActivity).selectDarkWebReportFragment()
                    } else {
                        val context: Context = requireContext()
                        Utils.launchReport(context, report.type!!, report.permalink, null, null)
                    }
                }
                parent.addView(layout)
            }
        }
    }

    /**
     * Decides from the counts last set by setClaimedReportCounts whether another report of this
     * type may be claimed: one person report, and two each of vehicle, social network, phone and
     * username reports; any other type, null included, is allowed. For example, with two claimed
     * phone reports phoneReportCount is 2, 2 < 2 is false, and the caller shows the limit dialog
     * instead of opening the search.
     */
    private fun allowedToClaimReport(type: String?): Boolean {
        return when (type) {
            "detailed_person_report" -> {
                personReportCount < 1
            }
            "vehicle_report" -> {
                vehicleReportCount < 2
            }
            "social_network_report" -> {
                emailReportCount < 2
            }
            "reverse_phone_report" -> {
                phoneReportCount < 2
            }
            "username_report" -> {
                usernameReportCount < 2
            }
            else -> {
                true
            }
        }
    }

    /**
     * Claims or unclaims a report, depending on claim, and shows a cancellable progress dialog
     * while the request runs. Every call in this file passes claim as false. Any response that
     * reaches onResponse restarts the whole refresh chain, whatever its status.
     */
    private fun claimReport(permalink: String?, type: String?, claim: Boolean, tag: String?) {
        if (Utils.isConnected(requireContext(), requireActivity().findViewById(R.id.id_hub_parent), null)) {


            if (claim) {
                showProgressDialog(getString(R.string.please_wait), getString(R.string.id_hub_toast_claiming), true)
            } else {
                showProgressDialog(getString(R.string.please_wait), getString(R.string.id_hub_toast_unclaiming), true)
            }

            val body = HashMap<String, Any>()
            // Builds the single tag field: an empty string when unclaiming; when claiming, the
            // given tag for a sex offender report if one is supplied, otherwise self.
            body["tag"] = if (claim) {
                if (type.equals("sex_offender_report", ignoreCase = true) && tag != null) {
                    tag
                } else {
                    "self"
                }
            } else {
                ""
            }

            // A null permalink sends nothing and shows the network error snackbar, just as a
            // failed connectivity check does.
            permalink?.let { id ->
                RetroFitSingleton.getInstance(requireContext()).elmeTiaService.claimReport(id, body)
                    .enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        // Callbacks can arrive after the fragment is detached; returning early
                        // avoids requireActivity and getString throwing.
                        if (!isAdded) return
                        // Reloads from the server whether or not the change succeeded, so the
                        // cards follow the server state; this runs before the dialog is hidden.
                        getClaimedReports()
                        hideProgressDialog()

                        if (response.isSuccessful) {
                            val body = response.body()
                            // A success snackbar appears only when the body's meta status is 200;
                            // an HTTP success carrying another status shows nothing.
                            if (body != null && body.meta?.getStatus(logTag) == 200) {
                                if (claim) {
                                    Utils.showSnackBarWithMessage(
                                        requireActivity().findViewById(R.id.id_hub_parent),
                                        getString(R.string.id_hub_message_claimed), null
                                    )
                                } else {
                                    Utils.showSnackBarWithMessage(
                                        requireActivity().findViewById(R.id.id_hub_parent),
                                        getString(R.string.id_hub_message_unclaimed), null
                                    )
                                }
                            }
                        } else {
                            // A 401 ends the session through MainActivity; any other HTTP error
                            // shows the claim or unclaim error message.
                            if (response.code() == 401) {
                                Utils.logWarning(logTag, "Client is unauthorized, will force log out.")
                                (requireActivity() as MainActivity).forceLogout()
                            } else {
                                if (claim) {
                                    Utils.showSnackBarWithMessage(
                                        requireActivity().findViewById(R.id.id_hub_parent),
                                        getString(R.string.id_hub_error_claiming), null
                                    )
                                } else {
                                    Utils.showSnackBarWithMessage(
                                        requireActivity().findViewById(R.id.id_hub_parent),
                                        getString(R.string.id_hub_error_unclaiming), null
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        if (!isAdded) return
                        // On a transport failure no refresh starts: the dialog is hidden and
                        // NetworkUtils reports the failure with the matching claim or unclaim
                        // message.
                        hideProgressDialog()
                        if (claim) {
                            NetworkUtils.handleFailure(
                                call.request(), requireContext(),
                                requireActivity().findViewById(R.id.id_hub_parent),
                                getString(R.string.id_hub_error_claiming), t
                            )
                        } else {
                            NetworkUtils.handleFailure(
                                call.request(), requireContext(),
                                requireActivity().findViewById(R.id.id_hub_parent),
                                getString(R.string.id_hub_error_unclaiming), t
                            )
                        }
                    }
                })
            } ?: run {
                Utils.showSnackBarWithError(
                    requireActivity().findViewById(R.id.id_hub_parent),
                    getString(R.string.error_network), null
                )
            }
        } else {
            Utils.showSnackBarWithError(
                requireActivity().findViewById(R.id.id_hub_parent),
                getString(R.string.error_network), null
            )
        }
    }

    /**
     * Logs the unauthorized response and hands logout to the activity; the refresh stages call it
     * with the MainActivity they already hold.
     */
    fun forceLogout(activity: MainActivity) {
        Utils.logWarning(logTag, "Client is unauthorized, will force log out.")
        activity.forceLogout()
    }

    /**
     * First stage of the refresh chain. It clears mReports, starts a new generation, shows the
     * progress bar and requests the claimed reports. Any response that passes the generation
     * check, successful or not, moves on to getDataBreaches; a transport failure or a failed
     * connectivity check ends the chain at this stage.
     */
    private fun getClaimedReports() {
        mReports.clear()
        // Incremented before any request, so every callback from an older chain sees a mismatch
        // from here on.
        val generation = ++refreshGeneration
        binding.progressBar.visibility = View.VISIBLE
        val activity = requireActivity() as MainActivity
        if (Utils.isConnected(activity, activity.coordinatorLayout, activity.anchorView)) {
            RetroFitSingleton.getInstance(requireActivity().applicationContext).elmeTiaService.getClaimedReports("claimed")
                .enqueue(object : Callback<ReportsResponse> {
                    override fun onResponse(call: Call<ReportsResponse>, response: Response<ReportsResponse>) {
                        // Drops the response if the fragment is gone or a newer refresh started
                        // after this request was sent.
                        if (!isAdded || generation != refreshGeneration) return
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.meta?.getStatus(logTag) == 200) {
                                if (body.reports.isNotEmpty()) {
                                    mReports.addAll(body.reports)
                                    // Counts come only from this first stage, so dark web and
                                    // offender-location reports appended later never affect the
                                    // claim limits.
                                    setClaimedReportCounts(mReports)
                                } else {
                                    // With no reports, adding an empty list leaves mReports empty
                                    // and the counts reset to zero.
                                    mReports.addAll(emptyList())
                                    setClaimedReportCounts((emptyList()))
                                }
                            } else {
                                showGenericError(activity)
                            }
                        } else {
                            if (response.code() == 401) {
                                forceLogout(activity)
                            } else {
                                showGenericError(activity)
                            }
                        }
                        getDataBreaches()
                    }

                    override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                        showFailureError(activity, call, t)
                    }
                })
        } else {
            showNetworkError(activity)
        }
    }

    /**
     * Third stage, reached only when the dark web list is not empty. It downloads the raw report
     * for permalink, turns its first email entry into a RecentReport of type dark_web_report with
     * that email's breach count, appends it to mReports and moves on to getMonitoredLocations. It
     * reuses the generation current at the call, not a new one.
     */
    private fun getDarkWebReport(permalink: String, activity: MainActivity) {
        val generation = refreshGeneration
        RetroFitSingleton.getInstance(requireActivity().applicationContext).elmeTiaService.getRawReport(
            permalink
        )
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    if (!isAdded || generation != refreshGeneration) return
                    if (response.isSuccessful) {
                        try {
                            // Reads supporting.emails[0].address and its meta.counts.breaches. For
                            // example, an entry whose meta.counts.breaches is 3 yields
                            // dataBreaches 3, which populateFeatures later shows in the breach
                            // box. A missing address or count, or a null body, throws into the
                            // catch below.
                            val report = Gson().fromJson(response.body()!!.string(), JsonObject::class.java)
                            val supporting = report.getAsJsonObject("supporting")
                            // A missing supporting object or emails array becomes an empty array
                            // instead of an error.
                            val emails = supporting?.getAsJsonArray("emails") ?: JsonArray()
                            if (!emails.isEmpty()) {
                                emails.get(0)?.let { email ->
                                    mReports.add(RecentReport().apply {
                                        this.permalink = permalink
                                        this.email = email.asJsonObject["address"].asString
                                        this.type = "dark_web_report"
                                        this.dataBreaches =
                                            email.asJsonObject["meta"].asJsonObject["counts"].asJsonObject["breaches"].asInt
                                    })
                                } ?: run {
                                    mReports.add(RecentReport().apply {
                                        this.permalink = permalink
                                        this.email = null
                                        this.type = "dark_web_report"
                                        this.dataBreaches = 0
                                    })
                                }
                                getMonitoredLocations()
                            } else {
                                // With no emails in the report, the entry falls back to the
                                // signed-in account's email and zero breaches.
                                mReports.add(RecentReport().apply {
                                    this.permalink = permalink
                                    this.email = PermissionUtils.getAccount(requireContext()).userInfo.email
                                    this.type = "dark_web_report"
                                    this.dataBreaches = 0
                                })
                                getMonitoredLocations()
                            }
                        } catch (e: Exception) {
                            // Any parsing failure is logged and handled like the no-email case, so
                            // the chain still reaches getMonitoredLocations.
                            Utils.logError(logTag, "Error getting dark web report", e)
                            mReports.add(RecentReport().apply {
                                this.permalink = permalink
                                this.email = PermissionUtils.getAccount(requireContext()).userInfo.email
                                this.type = "dark_web_report"
                                this.dataBreaches = 0
                            })
                            getMonitoredLocations()
                        }
                    } else {
                        // A non-successful response ends the chain here, and showResults is not
                        // reached.
                        if (response.code() == 401) {
                            forceLogout(activity)
                        } else {
                            showGenericError(activity)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    NetworkUtils.handleFailure(call.request(), activity.applicationContext,
                        activity.coordinatorLayout, "Error getting dark web report.", t
                    )
                }
            })
    }

    /**
     * Second stage. It lists the user's dark web reports; with at least one, the first of that
     * type goes to getDarkWebReport, otherwise the chain goes straight to getMonitoredLocations.
     */
    private fun getDataBreaches() {
        val activity = requireActivity() as MainActivity
        val generation = refreshGeneration
        if (Utils.isConnected(activity, activity.coordinatorLayout, activity.anchorView)) {
            RetroFitSingleton.getInstance(requireActivity().applicationContext).elmeTiaService.getClaimedReports(
                "dark_web_report"
            )
                .enqueue(object : Callback<ReportsResponse> {
                    override fun onResponse(call: Call<ReportsResponse>, response: Response<ReportsResponse>) {
                        if (!isAdded || generation != refreshGeneration) return
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.meta?.getStatus(logTag) == 200) {
                                if (body.reports.isNotEmpty()) {
                                    // Only the first report of type dark_web_report is loaded,
                                    // even when several are listed.
                                    val permalink =
                                        body.reports.filter { it.type == "dark_web_report" }[0].permalink

                                    permalink?.let {
                                        getDarkWebReport(it, activity)
                                    }
                                } else {
                                    getMonitoredLocations()
                                }
                            } else {
                                showGenericError(activity)
                            }
                        } else {
                            if (response.code() == 401) {
                                forceLogout(activity)
                            } else {
                                showGenericError(activity)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                        showFailureError(activity, call, t)
                    }
                })
        } else {
            showNetworkError(activity)
        }
    }

    /**
     * Last stage. It lists offender-location reports, keeps those tagged home, school, work or
     * untagged that also have alerts switched on, appends them to mReports and renders everything
     * through showResults.
     */
    fun getMonitoredLocations() {
        val activity = requireActivity() as MainActivity
        val generation = refreshGeneration
        if (Utils.isConnected(activity, activity.coordinatorLayout, activity.anchorView)) {
            RetroFitSingleton.getInstance(requireActivity().applicationContext).elmeTiaService.getClaimedReports(
                "sex_offender_report"
            )
                .enqueue(object : Callback<ReportsResponse> {
                    override fun onResponse(call: Call<ReportsResponse>, response: Response<ReportsResponse>) {
                        if (!isAdded || generation != refreshGeneration) return
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.meta?.getStatus(logTag) == 200) {
                                if (body.reports.isNotEmpty()) {
                                    // For example, reports tagged home with alerts on, school with
                                    // alerts off, and an unknown tag with alerts on leave only the
                                    // home report.
                                    val offenderReports = body.reports.filter {
                                        it.tag == tagHome || it.tag == tagSchool ||
                                                it.tag == tagWork || it.tag == tagOther
                                    }
                                    val isAlertMe = offenderReports.filter { it.isAlertMe }
                                    for (claimedOffenderAlerts in isAlertMe) {
                                        mReports.add(claimedOffenderAlerts)
                                    }
                                }
                            } else {
                                showGenericError(activity)
                            }
                            // Rendering runs for any successful HTTP response, even after the
                            // generic error for a non-200 meta status, so reports from earlier
                            // stages still show; an HTTP error response ends the chain without
                            // rendering.
                            showResults(mReports)
                        } else {
                            if (response.code() == 401) {
                                forceLogout(activity)
                            } else {
                                showGenericError(activity)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                        showFailureError(activity, call, t)
                    }
                })
        } else {
            showNetworkError(activity)
        }
    }

    /**
     * Does nothing while the activity is finishing. Marks the dialog cancellable before dismissing
     * it, and logs instead of throwing if dismissing fails.
     */
    private fun hideProgressDialog() {
        if (requireActivity().isFinishing) {
            return
        }

        try {
            mAppCompatProgressDialog?.let {
                it.setCancelable(true)
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            Utils.logError(logTag, "An error has occurred hiding progress dialog", e)
        }

    }

    /**
     * permalink is passed as both of the first two arguments. alertMeEnable is passed through as
     * the third. The dialog always shows the unclaiming text.
     */
    private fun monitorReport(permalink: String?, alertMeEnable: Boolean) {
        showProgressDialog(getString(R.string.please_wait), getString(R.string.id_hub_toast_unclaiming), true)
        RetroFitSingleton.getInstance(requireContext()).elmeTiaService.enableAlertMe(permalink, permalink,
            alertMeEnable
        )
            .enqueue(object : Callback<MonitorReportResponse> {
                override fun onResponse(
                    call: Call<MonitorReportResponse>,
                    response: Response<MonitorReportResponse>
                ) {
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // A successful change restarts the refresh chain, so the offender rows are
                        // rebuilt from the server's alert state.
                        getClaimedReports()
                    } else {
                        if (response.code() == 401) {
                            Utils.logWarning(logTag, "Client is unauthorized, will force log out.")
                            (requireActivity() as MainActivity).forceLogout()
                        } else {
                            // Any non-401 error is reported with the alert limit message, whatever
                            // its cause.
                            Utils.showSnackBarWithError(
                                requireActivity().findViewById(R.id.id_hub_parent),
                                getString(R.string.error_alert_me_limit), null
                            )
                        }
                    }
                    // Here the dialog is hidden after the response is handled; in onFailure it is
                    // hidden before the error is reported.
                    hideProgressDialog()
                }

                override fun onFailure(call: Call<MonitorReportResponse>, t: Throwable) {
                    if (!isAdded) return
                    hideProgressDialog()
                    NetworkUtils.handleFailure(call.request(), requireContext(),
                        requireActivity().findViewById(R.id.id_hub_parent),
                        "Error enabling/disabling report monitoring.", t
                    )
                }
            })
    }

    /**
     * Builds the seven feature cards each time the fragment is created. All start as setup
     * required except unclaimed money, which starts as completed; populateFeatures later changes a
     * status only for types found in the loaded reports.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val bundle = arguments
        mInflater = LayoutInflater.from(context)

        mSiteNames = resources.getStringArray(R.array.username_sites)
        listener = object : IdentityHubListener {
            override fun onCancelButtonClicked() {
            }

            override fun onSearchButtonClicked() {
                if (validateForm()) {
                    loginOrSearch()
                }
            }
        }

        // Cleared first, so running onCreate again on the same instance does not duplicate the
        // cards.
        mFeatures.clear()
        var icon = drawable.ic_id_hub_feature_person
        var title = getString(string.id_hub_feature_title_person)
        var status = setupRequired
        var buttonText = getString(string.id_hub_feature_button_another_person)
        var type = "detailed_person_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

        icon = drawable.ic_id_hub_feature_email
        title = getString(string.id_hub_feature_title_email)
        status = setupRequired
        buttonText = getString(string.id_hub_feature_button_another_email)
        type = "social_network_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

        icon = drawable.ic_id_hub_feature_phone
        title = getString(string.id_hub_feature_title_phone)
        status = setupRequired
        buttonText = getString(string.id_hub_feature_button_another_phone)
        type = "reverse_phone_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

        icon = drawable.ic_id_hub_feature_social
        title = getString(string.id_hub_feature_title_social)
        status = setupRequired
        buttonText = getString(string.id_hub_feature_button_another_social)
        type = "username_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

        icon = drawable.ic_id_hub_feature_data
        title = getString(string.id_hub_feature_title_data)
        status = setupRequired
        buttonText = getString(string.id_hub_feature_button_another_item)
        type = "dark_web_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

        icon = drawable.ic_id_hub_feature_unclaimed
        title = getString(string.id_hub_feature_title_unclaimed)
        // Unclaimed money begins completed, so its card shows the completed look with its button
        // hidden, and a tap opens the unclaimed money search even before any report exists.
        status = setupCompleted
        buttonText = getString(string.id_hub_feature_button_search_unclaimed_money)
        type = "unclaimed_money_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

        icon = drawable.ic_id_hub_feature_locations
        title = getString(string.id_hub_feature_title_locations)
        status = setupRequired
        buttonText = getString(string.id_hub_feature_button_another_location)
        type = "sex_offender_report"
        mFeatures.add(IdentityHubFeature(icon, title, status, false, buttonText, type, null))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already in the menu before inflating this screen's own menu.
        menu.clear()
        inflater.inflate(R.menu.search_id_hub, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater, not the inflater argument; binding is lateinit,
        // so the refresh code must not run before this.
        binding = FragmentSearchIdentityHubBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this@IdentityHubFragment.viewLifecycleOwner
        return binding.root
    }

    /**
     * Only the help item is handled here: it records an analytics event and opens the activity's
     * help dialog; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val retVal: Boolean
        val id: Int = item.itemId

        retVal = if (id == R.id.action_help) {
            TrackUtils.sendGAEvent(
                activity, getString(R.string.ga_category_menu),
                getString(R.string.ga_action_click), getString(R.string.ga_label_help), null, null
            )
            (activity as MainActivity?)!!.showHelpDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

        return retVal
    }

    /**
     * Starts a new refresh chain each time the fragment becomes visible, so returning from a
     * search or report screen reloads the cards.
     */
    override fun onStart() {
        super.onStart()
        getClaimedReports()
    }

    override fun resetErrors() {
    }

    override fun restoreFields() {
    }

    /**
     * Tints the given drawable in place with the field text color using SRC_ATOP.
     */
    fun setColorFilter(background: Drawable) {
        background.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.id_hub_field_text),
            PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Resets all six counters, then counts reports by type; types without a counter, such as dark
     * web or sex offender reports, are ignored. For example, two vehicle reports and one person
     * report give vehicleReportCount 2 and personReportCount 1, which blocks further claims of
     * both types.
     */
    private fun setClaimedReportCounts(reports: List<RecentReport>) {
        personReportCount = 0
        emailReportCount = 0
        phoneReportCount = 0
        propertyReportCount = 0
        usernameReportCount = 0
        vehicleReportCount = 0

        for (report in reports) {
            when (report.type) {
                "detailed_person_report" -> {
                    personReportCount += 1
                }
                "vehicle_report" -> {
                    vehicleReportCount += 1
                }
                "property_report" -> {
                    propertyReportCount += 1
                }
                "social_network_report" -> {
                    emailReportCount += 1
                }
                "reverse_phone_report" -> {
                    phoneReportCount += 1
                }
                "username_report" -> {
                    usernameReportCount += 1
                }
            }
        }
    }

    override fun loginOrSearch() {
    }

    /**
     * Rebuilds the feature list from scratch: one card per feature, each holding the reports of
     * its own type. A feature whose type is in claimedTypes becomes completed and expanded if it
     * has reports, otherwise setup required; other features keep their current status.
     * Setup-required cards open the feature's search on tap, while completed cards list their
     * reports and may offer a button gated by the claim limits.
     */
    private fun populateFeatures(features: List<IdentityHubFeature>, claimedTypes: List<String>, reports: List<RecentReport>) {
        // Removing the old cards first keeps repeated refreshes from stacking duplicate cards.
        binding.featuresLayout.removeAllViews()

        for (feature in features) {
            val layout = mInflater.inflate(R.layout.view_identity_hub_feature, null)
            val imageView = layout.findViewById<ImageView>(R.id.featureImageView)
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), feature.icon))
            val featureTitleTextView = layout.findViewById<TextView>(R.id.featureTitleTextView)
            featureTitleTextView.text = feature.title
            val button = layout.findViewById<Button>(R.id.featureButton)
            val claimedReports = ArrayList<RecentReport>()

            for (report in reports) {
                if (feature.type == report.type) {
                    claimedReports.add(report)
                }
            }
            feature.claimedReports = claimedReports

            if (claimedTypes.contains(feature.type)) {
                // For example, if dark web is in claimedTypes and the current reports hold one
                // dark web entry, the card becomes completed and expanded; if a later refresh
                // returns none, the same card drops back to setup required.
                feature.status = if (feature.claimedReports?.isNotEmpty() == true) {
                    feature.expanded = true
                    setupCompleted
                } else {
                    feature.expanded = false
                    setupRequired
                }
            }

            val claimedParent = layout.findViewById<LinearLayoutCompat>(R.id.claimedReportsLayout)

            when (feature.status) {
                setupRequired -> {
                    layout.findViewById<TextView>(R.id.featureStatusTextView)?.text = getString(string.id_hub_feature_setup_required)
                    layout.findViewById<ImageView>(R.id.featureToggleImageView)?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), drawable.ic_paywall_option_fake_radio_button_unselected)
                    )
                    claimedParent.visibility = View.GONE
                    button.visibility = View.GONE
                    // On a setup-required card the whole card opens the matching search screen,
                    // while the button and report list stay hidden.
                    layout.setOnClickListener {
                        when (feature.type) {
                            "detailed_person_report" -> {
                                (requireActivity() as MainActivity).selectPeopleSearchFragment(null, null, null, null, null,
                                    null)
                            }
                            "vehicle_report" -> {
                                (requireActivity() as MainActivity).selectVehicleLookupFragment()
                            }
                            "social_network_report" -> {
                                (requireActivity() as MainActivity).selectEmailSearchFragment(null)
                            }
                            "reverse_phone_report" -> {
                                (requireActivity() as MainActivity).selectPhoneSearchFragment(null)
                            }
                            "username_report" -> {
                                (requireActivity() as MainActivity).selectUsernameLookupFragment(null, null)
                            }
                            "sex_offender_report" -> {
                                (requireActivity() as MainActivity).selectSexOffenderSearchFragment(null)
                            }
                            "dark_web_report" -> {
                                (requireActivity() as MainActivity).selectDarkWebReportFragment()
                            }
                            "unclaimed_money_report" -> {
                                (requireActivity() as MainActivity).selectUnclaimedMoneyFragment(null, null, null)
                            }
                        }
                    }
                }
                setupCompleted -> {
                    layout.findViewById<TextView>(R.id.featureStatusTextView)?.text = getString(string.id_hub_feature_setup_completed)
                    layout.findViewById<ImageView>(R.id.featureToggleImageView)?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), drawable.ic_paywall_option_fake_radio_button_selected)
                    )
                    // A completed card body reacts to a tap only for unclaimed money; for every
                    // other type a tap on the body does nothing.
                    layout.setOnClickListener {
                        if (feature.type == "unclaimed_money_report") {
                            (requireActivity() as MainActivity).selectUnclaimedMoneyFragment(null, null, null)
                        }
                    }
                    claimedParent.visibility = View.VISIBLE
                    addClaimedReports(feature.type, claimedParent, claimedReports)
                    button.visibility = View.VISIBLE
                    button.text = feature.buttonText
                    // The button first checks the claim limit for the type and shows the limit
                    // dialog once it is reached; otherwise it opens the same search screen a
                    // setup-required card would.
                    button.setOnClickListener {
                        if (allowedToClaimReport(feature.type)) {
                            when (feature.type) {
                                "detailed_person_report" -> {
                                    (requireActivity() as MainActivity).selectPeopleSearchFragment(null, null, null, null,
                                        null, null)
                                }
                                "vehicle_report" -> {
                                    (requireActivity() as MainActivity).selectVehicleLookupFragment()
                                }
                                "social_network_report" -> {
                                    (requireActivity() as MainActivity).selectEmailSearchFragment(null)
                                }
                                "reverse_phone_report" -> {
                                    (requireActivity() as MainActivity).selectPhoneSearchFragment(null)
                                }
                                "username_report" -> {
                                    (requireActivity() as MainActivity).selectUsernameLookupFragment(null, null)
                                }
                                "sex_offender_report" -> {
                                    (requireActivity() as MainActivity).selectSexOffenderSearchFragment(null)
                                }
                                "dark_web_report" -> {
                                    (requireActivity() as MainActivity).selectDarkWebReportFragment()
                                }
                                "unclaimed_money_report" -> {
                                    (requireActivity() as MainActivity).selectUnclaimedMoneyFragment(null, null, null)
                                }
                            }
                        } else {
                            showCountLimitDialog(feature.type)
                        }
                    }

                    // The listener above is set for every type, but unclaimed money, person and
                    // dark web cards hide the button, so only the remaining types can start
                    // another search from here.
                    when (feature.type) {
                        "unclaimed_money_report" -> {
                            button.visibility = View.GONE
                        }
                        "detailed_person_report" -> {
                            button.visibility = View.GONE
                        }
                        "dark_web_report" -> {
                            val breachesLayout = layout.findViewById<ConstraintLayout>(R.id.breachesLayout)
                            breachesLayout.visibility = View.VISIBLE
                            val breachCountTextView = layout.findViewById<TextView>(R.id.breachCountTextView)

                            if (reports.isEmpty()) {
                                breachCountTextView.text = getString(string.id_hub_breach_count_none)
                            } else {
                                // This card is completed only when at least one dark web report
                                // was found for it, so the filter has a first element, and its
                                // dataBreaches picks the box style. For example, 3 shows the alert
                                // background and stroke color with a count of 3, while 0 shows the
                                // no-breaches style with a count of 0; a null count keeps the
                                // layout defaults.
                                val breaches = reports.filter { it.type == "dark_web_report" }[0].dataBreaches

                                breaches?.let {
                                    if (breaches > 0) {
                                        breachesLayout.background = ContextCompat.getDrawable(requireContext(), drawable.id_hub_breaches_background)
                                        breachesLayout.findViewById<ImageView>(R.id.breachesImageView).setImageDrawable(
                                            ContextCompat.getDrawable(requireContext(), drawable.ic_id_hub_breaches)
                                        )
                                        breachCountTextView.setTextColor(
                                            ContextCompat.getColor(requireContext(), color.id_hub_breaches_stroke))
                                        breachCountTextView.text = getString(string.id_hub_breach_count, breaches)
                                    } else {
                                        breachesLayout.findViewById<ImageView>(R.id.breachesImageView).setImageDrawable(
                                            ContextCompat.getDrawable(requireContext(), drawable.id_hub_no_breaches)
                                        )
                                        breachesLayout.background = ContextCompat.getDrawable(requireContext(), drawable.id_hub_breaches_background_no_breaches)
                                        breachCountTextView.setTextColor(
                                            ContextCompat.getColor(requireContext(),
                                                color.id_hub_no_breaches_stroke
                                            )
                                        )
                                        breachCountTextView.text = getString(string.id_hub_breach_count, breaches)
                                    }
                                }
                            }

                            button.visibility = View.GONE

                        }
                    }
                }
            }

            binding.featuresLayout.addView(layout)
        }
    }

    /**
     * Shows the limit dialog for a type. The type picks the term and number shown: person 1;
     * vehicle, email, phone and username 2; sex offender 3; any other type falls back to the
     * person term with 1. The title takes the limit and term, and the message takes the term
     * twice.
     */
    private fun showCountLimitDialog(type: String?) {
        var limit = 1
        var term = getString(string.id_hub_claim_limit_type_person)

        when (type) {
            "detailed_person_report" -> {
                term = getString(string.id_hub_claim_limit_type_person)
                limit = 1
            }
            "vehicle_report" -> {
                term = getString(string.id_hub_claim_limit_type_vehicle)
                limit = 2
            }
            "social_network_report" -> {
                term = getString(string.id_hub_claim_limit_type_email)
                limit = 2
            }
            "reverse_phone_report" -> {
                term = getString(string.id_hub_claim_limit_type_phone)
                limit = 2
            }
            "username_report" -> {
                term = getString(string.id_hub_claim_limit_type_username)
                limit = 2
            }
            "sex_offender_report" -> {
                term = getString(string.id_hub_claim_limit_type_neighborhood)
                limit = 3
            }
        }

        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_DialogOverlay)
            .setIcon(drawable.ic_error_outline)
            .setTitle(getString(string.id_hub_claim_limit_dialog_title, limit, term))
            .setMessage(getString(string.id_hub_claim_limit_dialog_message, term, term))
            .setPositiveButton(string.dialog_button_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .create()

        alertDialog.show()
    }

    /**
     * Shared transport-failure handler for the three report-list stages; it passes the failure to
     * NetworkUtils with a fixed message and does not restart the chain.
     */
    private fun showFailureError(activity: MainActivity, call: Call<ReportsResponse>, t: Throwable) {
        NetworkUtils.handleFailure(call.request(), activity.applicationContext, activity.coordinatorLayout,
            "Error getting reports.", t
        )
    }

    /**
     * Shows the unknown-error snackbar on the activity's coordinator layout and logs the failure;
     * each caller decides on its own whether the chain continues.
     */
    fun showGenericError(activity: MainActivity) {
        Utils.showSnackBarWithError(activity.coordinatorLayout, getString(string.error_unknown), activity.anchorView)
        Utils.logError(logTag, "Error getting identity hub reports, response unsuccessful", null)
    }

    /**
     * Shown when a stage finds no connection; that stage sends no request, so the chain stops
     * there.
     */
    private fun showNetworkError(activity: MainActivity) {
        Utils.showSnackBarWithError(activity.coordinatorLayout, getString(string.error_network), activity.anchorView)
    }

    /**
     * Inflates a fresh progress view, tints its spinner, sets title and message when they are not
     * empty, and shows the view in a new dialog that replaces mAppCompatProgressDialog. dismiss
     * decides whether the user can cancel it. Nothing happens while the activity is finishing.
     */
    private fun showProgressDialog(title: String, message: String, dismiss: Boolean) {
        if (requireActivity().isFinishing) {
            return
        }

        val progressDialogParent = LayoutInflater.from(requireContext()).inflate(R.layout.view_progress_dialog, null)

        // Set correct color to the ProgressBar's indeterminate drawable.
        val progressBarDrawable = progressDialogParent.findViewById<ProgressBar>(R.id.progress_bar)
            .indeterminateDrawable
        progressBarDrawable.setColorFilter(
            ContextCompat.getColor(requireContext(), color.progress_bar_indeterminate),
            PorterDuff.Mode.MULTIPLY)

        val textViewTitle = progressDialogParent.findViewById<TextView>(R.id.text_view_title)
        val textViewMessage = progressDialogParent.findViewById<TextView>(R.id.text_view_message)

        if (!TextUtils.isEmpty(title))
            textViewTitle.text = title

        if (!TextUtils.isEmpty(message)) {
            textViewMessage.text = message
        }

        mAppCompatProgressDialog = AppCompatDialog(requireContext(), R.style.AppTheme_DialogOverlay)
        mAppCompatProgressDialog!!.setContentView(progressDialogParent)
        mAppCompatProgressDialog!!.setCancelable(dismiss)

        if (!requireActivity().isFinishing) {
            if (!mAppCompatProgressDialog!!.isShowing) {
                mAppCompatProgressDialog!!.show()
            }
        }
    }

    /**
     * Hides the progress bar, records each known report type once in mClaimedFeatureTypes, then
     * hands the features, that list and the reports to populateFeatures. Unknown types are not
     * recorded here but still reach populateFeatures in reports.
     */
    private fun showResults(reports: List<RecentReport>) {
        binding.progressBar?.visibility = View.GONE
        for (report in reports) {
            when (report.type) {
                "dark_web_report" -> {
                    if (!mClaimedFeatureTypes.contains("dark_web_report")) {
                        mClaimedFeatureTypes.add("dark_web_report")
                    }
                }
                "detailed_person_report" -> {
                    if (!mClaimedFeatureTypes.contains("detailed_person_report")) {
                        mClaimedFeatureTypes.add("detailed_person_report")
                    }
                }
                "vehicle_report" -> {
                    if (!mClaimedFeatureTypes.contains("vehicle_report")) {
                        mClaimedFeatureTypes.add("vehicle_report")
                    }
                }
                "unclaimed_money_report" -> {
                    if (!mClaimedFeatureTypes.contains("unclaimed_money_report")) {
                        mClaimedFeatureTypes.add("unclaimed_money_report")
                    }
                }
                "social_network_report" -> {
                    if (!mClaimedFeatureTypes.contains("social_network_report")) {
                        mClaimedFeatureTypes.add("social_network_report")
                    }
                }
                "reverse_phone_report" -> {
                    if (!mClaimedFeatureTypes.contains("reverse_phone_report")) {
                        mClaimedFeatureTypes.add("reverse_phone_report")
                    }
                }
                "sex_offender_report" -> {
                    if (!mClaimedFeatureTypes.contains("sex_offender_report")) {
                        mClaimedFeatureTypes.add("sex_offender_report")
                    }
                }
                "username_report" -> {
                    if (!mClaimedFeatureTypes.contains("username_report")) {
                        mClaimedFeatureTypes.add("username_report")
                    }
                }
            }
        }

        populateFeatures(mFeatures, mClaimedFeatureTypes, reports)
    }

    override fun search() {
    }

    /**
     * Returns the same bundle instance every time, so changes made through the returned bundle are
     * seen by validateForm.
     */
    override fun searchParamsBundle(): Bundle {
        return paramBundle
    }

    override fun trackSearch() {
    }

    /**
     * Checks the fields for the type named in the search bundle: phone reports need a number valid
     * for the US, social network reports a valid email address, username reports a non-empty
     * username; any other type passes. Errors are set on the binding's input layouts, the first
     * layout with an error gets focus, and false is returned when any check fails.
     */
    protected override fun validateForm(): Boolean {
        var valid = true
        var error = false
        var focusView: View? = null
        hideKeyboard()
        resetErrors()

        val searchParams = searchParamsBundle()
        when (searchParams.getString("type")) {
            "reverse_phone_report" -> {
                val textInputLayout = mBinding.phoneTextInputLayout
                val phoneNumber = searchParams.getString("phone_number")
                if (TextUtils.isEmpty(phoneNumber)) {
                    textInputLayout.error = getString(string.validation_required_field)
                    if (!error) {
                        focusView = textInputLayout
                        error = true
                    }
                }

                // The parse check runs even when the number is empty; an empty value fails it, so
                // the invalid-number message replaces the required-field message on the same
                // layout.
                val isValidNumber = try {
                    val number = phoneUtil.parse(phoneNumber, "US")
                    phoneUtil.isValidNumberForRegion(number, "US")
                } catch (e: NumberParseException) {
                    false
                }

                if (!isValidNumber) {
                    textInputLayout.error = getString(string.validation_invalid_phone_number)
                    if (!error) {
                        focusView = textInputLayout
                        error = true
                    }
                }
            }
            "social_network_report" -> {
                val textInputLayout = mBinding.emailTextInputLayout
                val emailAddress = searchParams.getString("email_address")
                if (TextUtils.isEmpty(emailAddress)) {
                    textInputLayout.error = getString(string.validation_required_field)
                    if (!error) {
                        focusView = textInputLayout
                        error = true
                    }
                } else if (!Utils.isValidEmail(emailAddress)) {
                    textInputLayout.error = getString(string.validation_invalid_email_address)
                    if (!error) {
                        focusView = textInputLayout
                        error = true
                    }
                }
            }
            "username_report" -> {
                val textInputLayout = mBinding.usernameTextInputLayout
                if (TextUtils.isEmpty(searchParams.getString("username"))) {
                    textInputLayout.error = getString(string.validation_required_field)
                    if (!error) {
                        focusView = textInputLayout
                        error = true
                    }
                }
            }
        }

        // focusView is set together with error, so the !! holds whenever this branch runs; on
        // success the errors are reset a second time.
        if (error) {
            focusView!!.requestFocus()
            valid = false
        } else {
            resetErrors()
        }
        return valid
    }
}
