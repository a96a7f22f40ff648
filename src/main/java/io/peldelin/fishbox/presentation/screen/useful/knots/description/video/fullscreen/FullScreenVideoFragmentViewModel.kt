/*
 * Tracks whether the full-screen video should be playing and turns UI clicks into one-off events.
 * Play and pause clicks and onCreated update isPlaying. Leaving full screen reads isPlaying so the
 * receiver can carry on from the reported position.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen

import android.view.View
import io.peldelin.fishbox.app.core.StatefulViewModel

class FullScreenVideoFragmentViewModel :
    StatefulViewModel<FullScreenVideoFragmentViewModel.State, FullScreenVideoFragmentViewModel.Event>(
        FullScreenVideoFragmentViewModel.State()
    ) {

    /**
     * Defaults to playing until onCreated supplies the caller's flag.
     */
    data class State(val isPlaying: Boolean = true)

    sealed class Event {
        data class CloseFullScreenVideo(val position: Long, val needToPlay: Boolean) : Event()
        data class ChangeVideoSpeed(val newSpeed: Double) : Event()
        data class OpenSpeedMenu(val view: View) : Event()
    }

    fun closeClicked() {
        // A plain close reports position 0 and no playback, unlike fullscreenOffClicked.
        produceEvent(Event.CloseFullScreenVideo(0L, false))
    }

    fun fullscreenOffClicked(currentPosition: Long) {
        produceEvent(Event.CloseFullScreenVideo(currentPosition, state.isPlaying))
    }

    fun speedClicked(view: View) {
        produceEvent(Event.OpenSpeedMenu(view))
    }

    fun speedChanged(newSpeed: Double) {
        produceEvent(Event.ChangeVideoSpeed(newSpeed))
    }

    fun onCreated(needToPlay: Boolean) {
        produceState(state.copy(isPlaying = needToPlay))
    }

    fun pauseVideoClicked() {
        produceState(state.copy(isPlaying = false))
    }

    fun playVideoClicked() {
        produceState(state.copy(isPlaying = true))
    }
}
