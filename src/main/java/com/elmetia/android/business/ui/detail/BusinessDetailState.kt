/*
 * One-shot events the detail view model sends for the fragment to act on.
 */
package com.elmetia.android.business.ui.detail

sealed class BusinessDetailState {

    object UpdateRequiredIntent: BusinessDetailState()

    class OpenEmailSearchReport(val email: String):  BusinessDetailState()

    class InitiatePhoneCall(val phone: String):  BusinessDetailState()

    class ComposeEmail(val email: String):  BusinessDetailState()
}
