/*
 * Holds the state of a business teaser screen: it runs a business search and polls the backend for
 * a report permalink. setParamData stores the name, user code and state through the reducer.
 * onLoadData then reads them back from that state to run the search, so the parameters must be set
 * first. Search results go into ViewState through sendAction and onReduceState, while one-shot
 * navigation goes out through the events SingleLiveData. A 202 reply to the permalink request
 * schedules a delayed retry, and the current delay is kept in pollingRateInMillis between retries.
 */
package com.elmetia.android.business.ui.teaser

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.elmetia.android.R
import com.elmetia.android.base.BaseAction
import com.elmetia.android.base.BaseViewModel
import com.elmetia.android.base.BaseViewState
import com.elmetia.android.business.data.model.Business
import com.elmetia.android.business.data.model.BusinessAddress
import com.elmetia.android.business.data.model.BusinessCount
import com.elmetia.android.business.data.model.BusinessName
import com.elmetia.android.business.data.model.BusinessTeaserResponse
import com.elmetia.android.business.data.model.BusinessWebSite
import com.elmetia.android.business.domain.repository.BusinessSearchRepository
import com.elmetia.android.presenter.SingleLiveData
import com.elmetia.android.utils.Utils
import com.elmetia.android.viewmodel.ReportViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessTeaserViewModel :
    BaseViewModel<BusinessTeaserViewModel.ViewState, BusinessTeaserViewModel.Action>(ViewState()) {

    /**
     * Must be assigned before onLoadData or getReportPermalink runs, because both use it inside
     * their coroutines.
     */
    lateinit var repository: BusinessSearchRepository
    private val gson: Gson = GsonBuilder().create()
    private val events =
        SingleLiveData<BusinessTeaserFragmentState>()
    /**
     * Starting delay between permalink polls, read once from Firebase Remote Config when the view
     * model is created; a positive rate sent by the server replaces it for every later poll.
     */
    private var pollingRateInMillis: Long = FirebaseRemoteConfig
        .getInstance().getLong("default_report_polling_rate")


    /*
     * Poll business search as necessary.
     */
    private fun poll(domain: String, rate: Long) {
        try {
            // The retry is posted on the main looper, and getReportPermalink then starts its own
            // IO coroutine. The try/catch only covers scheduling; failures in the later request
            // reach that call's onError.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                Runnable {
                    // Make network request
                    getReportPermalink(domain)
                }, rate
            )
        } catch (e: Exception) {
            Utils.logError(ReportViewModel.TAG, "Error while polling report with domain $domain", e)
        }
    }

    /*
     * Get business address
     */
    fun getBusinessAddress(businessAddressList: List<BusinessAddress>?, context: Context): String {
        // Uses the full text of the first address only; a null or empty list inserts an empty
        // string into the label.
        return context.getString(
            R.string.location_label_teaser,
            businessAddressList?.firstOrNull()?.full ?: ""
        )
    }

    /*
     * Get business domain links
     */
    fun getBusinessDomain(websiteList: List<BusinessWebSite>?, context: Context): String {
        // Takes the first entry labelled "website" and passes its url as both format arguments of
        // business_teaser_link.
        val domain = websiteList?.firstOrNull { it.label == "website" }?.url ?: ""
        return context.getString(R.string.business_teaser_link, domain, domain)

    }

    /*
     * Get business domain
     */
    fun getBusinessDomain(websiteList: List<BusinessWebSite>?): String {
        // Unlike the overload above, this matches the "domain" label and returns the bare url, or
        // an empty string when none is found.
        return websiteList?.firstOrNull {
            it.label == "domain"
        }?.url ?: ""
    }

    /*
     * Get business name from the list
     */
    fun getBusinessName(businessNameList: List<BusinessName>?): String {
        return businessNameList?.firstOrNull()?.name ?: ""
    }

    /*
     * Get employees count with label
     */
    fun getEmployeesCount(count: BusinessCount, context: Context): String {
        // A null employee count gives an empty argument rather than the text "null".
        return context.getString(R.string.employees_label, count.employees?.toString() ?: "")
    }

    /*
     * Start polling the backend to retrieve results for a domain.
     */
    fun getReportPermalink(domain: String) {
        // Each call starts one request. Results come back through the callbacks, and a 202 reply
        // leads to another call through poll.
        viewModelScope.launch(Dispatchers.IO) {
            repository.run {
                getBusinessSearchPermalink(
                    domain,
                    onNext = { response ->
                        val statusCode = response?.code()
                        when (statusCode) {
                            HttpURLConnection.HTTP_OK -> {
                                // Report exists
                                response?.body()?.report?.permalink?.let {
                                    // A 200 reply without a permalink posts nothing and does not
                                    // set the error state.
                                    events.postValue(BusinessTeaserFragmentState.OpenDetailedBusinessReport(it))
                                }
                            }
                            HttpURLConnection.HTTP_ACCEPTED -> {
                                // The server rate is in seconds, so 1.5 becomes 1500.0 and is
                                // stored as 1500 ms; a missing or zero rate keeps the previous
                                // delay.
                                val rate = (response?.body()?.polling?.rate ?: 0.0) * 1000
                                if (rate > 0.0) {
                                    pollingRateInMillis = rate.toLong()
                                }
                                poll(domain, pollingRateInMillis)
                            }
                            // HTTP 426 Upgrade Required asks the screen to prompt for an app
                            // update instead of showing an error.
                            426 -> {
                                events.postValue(BusinessTeaserFragmentState.UpdateRequiredIntent)
                            }
                            else -> {
                                sendAction(Action.RequestError)
                            }
                        }
                    },
                    onError = {
                        sendAction(Action.RequestError)
                        Utils.logError(
                            ReportViewModel.TAG,
                            "Error while polling report with business search report",
                            it
                        )
                        it?.printStackTrace()
                    })
            }
        }

    }

    override fun onLoadData() {
        // RequestTeaserResults clears the error flag and sets isLoading before the search starts.
        super.onLoadData(); sendAction(Action.RequestTeaserResults)
        getTeaserResults()
    }


    /**
     * Must run before onLoadData, since getTeaserResults takes its query parameters from the state
     * this action writes.
     */
    fun setParamData(name: String, userCode: String, state: String?) {
        sendAction(
            Action.SetBusinessNameParam(
                name = name,
                userCode = userCode,
                state = state
            )
        )
    }


    fun getBusinessName(): String = getState().paramBusinessName

    /**
     * Each action returns a copy of the current state, so fields an action does not touch keep
     * their earlier values.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.RequestTeaserResults -> getState().copy(isError = false, isLoading = true)
        is Action.SetBusinessData -> getState().copy(
            isError = false,
            isLoading = false,
            businesses = viewAction.businesses,
            copyOfBusinesses = viewAction.businesses
        )
        is Action.RequestError -> getState().copy(isError = true, isLoading = false)
        is Action.SetBusinessNameParam -> getState().copy(
            isError = false,
            isLoading = false,
            paramBusinessName = viewAction.name,
            paramUserCode = viewAction.userCode,
            stateParam = viewAction.state
        )

    }

    /**
     * Maps the raw JSON text onto BusinessTeaserResponse with the shared Gson instance.
     */
    private fun getBusinessTeaserResponse(rawString: String): BusinessTeaserResponse {
        return gson.fromJson(rawString, BusinessTeaserResponse::class.java)
    }

    private fun getTeaserResults() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.run {
                getBusinessSearch(
                    queryParam = getState().paramBusinessName,
                    userCode = getState().paramUserCode,
                    state = getState().stateParam,
                    onNext = { response ->
                        val statusCode = response?.code()
                        when (statusCode) {
                            HttpURLConnection.HTTP_OK -> {
                                // The body is read as a raw string and parsed here, not by the
                                // repository; a missing body is passed on as an empty string.
                                val response = getBusinessTeaserResponse(response?.body()?.string() ?: "")
                                // The business list sits under entities.options in the response.
                                val businesses = response.entities.options.businesses
                                sendAction(Action.SetBusinessData(businesses))
                            }
                            426 -> {
                                events.postValue(BusinessTeaserFragmentState.UpdateRequiredIntent)
                            }
                            else -> {
                                sendAction(Action.RequestError)
                            }
                        }
                    },
                    onError = {
                        sendAction(Action.RequestError)
                        it?.printStackTrace()
                        Utils.logError(
                            ReportViewModel.TAG,
                            "Error while polling report",
                            it
                        )
                    })
            }
        }
    }

    /**
     * Single-shot events for the fragment: opening the detailed report or requiring an update.
     */
    fun getEvents(): SingleLiveData<BusinessTeaserFragmentState> {
        return events
    }

    fun getGson(): Gson {
        return gson
    }


    companion object {
        const val MAX_CHARS_TO_SHOW_FOR_DOMAIN: Int = 32
    }


    /**
     * isLoading defaults to true, so the screen starts in a loading state before any action
     * arrives.
     */
    data class ViewState(
        val isError: Boolean = false,
        val isLoading: Boolean = true,
        val paramBusinessName: String = "",
        val paramUserCode: String = "",
        val stateParam: String? = null,
        val businesses: List<Business>? = emptyList(),
        val copyOfBusinesses: List<Business>? = emptyList()
    ) : BaseViewState

    /**
     * Each action matches one branch of onReduceState. RequestTeaserResults and RequestError
     * change only the loading and error flags.
     */
    sealed class Action : BaseAction {
        object RequestTeaserResults : Action()
        class SetBusinessNameParam(
            val name: String,
            val userCode: String,
            val state: String?
        ) : Action()

        class SetBusinessData(val businesses: List<Business>) : Action()
        object RequestError : Action()
    }


}
