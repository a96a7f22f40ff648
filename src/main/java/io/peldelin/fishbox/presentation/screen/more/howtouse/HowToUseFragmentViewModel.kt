/*
 * Holds the state of a question screen where at most one question is open at a time, plus a
 * loading flag that is cleared once the animation loads; closing the screen is sent as a one-off
 * event.
 */
package io.peldelin.fishbox.presentation.screen.more.howtouse

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel

class HowToUseFragmentViewModel(private val analytics: Analytics) : StatefulViewModel<HowToUseFragmentViewModel.State, HowToUseFragmentViewModel.Event>(State()) {

    fun animationLoaded() {
        produceState(state.copy(isLoading = false))
    }

    fun questionClicked(question: HowToUseQuestions) {
        // Reads the state before the update, so analytics fires only when SUBSCRIPTION is being
        // opened, not when it is collapsed.
        if (question == HowToUseQuestions.SUBSCRIPTION && state.openedQuestion != HowToUseQuestions.SUBSCRIPTION) {
            analytics.manageSubscriptionTapped()
        }
        // Clicking the already opened question collapses it
        produceState(
            state.copy(
                openedQuestion = if (state.openedQuestion != question) question else null
            )
        )
    }

    fun closeScreenClicked() {
        produceEvent(Event.CloseScreen)
    }

    /**
     * The default state shows loading with no question open.
     */
    data class State(
        val openedQuestion: HowToUseQuestions? = null,
        val isLoading: Boolean = true
    )

    sealed class Event {
        object CloseScreen : Event()
    }

}
