/*
 * These are the events search posts: a teaser search with a name and an optional state code, or an
 * FCRA acceptance check first.
 */
package com.elmetia.android.business.ui.main

sealed class BusinessFragmentViewState {
    class InitiateBusinessTeaserSearch(val businessName: String, val state: String?) :
        BusinessFragmentViewState()

    class ValidateFCRACompliance(val businessName: String) : BusinessFragmentViewState()
}
