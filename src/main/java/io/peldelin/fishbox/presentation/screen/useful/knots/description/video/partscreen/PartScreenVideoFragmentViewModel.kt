/*
 * Holds one playing flag for the part-screen video and emits one-off seek and fullscreen events.
 * Each public method maps a user or host action to a new state, an event, or both.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen

import io.peldelin.fishbox.app.core.StatefulViewModel

class PartScreenVideoFragmentViewModel :
    StatefulViewModel<PartScreenVideoFragmentViewModel.State, PartScreenVideoFragmentViewModel.Event>(
        State()
    ) {

    fun pauseVideoClicked() {
        produceState(
            state.copy(isPlaying = false)
        )
    }

    fun playVideoClicked() {
        produceState(
            state.copy(isPlaying = true)
        )
    }

    /**
     * Emits the seek before the state, so the position is applied first. For example, position
     * null with needToPlay true gives no seek and isPlaying true.
     */
    fun videoStateChanged(newStateInfo: PartScreenVideoStateInfo) {
        if (newStateInfo.newPosition != null) {
            produceEvent(
                Event.ChangePositionVideo(
                    newPosition = newStateInfo.newPosition
                )
            )
        }
        produceState(
            state.copy(isPlaying = newStateInfo.needToPlay)
        )
    }

    /**
     * Overrides the default isPlaying true, so a newly created fragment starts paused.
     */
    fun playFirstTimeFragmentCreated() {
        produceState(
            state.copy(isPlaying = false)
        )
    }

    /**
     * The event reads isPlaying before it is cleared. For example, clicking while playing sends
     * needToPlay true and then pauses this player.
     */
    fun fullscreenClicked(currentPosition: Long) {
        produceEvent(
            Event.InvokeFullscreenOnClicked(
                position = currentPosition,
                needToPlay = state.isPlaying
            )
        )
        produceState(state.copy(isPlaying = false))
    }

    data class State(
        val isPlaying: Boolean = true
    )

    sealed class Event {
        data class ChangePositionVideo(
            val newPosition: Long
        ) : Event()

        data class InvokeFullscreenOnClicked(
            val position: Long,
            val needToPlay: Boolean
        ) : Event()
    }
}
