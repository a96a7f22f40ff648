/*
 * Loads a day's score and animation flag into state on creation, then turns UI calls into events
 * that carry the current state's values. State changes go through produceState and one-off actions
 * through produceEvent. Calling showDiagram before loading finishes sends a null score and
 * isAnimated false.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Score
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiagramFragmentViewModel(
    private val forecastDataHelper: ForecastDataHelper,
    private val isAnimatedHelper: IsAnimatedHelper,
    dayIndex: Int
): StatefulViewModel<DiagramFragmentViewModel.State, DiagramFragmentViewModel.Event>(
    State(dayIndex)
) {

    /**
     * Loading starts as soon as the view model is built, so the constructor's day index stays
     * fixed for its lifetime.
     */
    init {
        load()
    }

    fun showDiagram() {
        produceEvent(Event.ShowDiagram(state.score, state.isAnimated))
    }

    fun showDiagramPercents() {
        launch {
            // Percents are sent 1000 ms after the call, and isAnimated is read at that later
            // moment rather than at call time.
            delay(ANIMATION_DELAY)
            produceEvent(Event.ShowDiagramPercents(state.isAnimated))
        }
    }

    fun columnSelected(column: SelectedColumn) {
        produceState(state.copy(column = column))
    }

    private fun load(): Job = viewModelScope.launch(Dispatchers.IO) {
        val score = forecastDataHelper.getScoreByDayIndex(state.dayIndex)
        val isAnimated = isAnimatedHelper.isAnimated(state.dayIndex)
        // State is read again after both lookups, so a column selected during loading is kept in
        // the copy.
        produceState(state.copy(score = score, isAnimated = isAnimated))
    }

    data class State(
        val dayIndex: Int,
        val score: Score? = null,
        val isAnimated: Boolean = false,
        val column: SelectedColumn? = null
    )

    sealed class Event {
        data class ShowDiagram(val score: Score?, val isAnimated: Boolean): Event()
        data class ShowDiagramPercents(val isAnimated: Boolean): Event()
    }

    companion object {
        /**
         * Milliseconds, as passed to delay.
         */
        private const val ANIMATION_DELAY: Long = 1000
    }
}
