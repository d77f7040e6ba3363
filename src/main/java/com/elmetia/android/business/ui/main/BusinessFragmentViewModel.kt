/*
 * Holds the business search form's name, selected state, state lists and FCRA flag, and turns a
 * search request into an event for the fragment to act on. The fragment loads the state arrays and
 * the FCRA flag, then calls search. Search posts either a compliance check or a teaser search,
 * depending on that flag.
 */
package com.elmetia.android.business.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elmetia.android.presenter.SingleLiveData

class BusinessFragmentViewModel : ViewModel() {
    /** Business name will ultimately be used for search or validated in case of empty */
    val businessName = MutableLiveData<String>("")

    /** State will ultimately be used to  perform search */
    val state = MutableLiveData<Int>(0)

    /**
     * Set true when a blank name is searched, and cleared only when a search goes ahead.
     */
    val error = MutableLiveData<Boolean>(false)

    val mStateCodes = MutableLiveData<Array<String>>()

    val mStateNames = MutableLiveData<Array<String>>()

    /** Events mutable live data */
    val events = SingleLiveData<BusinessFragmentViewState>()

    /**
     * When this is null or false, search asks for FCRA validation; only true lets the search
     * through.
     */
    val isFCRAComplianceValidated = MutableLiveData(false)

    fun search(businessName: String) {
        if (businessName.isBlank()) {
            error.postValue(true)
        } else {
            // check if FCRA is accepted or not
            if (isFCRAComplianceValidated.value == null) {
                events.postValue(
                    BusinessFragmentViewState.ValidateFCRACompliance(
                        businessName.trim()
                    )
                )
            } else if (isFCRAComplianceValidated.value != null && isFCRAComplianceValidated.value!!) {
                error.postValue(false)
                // The state value is used as an index into mStateCodes, so 0 picks the first code;
                // with no codes loaded, the state sent is null.
                val selectedState =
                    if (state.value != null) mStateCodes.value?.get(state.value ?: 0) else null
                events.postValue(
                    BusinessFragmentViewState.InitiateBusinessTeaserSearch(
                        businessName.trim(),
                        selectedState
                    )
                )
            } else {
                events.postValue(
                    BusinessFragmentViewState.ValidateFCRACompliance(
                        businessName.trim()
                    )
                )
            }
        }
    }
}
