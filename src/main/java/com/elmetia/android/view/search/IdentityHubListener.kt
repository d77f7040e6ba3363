package com.elmetia.android.view.search

/**
 * Button callbacks of the identity hub's setup bottom sheet.
 */
interface IdentityHubListener {
    fun onCancelButtonClicked()

    fun onSearchButtonClicked()
}
