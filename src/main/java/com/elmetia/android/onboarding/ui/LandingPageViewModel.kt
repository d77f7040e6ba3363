/*
 * Holds landing page state and one-shot user events for the onboarding screens. Each public method
 * either sends an Action, which onReduceState turns into a new ViewState, or posts a
 * LandingPageViewState to events for single delivery. displayNewOnBoarding records which
 * onboarding to show, and the page index and last-page flag track the old onboarding pager.
 */
package com.elmetia.android.onboarding.ui

import com.elmetia.android.base.BaseAction
import com.elmetia.android.base.BaseViewModel
import com.elmetia.android.base.BaseViewState
import com.elmetia.android.presenter.SingleLiveData

class LandingPageViewModel : BaseViewModel<LandingPageViewModel.ViewState, LandingPageViewModel.Action>(ViewState()) {

    /**
     * One-shot button events; postValue can be called from any thread, and SingleLiveData hands
     * each value to its observer at most once.
     */
    val events = SingleLiveData<LandingPageViewState>()

    fun displayNewOnBoarding(showNewOnBoarding: Boolean) {
        if (showNewOnBoarding) {
            sendAction(Action.DisplayNewOnBoarding)
        } else {
            sendAction(Action.DisplayOldOnBoarding)
        }
    }

    /**
     * Each action copies the current state and changes only its own fields. Both display actions
     * also set didLoadInitialSettings, so the view can tell a loaded false from the default false
     * of showNewOnboarding.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.DisplayNewOnBoarding -> state.copy(didLoadInitialSettings = true, showNewOnboarding = true)
        is Action.DisplayOldOnBoarding -> state.copy(didLoadInitialSettings = true, showNewOnboarding = false)
        is Action.UpdateSelectedPage -> state.copy(oldOBSelectedPage = viewAction.selectedPage)
        is Action.UpdateIsInLastPage -> state.copy(oldOBIsInLastPage = viewAction.lastPage)
    }

    fun ctaGetStarted() {
        events.postValue(LandingPageViewState.GetStartedCTA)
    }

    fun ctaNewToApp() {
        events.postValue(LandingPageViewState.GetNewToAppCTA)
    }

    fun ctaToLogin() {
        events.postValue(LandingPageViewState.GoToLoginCTA)
    }

    fun onNextClicked() {
        events.postValue(LandingPageViewState.ClickNextCTA)
    }

    fun onSkippedClicked() {
        events.postValue(LandingPageViewState.ClickSkipCTA)
    }

    fun updateSelectedPage(selectedPage: Int) {
        sendAction(Action.UpdateSelectedPage(selectedPage))
    }

    fun updateLastPage(lastPage: Boolean) {
        sendAction(Action.UpdateIsInLastPage(lastPage))
    }

    sealed class Action : BaseAction {
        object DisplayNewOnBoarding : Action()
        object DisplayOldOnBoarding : Action()
        class UpdateSelectedPage(val selectedPage: Int) : Action()
        class UpdateIsInLastPage(val lastPage: Boolean) : Action()
    }

    data class ViewState(
        val didLoadInitialSettings: Boolean = false,
        val showNewOnboarding: Boolean = false,
        val oldOBSelectedPage: Int = 0,
        val oldOBIsInLastPage: Boolean = false
    ) : BaseViewState
}
