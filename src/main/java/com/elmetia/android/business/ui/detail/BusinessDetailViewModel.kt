/*
 * Backs a business detail screen: it loads a report for a permalink through the repository, turns
 * the server's answer into immutable ViewState copies via onReduceState, and exposes formatting
 * helpers that turn model objects into display strings and visibility flags. A 202 answer makes
 * the model poll again after a delay, a 200 answer fills the state, 426 raises a one-shot update
 * event, and anything else flags an error. The full employee list is kept in copyOfEmployees so
 * the filter methods can always narrow from the complete set. getDetailedReport reads the
 * permalink from state, so setParamData has to have been sent before a request starts.
 */
package com.elmetia.android.business.ui.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetia.android.R
import com.elmetia.android.ancestry.ui.extensions.ordinalOf
import com.elmetia.android.base.BaseAction
import com.elmetia.android.base.BaseViewModel
import com.elmetia.android.base.BaseViewState
import com.elmetia.android.business.data.model.Business
import com.elmetia.android.business.data.model.BusinessAddress
import com.elmetia.android.business.data.model.BusinessEmployee
import com.elmetia.android.business.data.model.BusinessFounded
import com.elmetia.android.business.data.model.BusinessName
import com.elmetia.android.business.data.model.BusinessTeaserResponse
import com.elmetia.android.business.data.model.BusinessTraffic
import com.elmetia.android.business.data.model.BusinessWebSite
import com.elmetia.android.business.data.model.HistoricalBios
import com.elmetia.android.business.domain.repository.BusinessSearchRepository
import com.elmetia.android.capitalizeWords
import com.elmetia.android.presenter.SingleLiveData
import com.elmetia.android.utils.Utils
import com.elmetia.android.viewmodel.ReportViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import java.net.HttpURLConnection
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessDetailViewModel: BaseViewModel<BusinessDetailViewModel.ViewState, BusinessDetailViewModel.Action>(
    initialState = ViewState()
) {

    companion object {
        const val SOCIAL_SITE_FACEBOOK = "facebook"
        const val SOCIAL_SITE_TWITTER = "twitter"
        const val SOCIAL_SITE_LINKEDIN = "linkedin"
        const val SOCIAL_SITE_YOUTUBE = "youtube"
        const val SOCIAL_SITE_TIKTOK = "tiktok"
        const val SOCIAL_SITE_INSTAGRAM = "instagram"
        const val MAX_ITEMS_TO_SHOW_EMPLOYEE = 3
        const val COUNTRY_SEARCH = "United States"
        const val EMPTY_VAL = "N/A"
    }

    val gson = GsonBuilder().create()
    /**
     * Delay between polls, seeded from remote config and replaced whenever a 202 body carries a
     * positive rate; the new value persists for later polls.
     */
    private var pollingRateInMillis: Long = FirebaseRemoteConfig.getInstance().getLong("default_report_polling_rate")
    /**
     * One-shot events the screen consumes for navigation and intents (phone, email, update
     * required).
     */
    val events = SingleLiveData<BusinessDetailState>()

    /**
     * Text currently entered in the three filter inputs; clearFilters resets them to empty.
     */
    val filterName = MutableLiveData("")
    val filterLastName = MutableLiveData("")
    val filterJobTitle = MutableLiveData("")

    /**
     * Bottom sheet state observed by the view; starts hidden and is driven by
     * toggleFilterBottomSheet.
     */
    val behaviorState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

    /**
     * Must be assigned before onLoadData or getDetailedReport runs, otherwise reading the lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var repository: BusinessSearchRepository //Setter Injection


    /**
     * The loading state is sent first so the screen shows progress while the request is in flight.
     */
    override fun onLoadData() {
        super.onLoadData()
        sendAction(Action.RequestDetailedReport)
        getDetailedReport()
    }

    /**
     * SetBusinessData writes the employee list to both employees and copyOfEmployees;
     * FilterEmployees replaces only employees, so the unfiltered list survives every filter pass.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.RequestError -> state.copy(isError = true, isLoading = false)
        is Action.RequestDetailedReport -> state.copy(isError = false, isLoading = true)
        is Action.SetParamData -> state.copy(
            isError = false,
            isLoading = false,
            paramPermalink = viewAction.permalink,
            paramFromRecent = viewAction.isRecent
        )
        is Action.SetBusinessData -> state.copy(
            isError = false,
            isLoading = false,
            business = viewAction.business,
            contactItems = viewAction.contacts,
            socialNetworkItems = viewAction.socialNetworkItems,
            employees = viewAction.employees,
            copyOfEmployees = viewAction.employees
        )
        is Action.FilterEmployees -> state.copy(employees = viewAction.employees)
        is Action.SetDisabledBackground -> state.copy(showDisabledBackground = viewAction.show)
    }

    fun getFromRecent(): Boolean {
        return state.paramFromRecent
    }

    fun getPermalink(): String {
        return state.paramPermalink
    }

    fun setParamData(permalink: String, fromRecent: Boolean) {
        sendAction(Action.SetParamData(permalink, fromRecent))
    }

    /**
     * Only the first name entry is used; a null or empty list gives an empty string.
     */
    fun getBusinessName(names: List<BusinessName>?): String {
        return if (names.isNullOrEmpty()) {
            ""
        } else {
            names.first().name.orEmpty()
        }

    }

    fun getBusinessDomain(website: BusinessWebSite, context: Context): String {
        val domain = website.url.orEmpty()
        // The domain is passed twice because the link resource takes it as two format arguments.
        return context.getString(R.string.business_teaser_link, domain, domain)
    }

    fun getBusinessDomain(domains: List<BusinessWebSite>?, context: Context): String {
        // Picks the first entry labelled exactly "website"; with none, an empty domain is still
        // formatted into the link.
        var domain = domains?.find { it.label == "website" }?.url.orEmpty()
        return context.getString(R.string.business_teaser_link, domain, domain)
    }

    fun getBusinessLocation(addresses: List<BusinessAddress>?): String {
        // Folds the addresses pairwise with BusinessAddress.Compare.max, so the result is
        // whichever address that comparison keeps after visiting every entry; a null or empty
        // list, or a null full text, gives EMPTY_VAL.
        val maxAddress = if (!addresses.isNullOrEmpty()) addresses?.reduce { acc: BusinessAddress, businessAddress: BusinessAddress ->
            BusinessAddress.Compare.max(
                acc,
                businessAddress
            )
        } else null

        return maxAddress?.full ?: EMPTY_VAL
    }

    fun getBusinessImageURL(business: Business?): String {
        if (business == null || business.images.isNullOrEmpty()) {
            return ""
        }
        // Returns an empty string unless at least one image has source "logo"; the first image's
        // URL is used only when that logo's URL is null.
        return if (business.images!!.none { it.source == "logo" }) {
            ""
        } else {
            business.images!!.firstOrNull {
                it.source == "logo"
            }?.url ?: business.images!!.firstOrNull()?.url ?: ""
        }
    }

    private fun getBusinessResponse(rawResponse: String?): BusinessTeaserResponse {
        return gson.fromJson(rawResponse, BusinessTeaserResponse::class.java)
    }

    fun getDetailedReport(){
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; the first lambda handles any HTTP response, the second
            // handles a failed call.
            repository.getBusinessSearchDetail(
                getPermalink(),
                {
                    val statusCode = it?.code()
                    when(statusCode) {
                        // 202 means the report is not ready yet, so the body may carry a polling
                        // rate in seconds before another request is scheduled.
                        HttpURLConnection.HTTP_ACCEPTED -> {
                            val rawResponse = it?.body()?.string() ?: ""
                            val response = getBusinessResponse(rawResponse)
                            response.polling?.let { polling ->
                                val rate = polling.rate ?: 0.0
                                if (rate > 0) {
                                    // Seconds become milliseconds, e.g. a rate of 1.5 gives 1500;
                                    // a missing or zero rate keeps the previous delay.
                                    pollingRateInMillis = (rate *1000).toLong()
                                }
                            }
                            // Polling is scheduled even when the body has no polling object, using
                            // whatever delay is current.
                            poll(pollingRateInMillis)
                        }
                        HttpURLConnection.HTTP_OK -> {
                            val rawResponse = it?.body()?.string() ?: ""
                            val response = getBusinessResponse(rawResponse)
                            // Only the first business is shown; if none exists the state gets a
                            // null business and empty lists.
                            val business = response.entities.businesses?.firstOrNull()
                            val employees = business?.employees ?: listOf()
                            val contact = business?.getContactWithoutSocial() ?: listOf()
                            val socials = business?.getSocialNetworks() ?: listOf()
                            sendAction(Action.SetBusinessData(
                                business = business,
                                employees = employees,
                                contacts = contact,
                                socialNetworkItems = socials
                            ))
                        }
                        // Status 426 asks the screen to require an app update instead of showing
                        // an error.
                        426 -> {
                            events.postValue(BusinessDetailState.UpdateRequiredIntent)
                        }
                        else -> {
                            sendAction(Action.RequestError)
                        }
                    }

                },
                {
                    sendAction(Action.RequestError)
                    Utils.logError(ReportViewModel.TAG, "Error while polling report with business search report", it)
                    it?.printStackTrace()
                }
            )
        }
    }

    /**
     * Posts a fresh getDetailedReport on the main looper after the delay; each 202 answer
     * schedules exactly one more request, so polling stops on the first non-202 result.
     */
    private fun poll(initialDelayMS: Long) {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                getDetailedReport()
            }, initialDelayMS)
        } catch (e: Exception) {
            Utils.logError(ReportViewModel.TAG, "Error while polling detailed business report", e)
        }
    }

    fun getBusinessFounded(founded: BusinessFounded?): String {
        return founded?.full ?: EMPTY_VAL
    }

    /**
     * Yields EMPTY_VAL unless some entry has place "United States"; then that entry's position is
     * joined to its ordinalOf suffix, and the first entry's position is used only when the
     * matching entry's position is null.
     */
    fun getBusinessRanking(traffics: List<BusinessTraffic>?): String {
        val ranking = if (traffics.isNullOrEmpty() || traffics.find { it.place == COUNTRY_SEARCH } == null) {
            EMPTY_VAL
        } else {
            val suffix = traffics.find {
                it.place == COUNTRY_SEARCH //prefer United States
            }?.position?.ordinalOf() ?: traffics.firstOrNull()?.position?.ordinalOf().orEmpty()
            "${traffics.find {
                    it.place == COUNTRY_SEARCH
                }?.position
                ?: traffics.firstOrNull()?.position ?: EMPTY_VAL}$suffix"
        }
        return ranking
    }

    fun getBusinessAbout(historicalBios: List<HistoricalBios>?): String {
        return historicalBios?.firstOrNull()?.description ?: EMPTY_VAL
    }

    /**
     * True only once loading finished without error and the list has at least one employee.
     */
    fun getEmployeesVisibility(
        list: List<BusinessEmployee>?,
        isError: Boolean,
        isLoading: Boolean
    ): Boolean {
        return (!isError && !isLoading) && (!list.isNullOrEmpty())
    }

    /**
     * Same rule as the employee flag, applied to social network entries.
     */
    fun getSocialNetVisibility(
        list: List<BusinessWebSite>?,
        isError: Boolean,
        isLoading: Boolean
    ): Boolean {
        return (!isError && !isLoading) && (!list.isNullOrEmpty())
    }

    fun getSocialName(businessWebSite: BusinessWebSite?): String {
        return businessWebSite?.label?.capitalizeWords() ?: ""
    }

    fun getSocialIcon(businessWebSite: BusinessWebSite?, context: Context): Drawable? {
        // Labels are matched exactly against the lowercase constants; a null or unknown label
        // falls back to the generic business icon.
        return when (businessWebSite?.label.orEmpty()) {
            SOCIAL_SITE_FACEBOOK -> {
                ContextCompat.getDrawable(context,
                    R.drawable.ic_facebook_icon
                )
            }

            SOCIAL_SITE_TWITTER -> {
                ContextCompat.getDrawable(context,
                    R.drawable.ic_twitter_icon
                )
            }

            SOCIAL_SITE_LINKEDIN -> {
                ContextCompat.getDrawable(context,
                    R.drawable.ic_linkedin_icon
                )
            }

            SOCIAL_SITE_YOUTUBE -> {
                ContextCompat.getDrawable(context,
                    R.drawable.ic_youtube_icon
                )
            }

            SOCIAL_SITE_TIKTOK -> {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_tiktok_icon
                )
            }

            SOCIAL_SITE_INSTAGRAM -> {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_instagram_icon
                )
            }

            else -> {
                ContextCompat.getDrawable(context,
                    R.drawable.ic_business_report
                )
            }
        }
    }

    /**
     * The card shows only when at least one of founded, ranking or about formats to something
     * other than EMPTY_VAL, reusing the same formatters the card displays.
     */
    fun getContactInfoCardVisibility(business: Business?, isError: Boolean, isLoading: Boolean): Boolean {
        return (!isError && !isLoading) && business != null && (
                ( getBusinessFounded(business.founded) != EMPTY_VAL) ||
                        (getBusinessRanking(business.traffic) != EMPTY_VAL) ||
                        (getBusinessAbout(business.historicalBios) != EMPTY_VAL))

    }

    fun getEmployeeName(employee: BusinessEmployee?): String? {
        // Returns an empty string when there are no names; otherwise the last name entry's
        // fullName, which can itself be null.
        if (employee?.identity?.names == null || employee.identity?.names?.firstOrNull() == null) {
            return ""
        }
        return employee.identity?.names?.lastOrNull()?.fullName

    }

    /**
     * Both the email and phone lists must be non-null, otherwise the result is an empty string.
     */
    fun getEmployeeContact(businessEmployee: BusinessEmployee?): String {
        if (businessEmployee?.contact?.emails == null || businessEmployee.contact?.phones == null) {
            return ""
        }
        var builder = StringBuilder()
        val emails = businessEmployee.contact?.emails
        val phoneNumbers = businessEmployee.contact?.phones
        var emailFlattened = ""
        var phoneFlattenned = ""

        emails?.let {
            // Keeps at most three non-empty addresses, one per line; phones below follow the same
            // rule and are formatted for the US.
            emailFlattened = it.filter { !it.address.isNullOrEmpty() }.take(MAX_ITEMS_TO_SHOW_EMPLOYEE).joinToString("\n"){
                it.address ?: ""
            }
        }

        phoneNumbers?.let {
            phoneFlattenned = it.filter { !it.number.isNullOrEmpty() }.take(MAX_ITEMS_TO_SHOW_EMPLOYEE)
                .joinToString("\n"){
                    val formatedPhone = it.number?.let { getFormattedPhoneNumber(it) } ?: ""
                    formatedPhone
                }
        }

        // A blank line separates the groups only when both exist, e.g. two emails and no phones
        // give "a\nb" with no trailing gap.
        val spaceSymbol = if (emailFlattened.isNotEmpty() && phoneFlattenned.isNotEmpty()) "\n\n" else ""

        builder.append(emailFlattened)
            .append(spaceSymbol)
            .append(phoneFlattenned)

        // Both groups empty after filtering yields EMPTY_VAL rather than a blank string.
        if (builder.isEmpty()) {
            builder.append(EMPTY_VAL)
        }


        return builder.toString()
    }

    /**
     * True only when at least one experience entry has a non-empty title, matching what
     * getEmployeeWorkExperience would print.
     */
    fun getEmployeeWorkExperienceVisibility(employee: BusinessEmployee?): Boolean {
        return employee?.experience?.let {
            if (it.isNullOrEmpty()) {
                false
            } else {
                val experience = it.filter {
                    !it.title.isNullOrEmpty()
                }
                return@let experience.isNotEmpty()
            }
        } ?: false
    }

    /**
     * Formats up to three titled experiences through a resource taking title and company (empty
     * when null), joined with ", "; no titled entry gives an empty string.
     */
    fun getEmployeeWorkExperience(employee: BusinessEmployee?, context: Context): String {
        var experienceData = ""
        val experiences = employee?.experience

        if (!experiences.isNullOrEmpty()) {
            experienceData = experiences.filter { !it.title.isNullOrEmpty() }
                .take(MAX_ITEMS_TO_SHOW_EMPLOYEE).joinToString(", ") {
                    it.title?.let { title ->
                        context.getString(R.string.business_employee_emperience, title, it.company ?: "")
                    } ?: ""
                }
        }

        return experienceData

    }

    fun getFormattedPhoneNumber(number: String?): String {
        // Formats against the US country code; a null number formats an empty string.
        return PhoneNumberUtils.formatNumber(number ?: "", Locale.US.country)
    }

    fun initiatePhoneCall(phone: String) {
        events.postValue(BusinessDetailState.InitiatePhoneCall(phone))
    }

    fun composeEmail(email: String) {
        events.postValue(BusinessDetailState.ComposeEmail(email))
    }

    /**
     * Uses the last email address listed, or an empty string when there is none.
     */
    fun openEmailReport(employee: BusinessEmployee?) {
        val emails = employee?.contact?.emails
        val address = emails?.lastOrNull()?.address.orEmpty()
        events.postValue(BusinessDetailState.OpenEmailSearchReport(address))
    }

    /**
     * postValue lets this run from any thread; closing moves the sheet to collapsed, not back to
     * hidden.
     */
    fun toggleFilterBottomSheet(open: Boolean) {
        if (open) {
            behaviorState.postValue(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            behaviorState.postValue(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    fun showFilteringDisableBackground(show: Boolean) {
        sendAction(Action.SetDisabledBackground(show))
    }

    /**
     * Filtering always starts from copyOfEmployees, so a new filter replaces the previous result
     * instead of narrowing it further; each non-empty filter is ANDed with the others.
     */
    fun filterEmployees(nameFilter: String, lastNameFilter: String, jobFilter: String) {
        var filteredEmployees = state.copyOfEmployees?.asSequence()

        if (nameFilter.isNotEmpty()) {
            filteredEmployees = filteredEmployees?.filter {
                it.identity?.names?.any {
                    // Match is whole-value equality ignoring case against any of the employee's
                    // parsed names, not a substring search.
                    it.parsedName?.first?.equals(nameFilter, ignoreCase = true) ?: false
                } ?: false
            }
        }

        if (lastNameFilter.isNotEmpty()) {
            filteredEmployees = filteredEmployees?.filter {
                it.identity?.names?.any {
                    it.parsedName?.last?.equals(lastNameFilter, ignoreCase = true) ?: false
                } ?: false
            }
        }

        if (jobFilter.isNotEmpty()) {
            filteredEmployees = filteredEmployees?.filter {
                it.experience?.any {
                    // An employee passes when any experience title equals the job filter ignoring
                    // case.
                    it.title?.equals(jobFilter, ignoreCase = true) ?: false
                } ?: false
            }
        }

        // A null copy yields an empty list; the sheet closes after every filter pass.
        sendAction(Action.FilterEmployees(filteredEmployees?.toList() ?: emptyList()))
        toggleFilterBottomSheet(false)
    }

    /**
     * Shows the edit label once any of the three filters has text.
     */
    fun getFilterButtonText(context: Context, nameFilter: String, lastNameFilter: String, jobFilter: String): String {
        return if (nameFilter.isEmpty() && lastNameFilter.isEmpty() && jobFilter.isEmpty()) {
            context.getString(R.string.filter_results_label)
        } else {
            context.getString(R.string.filter_edit_filter_label)
        }
    }

    /**
     * Clears the inputs and reapplies empty filters, which restores the full employee list and
     * closes the sheet.
     */
    fun clearFilters() {
        filterName.postValue("")
        filterLastName.postValue("")
        filterJobTitle.postValue("")
        filterEmployees("", "", "")
    }

    /**
     * Starts with isLoading true so the screen shows progress before the first action arrives.
     */
    data class ViewState(
        val isError: Boolean = false,
        val isLoading: Boolean = true,
        val showDisabledBackground: Boolean = false,
        val paramPermalink: String = "",
        val paramFromRecent: Boolean = false,
        val business: Business? = null,
        val contactItems: List<Any>? = emptyList(),
        val socialNetworkItems: List<BusinessWebSite>? = emptyList(),
        val employees: List<BusinessEmployee>? = emptyList(),
        val copyOfEmployees: List<BusinessEmployee>? = emptyList()
    ): BaseViewState

    /**
     * Each Action is turned into a new ViewState by onReduceState; none of them change state
     * directly.
     */
    sealed class Action : BaseAction {
        object RequestError : Action()
        object RequestDetailedReport : Action()
        class SetParamData(val permalink: String, val isRecent: Boolean) : Action()
        class SetDisabledBackground(val show: Boolean) : Action()
        class SetBusinessData(
            val business: Business?,
            val employees: List<BusinessEmployee>,
            val contacts: List<Any>,
            val socialNetworkItems: List<BusinessWebSite>
            ) : Action()
        class FilterEmployees(val employees: List<BusinessEmployee>) : Action()
    }

}
