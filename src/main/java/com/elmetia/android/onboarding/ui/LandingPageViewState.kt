/*
 * Button events the landing page view model posts once for the view to handle.
 */
package com.elmetia.android.onboarding.ui

sealed class LandingPageViewState {
  object GoToLoginCTA: LandingPageViewState()
  object GetNewToAppCTA: LandingPageViewState()
  object GetStartedCTA: LandingPageViewState()
  object ClickSkipCTA: LandingPageViewState()
  object ClickNextCTA: LandingPageViewState()
}
