/*
 * One-off events that the teaser fragment handles in actionsOnEvent.
 */
package com.elmetia.android.business.ui.teaser

sealed class BusinessTeaserFragmentState {
    class OpenDetailedBusinessReport(val permalink: String): BusinessTeaserFragmentState()
    object UpdateRequiredIntent: BusinessTeaserFragmentState()
}
