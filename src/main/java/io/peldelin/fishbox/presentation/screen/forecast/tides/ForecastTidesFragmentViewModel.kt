/*
 * Holds the tide screen state for one forecast day. load fetches that day's tide model off the
 * main thread, then keeps both its absolute timestamps and a copy converted to time of day, and
 * emits an axis-formatter event. Every other call except the two highlight toggles turns current
 * state into an event for the view, and animateCharts, like initCharts, needs load to have stored
 * the absolute tides first.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides

import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.LineData
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForecastTidesFragmentViewModel(
    private val forecastDataHelper: ForecastDataHelper,
    private val isAnimatedHelper: IsAnimatedHelper,
    private val tidesTimeConverter: TidesTimeSecondsOneDayConverter,
    dayIndex: Int,
) :
    StatefulViewModel<ForecastTidesFragmentViewModel.State, ForecastTidesFragmentViewModel.Event>(
        State(dayIndex = dayIndex)
    ) {

    /**
     * tidesTimeAbsolute keeps the raw timestamps, while tides holds the same items with each time
     * replaced by seconds since local midnight; both stay null until load succeeds.
     */
    data class State(
        val dayIndex:Int,
        val tidesTimeAbsolute:Tides? = null,
        val tides: Tides? = null,
        val isForecastForToday: Boolean = false,
        val lowTideHighlightIsVisible: Boolean = false,
        val highTideHighlightIsVisible: Boolean = false,
        val lineData: LineData? = null,
        val isChartAnimated: Boolean = false,
    )

    sealed class Event {
        data class InitAxisValuesFormatters(val tidesTimeAbsolute: Tides?) : Event()
        data class InitCharts(val tidesTimeAbsolute: Tides) : Event()
        object SetupRecyclers : Event()
        data class AnimateCharts(val timeZone: String, val isForecastForToday: Boolean) :
            Event()
    }


    /**
     * Each call flips only the low-tide flag, so two clicks restore the original visibility.
     */
    fun lowTideClicked() {
        produceState(state.copy(lowTideHighlightIsVisible = !state.lowTideHighlightIsVisible))
    }

    fun highTideClicked() {
        produceState(state.copy(highTideHighlightIsVisible = !state.highTideHighlightIsVisible))
    }

    fun load(): Job = viewModelScope.launch(Dispatchers.IO) {
        // When no model exists for the day index, the coroutine ends with no state change and no
        // event, and tidesTimeAbsolute stays null.
        val tidesTimeAbsolute = forecastDataHelper.getTidesModelByDayIndex(state.dayIndex) ?: return@launch
        val isForecastForToday = isAnimatedHelper.isAnimated(state.dayIndex)
        val dayTimeZone = tidesTimeAbsolute.timeZone
        // The conversion uses the model's own zone, so times follow the tide location's clock
        // rather than the device's.
        val tides = tidesTimeConverter.convert(tidesTimeAbsolute, dayTimeZone)
        produceState(
            state.copy(
                tidesTimeAbsolute = tidesTimeAbsolute,
                tides = tides,
                isForecastForToday = isForecastForToday
            )
        )
        // State is stored before this event, so both tide lists are already in state when it is
        // produced.
        produceEvent(Event.InitAxisValuesFormatters(tidesTimeAbsolute))
    }

    /**
     * This must follow a successful load; the !! throws while tidesTimeAbsolute is still null.
     */
    fun initCharts() =
        produceEvent(Event.InitCharts(state.tidesTimeAbsolute!!))

    fun setUpRecyclers() =
        produceEvent(Event.SetupRecyclers)

    fun animateCharts() =
        produceEvent(
            Event.AnimateCharts(
                state.tidesTimeAbsolute!!.timeZone,
                state.isForecastForToday
            )
        )
}
