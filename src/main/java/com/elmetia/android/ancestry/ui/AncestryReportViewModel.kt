/*
 * Loads an ancestry report and chart data for a name and surname that are first stored in the
 * state, and exposes the results through an immutable ViewState. Each of the two requests runs on
 * the IO dispatcher through the repository and sorts the HTTP result into Actions. onReduceState
 * folds each Action into a copied ViewState. Because both requests read paramName and paramSurName
 * from state, setParamData has to run before onLoadData or getAncestryData. One-shot UI signals go
 * out through the events and selectedEntry streams rather than the state.
 */
package com.elmetia.android.ancestry.ui

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.elmetia.android.R
import com.elmetia.android.ancestry.data.model.AncestryData
import com.elmetia.android.ancestry.data.model.AncestryName
import com.elmetia.android.ancestry.data.model.ChartDataResponse
import com.elmetia.android.ancestry.data.model.NameAncestryResponse
import com.elmetia.android.ancestry.domain.repository.AncestryReportRepository
import com.elmetia.android.base.BaseAction
import com.elmetia.android.base.BaseViewModel
import com.elmetia.android.base.BaseViewState
import com.elmetia.android.presenter.SingleLiveData
import com.elmetia.android.utils.Utils
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AncestryReportViewModel :
    BaseViewModel<AncestryReportViewModel.ViewState, AncestryReportViewModel.Action>(ViewState()) {

    /**
     * Must be assigned before any load starts, because both request methods dereference it and a
     * lateinit read before assignment throws.
     */
    lateinit var repository: AncestryReportRepository
    /**
     * Shared parser for the two response helpers below.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * One-shot fragment signals; after chart data loads it receives SelectData(false).
     */
    val events = SingleLiveData<AncestryFragmentViewState>()
    /**
     * Chart point the user picked; setChartData clears it when the list changes.
     */
    val selectedEntry = SingleLiveData<Entry>()

    private fun getAncestryChartData() {
        // Dispatched before the coroutine starts so isChartDataLoading is true and any old chart
        // error is cleared before the result arrives.
        sendAction(Action.RequestChartData)
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNameChartData(
                state.paramName ?: "",
                "YOUR_API_KEY",
                success = { response ->
                    val status = response?.code()
                    val progressMsg = "HTTP status code: $status"
                    when {
                        // Only 200 counts as success. Any other status besides 426, including
                        // other 2xx codes, reduces to ChartDataRequestError.
                        status == 200 -> {
                            // A missing body becomes an empty string before parsing.
                            val data = response?.body()?.string() ?: ""
                            val dataChart = getNameAncestryDataResponse(data)
                            sendAction(
                                Action.GetChartDataSuccess(
                                    dataChart.male ?: emptyList(),
                                    dataChart.female ?: emptyList()
                                )
                            )
                            // After a load the male list is shown first, the same choice
                            // setChartData(false) makes.
                            sendAction(
                                Action.SetSelectedChartData(
                                    dataChart.male ?: emptyList()
                                )
                            )
                            events.postValue(AncestryFragmentViewState.SelectData(false))
                        }
                        status == 426 -> {
                            // UpgradeRequiredError clears only isLoading, so ChartDataRequestError
                            // must follow to set isChartDataLoading back to false and raise the
                            // chart error flag.
                            sendAction(Action.UpgradeRequiredError)
                            sendAction(Action.ChartDataRequestError)
                        }
                        else -> {
                            // Ends chart loading with isChartDataError set to true.
                            sendAction(Action.ChartDataRequestError)
                        }
                    }
                }, error = {
                    sendAction(Action.ChartDataRequestError)
                    Utils.logError(
                        TAG,
                        "Error while polling report with dark web report permalink",
                        it
                    )
                    it?.printStackTrace()
                })
        }
    }

    private fun getAncestryReport() {
        // Sets isLoading and clears isError before the request, mirroring RequestChartData for the
        // chart flags.
        sendAction(Action.RequestAncestryReport)
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNameAncestry(
                state.paramName ?: "",
                state.paramSurName ?: "",
                "YOUR_API_KEY",
                success = { response ->
                    val status = response?.code()
                    val progressMsg = "HTTP status code: $status"
                    when {
                        status == 200 -> {
                            val data = response?.body()?.string() ?: ""
                            val report = getNameAncestryResponse(data)
                            // Each of name and surname goes through getName against the value the
                            // user entered, so a matching reference name is chosen over the raw
                            // first result.
                            getName(report.names?.firstOrNull(), state.paramName ?: "")
                            sendAction(
                                Action.GetAncestryReportSuccess(
                                    getName(
                                        report.names?.firstOrNull(),
                                        state.paramName ?: ""
                                    ), getName(
                                        report.surnames?.firstOrNull(),
                                        state.paramSurName ?: ""
                                    )
                                )
                            )
                        }
                        status == 426 -> {
                            // Here UpgradeRequiredError alone is enough, since it already sets
                            // isLoading to false for this request.
                            sendAction(Action.UpgradeRequiredError)
                        }
                        else -> {
                            // Any status other than 200 or 426, and also a null response, ends
                            // here and sets isError.
                            sendAction(Action.RequestError)
                        }
                    }
                }, error = {
                    sendAction(Action.RequestError)
                    Utils.logError(
                        TAG,
                        "Error while polling report with dark web report permalink",
                        it
                    )
                    it?.printStackTrace()
                })
        }
    }

    // Uses the first reference name when it matches the requested name, otherwise keeps the given name.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getName(name: AncestryName?, paramName: String): AncestryName? {
        // For example, if the first reference name is "Maria" and paramName is "maria", the
        // lowercase compare matches and that reference entry is returned; "Mario" would return the
        // outer name instead.
        return when {
            name == null -> null
            name.refNames.firstOrNull() == null -> name
            // The elvis operator binds tighter than ==, so a null reference name compares as ""
            // and matches only when paramName is empty too.
            name.refNames.first().name?.lowercase(Locale.getDefault()) ?: "" == paramName.lowercase(
                Locale.getDefault()
            ) -> name.refNames.first()
            else -> name
        }
    }

    fun getAncestryData() {
        // The two requests run on their own and may finish in either order; each has its own
        // loading and error flags.
        getAncestryReport()
        getAncestryChartData()
    }

    fun getMostPopularText(context: Context, entry: Entry?): String {
        // The entry's x value is cut to an integer for the label: 1987.6 gives 1987, and a null
        // entry gives 0.
        val value = entry?.getX() ?: 0f
        return context.getString(R.string.most_common_name_label, value.toInt())
    }

    override fun onLoadData() {
        super.onLoadData()
        getAncestryData()
    }

    fun setChartData(isFemale : Boolean) {
        // Clears the picked point first so a highlight from the other list does not carry over.
        setSelectedEntry(null)
        if(isFemale){
            sendAction(Action.SetSelectedChartData(state.femaleChartData))
        } else {
            sendAction(Action.SetSelectedChartData(state.maleChartData))
        }
    }

    fun setParamData(name: String, surname: String, yearOfBirth: Float) {
        // Only stores the inputs and fetches nothing; yearOfBirth is kept in state.
        sendAction(
            Action.SetNames(
                name,
                surname,
                yearOfBirth
            )
        )
    }

    /**
     * Every branch copies the current state and changes only the fields it lists, so the report
     * flags and the chart flags never overwrite each other. The when is exhaustive over the sealed
     * Action.
     */
    override fun onReduceState(viewAction: Action): ViewState =
            when (viewAction) {
                is Action.RequestError ->
                    state.copy(
                            isError = true,
                            isLoading = false)
                is Action.ChartDataRequestError ->
                    state.copy(
                            isChartDataError = true,
                            isChartDataLoading = false)
                is Action.RequestAncestryReport ->
                    state.copy(
                            isError = false,
                            isLoading = true)
                is Action.RequestChartData ->
                    state.copy(
                            isChartDataError = false,
                            isChartDataLoading = true)
                is Action.GetAncestryReportSuccess ->
                    state.copy(
                            isError = false,
                            isLoading = false,
                            name = viewAction.name,
                            surname = viewAction.surname)
                is Action.GetChartDataSuccess ->
                    state.copy(
                            isChartDataError = false,
                            isChartDataLoading = false,
                            maleChartData = viewAction.maleChartData,
                            femaleChartData = viewAction.femaleChartData)
                is Action.SetSelectedChartData ->
                    state.copy(chartData = viewAction.chartData)
                is Action.UpgradeRequiredError ->
                    state.copy(
                            upgradeRequired = true,
                            isLoading = false)
                is Action.SetNames ->
                    state.copy(
                            paramName = viewAction.name,
                            paramSurName = viewAction.surname,
                            yearOfBirth = viewAction.yearOfBirth
                    )
            }

    /**
     * Turns the raw body text into the chart response that holds the male and female lists.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getNameAncestryDataResponse(data: String): ChartDataResponse =
            gson.fromJson(data, ChartDataResponse::class.java)

    /**
     * Turns the raw body text into the report whose first names and surnames entries feed getName.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getNameAncestryResponse(data: String): NameAncestryResponse =
            gson.fromJson(data, NameAncestryResponse::class.java)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getSelectedPlace(
            percent: Float?): String {
        // Cuts the value to a whole number, so 42.9 gives "42" and null gives "0".
        return String.format("%d", (percent?.toInt() ?: 0))
    }

    fun setSelectedEntry(entry: Entry?) {
        // Posts the value instead of setting it, since it is also called from setChartData.
        selectedEntry.postValue(entry)
    }

    /**
     * Inputs to onReduceState; the objects only switch flags, and the classes carry data for the
     * state.
     */
    sealed class Action : BaseAction {
        object RequestError : Action()
        object ChartDataRequestError : Action()
        object RequestChartData : Action()
        object RequestAncestryReport : Action()
        object UpgradeRequiredError : Action()
        class GetAncestryReportSuccess(val name: AncestryName?, val surname: AncestryName?) :
                Action()
        class SetNames(val name: String?, val surname: String?, val yearOfBirth: Float?) :
            Action()
        class GetChartDataSuccess(
                val maleChartData: List<AncestryData>,
                val femaleChartData: List<AncestryData>) : Action()
        class SetSelectedChartData(val chartData: List<AncestryData>) : Action()
    }

    /**
     * upgradeRequired is set only by UpgradeRequiredError, and no branch sets it back to false.
     * chartData holds whichever of the male or female lists is selected.
     */
    data class ViewState(
            val isError: Boolean = false,
            val isLoading: Boolean = false,
            val isChartDataError: Boolean = false,
            val isChartDataLoading: Boolean = false,
            val upgradeRequired: Boolean = false,
            val name: AncestryName? = null,
            val paramName: String? = "",
            val yearOfBirth: Float? = 0f,
            val paramSurName: String? = "",
            val surname: AncestryName? = null,
            val maleChartData: List<AncestryData> = emptyList(),
            val chartData: List<AncestryData> = emptyList(),
            val femaleChartData: List<AncestryData> = emptyList()) : BaseViewState

    companion object {
        /**
         * Used as the log tag when a request fails.
         */
        @JvmField
        val TAG: String = AncestryReportViewModel::class.java.simpleName
    }
}
