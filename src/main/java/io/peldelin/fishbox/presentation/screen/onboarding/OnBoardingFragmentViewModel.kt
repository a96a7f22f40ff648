/*
 * Drives the onboarding pager by keeping the current page index in State. Continue either moves to
 * the next page or, after the last page, saves onboarding as finished and sends an event: the map
 * for premium users, the paywall for everyone else. Fragments report swipes back through
 * onUserChangedPage.
 */
package io.peldelin.fishbox.presentation.screen.onboarding

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnBoardingFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val isPremiumDefiner: IsPremiumDefiner,
    private val analytics: Analytics,
    private val analyticsDataStorage: AnalyticsDataStorage
) : StatefulViewModel<OnBoardingFragmentViewModel.State, OnBoardingFragmentViewModel.Event>(State()) {

    companion object {
        private const val PAGE_COUNT = 4
    }

    // UI state
    data class State(
        val isLoading: Boolean = false,
        var currentPosition: Int = 0
    )

    // UI Events
    sealed class Event {
        object OpenPaywall : Event()
        object OpenMap : Event()
    }

    fun continueClicked() {
        // Example: pages run 0 to 3. On page 2 the next index is 3, so the pager just advances. On
        // page 3 it is 4, which reaches PAGE_COUNT and ends onboarding.
        val nextPagePosition = state.currentPosition + 1
        if (nextPagePosition >= PAGE_COUNT) {
            // The finished flag is written in its own Job, which is not joined, so the premium
            // check below does not wait for it.
            onBoardingFinished()
            viewModelScope.launch(Dispatchers.IO) {
                val isPremium = try {
                    isPremiumDefiner.isPremium()
                } catch (e: Exception) {
                    // A failed premium check counts as not premium, so the user is sent to the
                    // paywall.
                    false
                }

                if (isPremium) {
                    produceEvent(Event.OpenMap)
                } else {
                    // Stores the source screen before the paywall event is sent.
                    analyticsDataStorage.setFragmentName("onboarding")
                    produceEvent(Event.OpenPaywall)
                }
            }
        } else {
            produceState(
                state.copy(currentPosition = nextPagePosition)
            )
        }
    }

    /**
     * Keeps the stored index in line with swipes, so a later continueClicked counts from the page
     * that is actually shown.
     */
    fun onUserChangedPage(pagePosition: Int) {
        produceState(
            state.copy(currentPosition = pagePosition)
        )
    }

    private fun onBoardingFinished(): Job = launch {
        appDataStorage.putOnBoardingFinished(true)
    }

    fun onboardingScreenDidLoad() = analytics.onboardingScreenDidLoad()
    fun onboardingScreenDidAppear() = analytics.onboardingScreenDidAppear()
    fun onboardingScreenDidDisappear() = analytics.onboardingScreenDidDisappear()
}
