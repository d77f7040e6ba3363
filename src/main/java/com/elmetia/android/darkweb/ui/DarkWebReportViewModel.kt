/*
 * Drives the dark web report screen. getDarkWebReport marks both sections as loading, then fetches
 * the user's report permalink and the overall breach list in separate IO coroutines. Each
 * repository callback branches on the HTTP status code. It then reduces a new ViewState through
 * sendAction, posts a one-off event, or reschedules itself on the main looper while the server
 * answers 202. pollingRateInMillis is shared by both polling loops and is overwritten whenever a
 * 202 body carries a positive rate. onReduceState maps each Action onto a copy of the current
 * state, so each result changes only the flags and lists named in its branch.
 */
package com.elmetia.android.darkweb.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetia.android.base.BaseAction
import com.elmetia.android.base.BaseViewModel
import com.elmetia.android.base.BaseViewState
import com.elmetia.android.darkweb.data.model.Breach
import com.elmetia.android.darkweb.data.model.DarkWebReportResponse
import com.elmetia.android.darkweb.data.model.DarkWebReportsResponse
import com.elmetia.android.darkweb.domain.model.ExpandableBreach
import com.elmetia.android.darkweb.domain.model.ExpandableFaq
import com.elmetia.android.darkweb.domain.repository.DarkWebReportRepository
import com.elmetia.android.presenter.SingleLiveData
import com.elmetia.android.utils.Utils
import com.elmetia.android.viewmodel.ReportViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DarkWebReportViewModel : BaseViewModel<DarkWebReportViewModel.ViewState, DarkWebReportViewModel.Action>(ViewState()) {
    /**
     * Must be assigned before any request method runs, because reading a lateinit property before
     * assignment throws.
     */
    lateinit var repository: DarkWebReportRepository
    /**
     * Carries one-off events for the fragment, such as the update-required intent; postValue is
     * used because the callbacks run in IO coroutines.
     */
    val events = SingleLiveData<DarkWebFragmentViewState>()
    val gson: Gson = GsonBuilder().create()
    /**
     * Starting delay between polls, read once from Firebase Remote Config when the view model is
     * built, and replaced whenever a 202 response supplies a positive rate.
     */
    private var pollingRateInMillis: Long = FirebaseRemoteConfig.getInstance().getLong("default_report_polling_rate")
    val visible = MutableLiveData(false)

    companion object {
        @JvmField
        val TAG: String = DarkWebReportViewModel::class.java.simpleName
    }

    /** Sorts the overall breaches in descending order, by pwnCount
     *  when [isBVFullEnabled] is set and by breach date otherwise,
     *  and keeps only the first 10.
     */
    private fun filterOverallBreachesToDisplay(breaches: List<Breach>, isBVFullEnabled: Boolean) = if (isBVFullEnabled) {
        breaches.sortedByDescending { it.pwnCount }.take(10)
    } else {
        // Kotlin orders null keys below any date, so breaches without a breach date end up last
        // and are the first to fall outside the ten.
        breaches.sortedByDescending { it.breachDate?.full }.take(10)
    }

    /**
     * Schedules one more getReport call for the same permalink after pollDelay milliseconds; every
     * 202 answer calls this again, so the loop runs until some other status or a failure arrives.
     */
    private fun poll(permalink: String, pollDelay: Long) {
        try {
            // Posts on the main looper, so the next poll is scheduled whatever thread the
            // repository callback runs on.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ getReport(permalink) }, pollDelay)
        } catch (e: Exception) {
            Utils.logError(ReportViewModel.TAG, "Error while polling report with permalink $permalink", e)
        }
    }

    /**
     * Same delayed rescheduling for the permalink lookup, repeated for as long as
     * getDarkReportPermalink keeps receiving 202.
     */
    private fun pollPermalink(pollDelay: Long) {
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ getDarkReportPermalink() }, pollDelay)
        } catch (e: Exception) {
            Utils.logError(ReportViewModel.TAG, "Error while polling report with dark web report permalink", e)
        }
    }

    /**
     * Asks the repository to claim the report at permalink; only the failure callback changes
     * state, setting the personal section's error flag.
     */
    fun claimReport(permalink: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.claimReport(permalink, {
                val responseCode = it?.code()
                "HTTP status code: $responseCode"
            }, {
                sendAction(Action.RequestError)
                Utils.logError(ReportViewModel.TAG,
                        "Error while polling report with dark web report", it)
                it?.printStackTrace()
            })
        }
    }

    /**
     * Sets both loading flags first so the fragment can show progress, then starts the personal
     * and overall requests, which run independently and may finish in either order.
     */
    fun getDarkWebReport() {
        sendAction(Action.RequestDarkWebReport)
        getDarkReportPermalink()
        getOverallReport()  // Get all the breaches
    }

    /**
     * Fetches one report by permalink and turns its status into an Action; 202 means the report is
     * not ready yet, so the same permalink is polled again.
     */
    fun getReport(permalink: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReport(permalink, {
                val responseCode = it?.code()
                val message = "HTTP status code: $responseCode"
                when (responseCode) {
                    200 -> {
                        val responseBody = it?.body()
                        val responseBodyAsString = responseBody?.string() ?: ""
                        val report = getDarkWebReportResponse(responseBodyAsString)
                        // Only the first email entry of the supporting data is read; a missing
                        // body, email list or breaches list yields an empty list, so the screen
                        // shows no breaches instead of an error.
                        val breaches = report.supporting?.emails?.firstOrNull()?.breaches ?: emptyList()
                        sendAction(Action.DarkWebReportSuccess(breaches))
                    }
                    426 -> {
                        // Here 426 goes out as a navigation event and leaves the state untouched,
                        // unlike the permalink lookup, which records it in the state.
                        events.postValue(DarkWebFragmentViewState.UpdateRequiredIntent)
                    }
                    401,
                    403,
                    429,
                    451 -> {
                        sendAction(Action.RequestError)
                    }
                    202 -> {
                        val responseBody = it?.body()
                        val responseBodyAsString = responseBody?.string() ?: ""
                        val responseObj = getDarkWebReportResponse(responseBodyAsString)
                        // Example: a rate of 2.5 seconds becomes 2500 ms; a missing or zero rate
                        // keeps the previous delay, initially the remote config default.
                        if ((responseObj.polling?.rate ?: 0.0) > 0) {
                            pollingRateInMillis = (responseObj.polling?.rate?.times(1000))?.toLong() ?: 0
                        }
                        poll(permalink, pollingRateInMillis)
                    }
                    else -> {
                        sendAction(Action.RequestError)
                    }
                }
            }, {
                sendAction(Action.RequestError)
                Utils.logError(ReportViewModel.TAG,
                        "Error while polling report with dark web report", it)
                it?.printStackTrace()
            })
        }
    }

    /**
     * Converts the top ten breaches into expandable rows and publishes them as the displayed list;
     * the overall success branch calls this with isBVFullEnabled set, so there the ranking is by
     * pwnCount.
     */
    fun setOverallBreachesToDisplay(overallBreaches: List<Breach>, isBVFullEnabled: Boolean) {
        val breachesToDisplay = filterOverallBreachesToDisplay(overallBreaches, isBVFullEnabled)
        val expandedBreaches = mutableListOf<ExpandableBreach>()
        // Each of the up to ten breaches is wrapped in its own ExpandableBreach, keeping the
        // sorted order.
        breachesToDisplay.map { breach ->
            expandedBreaches.add(ExpandableBreach(breach))
        }
        sendAction(Action.DarkWebReportOverallToDisplay(expandedBreaches))
    }

    /**
     * Parses the raw body with the shared Gson instance; both polling and final reports go through
     * this.
     */
    private fun getDarkWebReportResponse(responseAsString: String): DarkWebReportResponse {
        return gson.fromJson(responseAsString, DarkWebReportResponse::class.java)
    }

    private fun getDarkWebPermalinkResponse(responseAsString: String): DarkWebReportsResponse {
        return gson.fromJson(responseAsString, DarkWebReportsResponse::class.java)
    }

    /**
     * Looks up the user's reports. A 200 with at least one report continues into getReport for the
     * first permalink, and a 202 repeats this lookup after the polling delay.
     */
    private fun getDarkReportPermalink() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDarkReportPermalink({
                val responseCode = it?.code()
                val message = "HTTP status code: $responseCode"
                when (responseCode) {
                    202 -> {
                        val responseBody = it?.body()
                        val responseBodyAsString = responseBody?.string() ?: ""
                        val responseObj = getDarkWebPermalinkResponse(responseBodyAsString)
                        if ((responseObj.polling?.rate ?: 0.0) > 0) {
                            pollingRateInMillis = (responseObj.polling?.rate?.times(1000))?.toLong() ?: 0
                        }
                        pollPermalink(pollingRateInMillis)
                    }
                    426 -> {
                        // Records the upgrade requirement in the state and clears isLoading, so
                        // the personal section stops its progress indicator.
                        sendAction(Action.UpgradeRequiredError)
                    }
                    200 -> {
                        val responseBody = it?.body()
                        val responseBodyAsString = responseBody?.string() ?: ""
                        val reports = getDarkWebPermalinkResponse(responseBodyAsString).reports
                        // A missing or empty report list counts as success with no breaches, so
                        // the screen shows an empty result rather than an error.
                        if (!reports.isNullOrEmpty()) {
                            getReport(reports.firstOrNull()?.permalink ?: "")
                        } else {
                            sendAction(Action.DarkWebReportSuccess(emptyList()))
                        }
                    }
                    // These statuses and any other unhandled one lead to the same error action.
                    401,
                    403,
                    429,
                    451 -> {
                        sendAction(Action.RequestError)
                    }
                    else -> {
                        sendAction(Action.RequestError)
                    }
                }
            }, {
                sendAction(Action.RequestError)
                Utils.logError(ReportViewModel.TAG,
                        "Error while polling report with dark web report permalink", it)
                it?.printStackTrace()
            })
        }
    }

    /**
     * Fetches the overall breach list; errors here touch only the overall flags, so the personal
     * section keeps its own loading and error state.
     */
    private fun getOverallReport() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDarkWebOverallReports({
                val responseCode = it?.code()
                val message = "HTTP status code: $responseCode"
                when (responseCode) {
                    200 -> {
                        val responseBody = it?.body()
                        val responseBodyAsString = responseBody?.string() ?: ""
                        val report = getDarkWebReportResponse(responseBodyAsString)
                        val breaches = report.supporting?.emails?.firstOrNull()?.breaches ?: emptyList()
                        sendAction(Action.DarkWebReportOverallSuccess(breaches))

                        // Runs right after the full list is stored, sending a second action that
                        // sets the displayed top ten.
                        setOverallBreachesToDisplay(breaches, true)
                    }
                    426 -> {
                        events.postValue(DarkWebFragmentViewState.UpdateRequiredIntent)
                    }
                    401,
                    429,
                    451 -> {
                        sendAction(Action.OverallRequestError)
                    }
                    else -> {
                        sendAction(Action.OverallRequestError)
                    }
                }
            }, {
                sendAction(Action.OverallRequestError)
                it?.printStackTrace()
                Utils.logError(ReportViewModel.TAG,
                        "Error while polling report with dark web general report", it)
            })
        }
    }

    /**
     * Sums pwnCount over all breaches, counting null as zero, and formats with grouping
     * separators; for example counts 1200 and 3000000 give "3,001,200". String.format uses the
     * default locale, so the separator character depends on the device.
     */
    fun getBreachedAccounts(breaches: List<Breach>?): String {
        val breachedAccounts: BigInteger? = breaches?.let {
            var total: BigInteger = BigInteger.valueOf(0)
            it.forEach { breach ->
                total = total.add(breach.pwnCount ?: BigInteger.valueOf(0))
            }
            total
        }
        return String.format("%,d", breachedAccounts)
    }

    fun getPawnCountFormatted(pwnCount: BigInteger?): String {
        // Same formatting for a single count, with null shown as 0.
        return String.format("%,d", pwnCount ?: BigInteger.valueOf(0))
    }

    /**
     * Holds separate loading and error flags for the personal and overall sections; faqItems is
     * filled from static data when the state is first created.
     */
    data class ViewState(
        val isError: Boolean                               = false,
        val isLoading: Boolean                             = false,
        val isOverallError: Boolean                        = false,
        val isOverallLoading: Boolean                      = false,
        val upgradeRequired: Boolean                       = false,
        val breaches: List<Breach>                         = emptyList(),
        val overallBreaches: List<Breach>                  = emptyList(),
        val overallBreachesDisplayed: List<ExpandableBreach> = emptyList(),
        val faqItems: List<ExpandableFaq>                  = ExpandableFaq.getDarkWebFAQData(),
    ) : BaseViewState

    /**
     * RequestDarkWebReport opens both sections, and each other action settles one of them or
     * updates a list.
     */
    sealed class Action : BaseAction {
        object RequestError : Action()
        object OverallRequestError : Action()
        object RequestDarkWebReport : Action()
        object UpgradeRequiredError : Action()
        class DarkWebReportSuccess(val breaches: List<Breach>) : Action()
        class DarkWebReportOverallSuccess(val overallBreaches: List<Breach>) : Action()
        class DarkWebReportOverallToDisplay(val overallBreaches: List<ExpandableBreach>) : Action()
    }

    /**
     * Each branch copies getState(), so fields it does not name keep their current values; for
     * example RequestError leaves breaches from an earlier success in place.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.RequestDarkWebReport -> {
                getState().copy(
                    isError = false,
                    isLoading = true,
                    isOverallError = false,
                    isOverallLoading = true
                )
            }
            is Action.RequestError -> {
                getState().copy(isError = true, isLoading = false)
            }
            is Action.OverallRequestError -> {
                getState().copy(isOverallError = true, isOverallLoading = false)
            }
            is Action.DarkWebReportSuccess -> {
                getState().copy(isError = false, isLoading = false, breaches = viewAction.breaches)
            }
            is Action.DarkWebReportOverallSuccess -> {
                getState().copy(isOverallError = false, isOverallLoading = false, overallBreaches = viewAction.overallBreaches)
            }
            is Action.UpgradeRequiredError -> {
                // isError is not touched here, so an earlier error flag stays as it was.
                getState().copy(isLoading = false, upgradeRequired = true)
            }
            is Action.DarkWebReportOverallToDisplay -> {
                // Only the display list changes; the overall flags were already cleared by
                // DarkWebReportOverallSuccess.
                getState().copy(overallBreachesDisplayed = viewAction.overallBreaches)
            }
        }
    }
}
