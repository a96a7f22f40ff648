/*
 * Drives the feedback screen by turning keyboard, text and button input into State copies and
 * one-off Events through StatefulViewModel's produceState and produceEvent. Sending hands the text
 * to Postman as an email, and anything thrown there becomes NoAppsToSendEmail. Once a send has
 * started, onStarted emits the success layer after a short delay. A keyboard close is held back
 * briefly, while an open applies at once.
 */
package io.peldelin.fishbox.presentation.screen.more.feedback

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.helpers.Postman
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackFragmentViewModel(
    private val postman: Postman,
    private val appConfig: AppConfig,
    private val analytics: Analytics
) : StatefulViewModel<FeedbackFragmentViewModel.State, FeedbackFragmentViewModel.Event>(State()) {

    /**
     * Holds the latest keyboard update. Cancelling it first means the newest call wins, so a
     * reopen within 200 ms drops a pending close.
     */
    private var keyboardJob: Job? = null

    fun keyboardStateChanged(isOpen: Boolean) {
        keyboardJob?.cancel()
        keyboardJob = viewModelScope.launch {
            // Only closing waits; opening updates state immediately.
            if (!isOpen) {
                delay(APPROVE_BUTTON_DISAPPEAR_DELAY)
            }
            // state is read after the delay, so fields changed meanwhile are kept.
            produceState(state.copy(isKeyboardOpen = isOpen))
        }
    }

    fun sendClicked(feedbackText: String) {
        analytics.sendFeedbackInitiated()
        try {
            postman.sendEmail(arrayOf("feedback@app.example"), appConfig.getRateSubject(), feedbackText)
            // Set once sending has started, so a failure leaves the form as it was.
            produceState(state.copy(isButtonActive = false, isFeedbackSent = true))
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any Throwable from the subject lookup or from sendEmail ends up here.
            produceEvent(Event.NoAppsToSendEmail)
        }
    }

    fun backClicked() {
        produceEvent(Event.BackClicked)
    }

    /**
     * Null or whitespace-only text, for example "   ", disables the button; any other character
     * enables it.
     */
    fun checkIsButtonActive(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            produceState(state.copy(isButtonActive = false))
        } else {
            produceState(state.copy(isButtonActive = true))
        }
    }

    fun onStarted() {
        // Nothing happens until a send has started; after that, every call emits ShowSuccessLayer
        // 300 ms later.
        if (state.isFeedbackSent) {
            viewModelScope.launch {
                delay(SHOW_SUCCESS_DELAY)
                produceEvent(Event.ShowSuccessLayer)
            }
        }
    }

    fun approveClicked() {
        // Reuses the delayed close path, then asks the view to hide the keyboard.
        keyboardStateChanged(false)
        produceEvent(Event.HideKeyboard)
    }

    data class State(
        val isButtonActive: Boolean = false,
        val isFeedbackSent: Boolean = false,
        val isKeyboardOpen: Boolean = false,
    )

    sealed class Event {
        object BackClicked : Event()
        object NoAppsToSendEmail : Event()
        object ShowSuccessLayer : Event()
        object HideKeyboard : Event()
    }

    companion object {
        /**
         * Both delays are in milliseconds.
         */
        private const val APPROVE_BUTTON_DISAPPEAR_DELAY = 200L
        private const val SHOW_SUCCESS_DELAY = 300L
    }
}
