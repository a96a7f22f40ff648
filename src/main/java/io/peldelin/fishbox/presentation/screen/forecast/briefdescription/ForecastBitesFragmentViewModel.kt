/*
 * Fetches one day's bite forecast once, when the view model is built, and sends its score and
 * summary as an event. The day index is kept only in the initial state.
 */
package io.peldelin.fishbox.presentation.screen.forecast.briefdescription

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForecastBitesFragmentViewModel(
    dayIndex: Int,
    private val forecastDataHelper: ForecastDataHelper
) : StatefulViewModel<ForecastBitesFragmentViewModel.State, ForecastBitesFragmentViewModel.Event>(
    defaultState = State(dayIndex = dayIndex)
) {
    init {
        load()
    }

    /**
     * Runs on the IO dispatcher. When the day has no model, the event is still sent, with both
     * fields null.
     */
    private fun load(): Job = viewModelScope.launch(Dispatchers.IO) {
        val bitesModel = forecastDataHelper.getBitesModelByDayIndex(state.dayIndex)
        produceEvent(
            Event.SetValues(
                scoreValue = bitesModel?.score,
                description = bitesModel?.summary
            )
        )
    }

    data class State(
        val dayIndex: Int
    )

    sealed class Event {
        data class SetValues(
            val scoreValue: Double?,
            val description: String?
        ) : Event()
    }
}
