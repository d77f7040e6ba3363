/*
 * Closed set of one-off events the ancestry fragment reacts to.
 */
package com.elmetia.android.ancestry.ui

sealed class AncestryFragmentViewState {
    object UpdateRequiredIntent : AncestryFragmentViewState()
    class SelectData(val isFemale: Boolean) : AncestryFragmentViewState()

}
