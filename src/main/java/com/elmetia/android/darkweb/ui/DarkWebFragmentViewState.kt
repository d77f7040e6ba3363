/*
 * Defines the events the report fragment handles, here only an upgrade request.
 */
package com.elmetia.android.darkweb.ui

sealed class DarkWebFragmentViewState {
    object UpdateRequiredIntent : DarkWebFragmentViewState()
}
