/*
 * Keeps the expanded or collapsed state of eight help sections on one screen, along with scroll
 * bookkeeping, and turns user actions into state updates, one-off navigation events and analytics
 * calls. Each click method builds a full copy of the current state and hands it to produceState.
 * The flags, openedBlock and isAnyBlockOpened are all derived in that one copy.
 * changePreviousOpenedBlock is called separately with values supplied by the caller, and it writes
 * only after a click has changed openedBlock. readMoreClicked, leaveFeedbackClicked and
 * closeScreen emit events through produceEvent, and leaveFeedbackClicked also logs to analytics.
 */
package io.peldelin.fishbox.presentation.screen.more.aboutforecast

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel

class AboutFragmentViewModel(
    private val analytics: Analytics
) : StatefulViewModel<AboutFragmentViewModel.State, AboutFragmentViewModel.Event>(State()) {

    /**
     * Every section flag defaults to true here, and the init block immediately sets them all to
     * false. openedBlock and previousOpenedBlock start at 0, which matches none of the constants 1
     * to 8, so 0 means no section has been clicked yet.
     */
    data class State(
        val timeIntervalsIsOpen: Boolean = true,
        val dayConditionsIsOpen: Boolean = true,
        val fishingForecastIsOpen: Boolean = true,
        val temperatureIsOpen: Boolean = true,
        val windSpeedIsOpen: Boolean = true,
        val windDirectionIsOpen: Boolean = true,
        val atmosphericPressureIsOpen: Boolean = true,
        val precipitationIsOpen: Boolean = true,
        val openedBlock: Int = 0,
        val previousOpenedBlock: Int = 0,
        val sizeToScroll: Int = 0,
        val isAnyBlockOpened: Boolean = false,
        val parentIsVisible: Boolean = false
    )

    /**
     * One-off navigation requests, sent through produceEvent rather than stored in State.
     */
    sealed class Event {
        object CloseScreen : Event()
        object OpenReadMore : Event()
        object OpenFeedbackScreen : Event()
    }

    /**
     * Replaces the all-open defaults with every section collapsed and parentIsVisible set to true,
     * so the state left after construction has no section open.
     */
    init {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                parentIsVisible = true
            )
        )
    }

    /**
     * Toggles this section and forces the other seven flags false, so at most one section is open
     * after any click. openedBlock is set to FIRST whether the toggle opens or closes the section.
     * For example, clicking twice leaves the section closed with openedBlock still 1.
     */
    fun timeIntervalsClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = !state.timeIntervalsIsOpen,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                openedBlock = FIRST,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same toggle-and-collapse-others pattern as timeIntervalsClicked, recording SECOND.
     */
    fun dayConditionsClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = !state.dayConditionsIsOpen,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                openedBlock = SECOND,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same pattern, recording THIRD.
     */
    fun fishingForecastClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = !state.fishingForecastIsOpen,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                openedBlock = THIRD,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same pattern, recording FORTH, which is 4.
     */
    fun temperatureClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = !state.temperatureIsOpen,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                openedBlock = FORTH,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same pattern, recording FIFTH.
     */
    fun windSpeedClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = !state.windSpeedIsOpen,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                openedBlock = FIFTH,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same pattern, recording SIXTH.
     */
    fun windDirectionClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = !state.windDirectionIsOpen,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = false,
                openedBlock = SIXTH,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same pattern, recording SEVENTH.
     */
    fun atmosphericPressureClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = !state.atmosphericPressureIsOpen,
                precipitationIsOpen = false,
                openedBlock = SEVENTH,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Same pattern, recording EIGHTH.
     */
    fun precipitationClicked() {
        produceState(
            state.copy(
                timeIntervalsIsOpen = false,
                dayConditionsIsOpen = false,
                fishingForecastIsOpen = false,
                temperatureIsOpen = false,
                windSpeedIsOpen = false,
                windDirectionIsOpen = false,
                atmosphericPressureIsOpen = false,
                precipitationIsOpen = !state.precipitationIsOpen,
                openedBlock = EIGHTH,
                isAnyBlockOpened = setIsAnyBlockOpened()
            )
        )
    }

    /**
     * Stores the caller's block number and scroll size, but only while the stored
     * previousOpenedBlock differs from openedBlock. At start both are 0, so calls made before any
     * click are ignored.
     */
    fun changePreviousOpenedBlock(previousOpenedBlock: Int, sizeToScroll: Int) {
        // Example: after dayConditionsClicked, openedBlock is 2 and previousOpenedBlock is 0, so
        // the call writes. If it writes previousOpenedBlock = 2, later calls are skipped until
        // another section's click changes openedBlock.
        if (state.previousOpenedBlock != state.openedBlock) {
            produceState(
                state.copy(
                    previousOpenedBlock = previousOpenedBlock,
                    sizeToScroll = sizeToScroll
                )
            )
        }
    }

    fun readMoreClicked() {
        produceEvent(Event.OpenReadMore)
    }

    /**
     * Logs the feedback action to analytics before emitting the navigation event.
     */
    fun leaveFeedbackClicked() {
        analytics.leaveFeedback()
        produceEvent(Event.OpenFeedbackScreen)
    }

    /**
     * Passes openedFrom through unchanged to the screen-appeared analytics call. onStopped sends
     * the same value to the disappeared call.
     */
    fun onStarted(openedFrom: String) {
        analytics.forecastFaqScreenDidAppear(openedFrom)
    }

    fun onStopped(openedFrom: String) {
        analytics.forecastFaqScreenDidDisappear(openedFrom)
    }

    fun closeScreen() {
        produceEvent(Event.CloseScreen)
    }

    /**
     * Called from inside each click method's state.copy argument, before produceState runs. It
     * therefore reads the flags of the state as it was before that click was applied.
     */
    private fun setIsAnyBlockOpened(): Boolean {
        return state.timeIntervalsIsOpen
                || state.dayConditionsIsOpen
                || state.fishingForecastIsOpen
                || state.temperatureIsOpen
                || state.windSpeedIsOpen
                || state.windDirectionIsOpen
                || state.atmosphericPressureIsOpen
                || state.precipitationIsOpen
    }

    /**
     * Section numbers stored in openedBlock, numbered in the same order as the section flags in
     * State.
     */
    companion object {
        private const val FIRST = 1
        private const val SECOND = 2
        private const val THIRD = 3
        private const val FORTH = 4
        private const val FIFTH = 5
        private const val SIXTH = 6
        private const val SEVENTH = 7
        private const val EIGHTH = 8
    }
}
