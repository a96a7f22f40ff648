/*
 * Holds the screen state for one day's hourly forecast and turns each user action into a new State
 * copy through produceState. Construction starts load on the IO dispatcher, which fetches the day
 * by dayIndex and its animated flag, then fills the list. Until that finishes, the list is empty
 * and hourlyWeatherForDay is null. Selection, the big panel and both unit labels change only by
 * copying the list or flags, and ScrollToTime is sent once the list is shown after loading.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherForDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HourlyWeatherFragmentViewModel(
    private val forecastDataHelper: ForecastDataHelper,
    private val isAnimatedHelper: IsAnimatedHelper,
    dayIndex: Int
) : StatefulViewModel<HourlyWeatherFragmentViewModel.State, HourlyWeatherFragmentViewModel.Event>(
    State(dayIndex)
) {

    init {
        load()
    }

    fun onItemClicked(hourlyWeatherModel: HourlyWeatherModel) {
        // indexOf compares whole data-class values, so a model not in the list gives -1 and every
        // item ends up deselected.
        val selectedIndex = state.listOfWeather.indexOf(hourlyWeatherModel)
        produceState(
            state.copy(
                listOfWeather = state.listOfWeather.mapIndexed { index, hourlyWeatherModel ->
                    hourlyWeatherModel.copy(isSelected = selectedIndex == index)
                }
            )
        )
    }

    /**
     * Only item 0 can be moved, and only when shouldMove is true; the short units and the big
     * panel are always set to opposite visibility.
     */
    fun showBigPanel(shouldMove: Boolean) {
        produceState(
            state.copy(
                listOfWeather = state.listOfWeather
                    .mapIndexed { index, hourlyWeatherModel ->
                        hourlyWeatherModel.copy(isFirstItemMoved = index == 0 && shouldMove)
                    },
                unitsShortIsVisible = !shouldMove,
                bigPanelIsVisible = shouldMove
            )
        )
    }

    /**
     * The checks skip producing a state when nothing is open; showBigPanel(false) also clears
     * isFirstItemMoved on item 0.
     */
    fun hideBigPanelVerticalScrolling() {
        if (state.bigPanelIsVisible) {
            showBigPanel(false)
        }
        if (state.unitsFullIsVisible) {
            hideUnitsFull()
        }
    }

    fun showHideUnitsFull() {
        produceState(state.copy(unitsFullIsVisible = !state.unitsFullIsVisible))
    }

    fun hideUnitsFull() {
        produceState(state.copy(unitsFullIsVisible = false))
    }

    fun setHourlyWeatherList(list: List<HourlyWeatherModel>) {
        produceState(state.copy(listOfWeather = list))
    }

    fun hourlyWeatherIsOnScreen() {
        // Skipped until load has finished, as the moon animation is; a later scroll sends it.
        if (!state.scrolledToTime && state.hourlyWeatherForDay != null) {
            // The flag is set before the event so ScrollToTime is sent at most once per ViewModel.
            produceState(state.copy(scrolledToTime = true))
            produceEvent(
                Event.ScrollToTime(
                    state.isMovableToTime,
                    state.hourlyWeatherForDay!!.timeNow
                )
            )
        }
    }

    /**
     * The Job is returned so a caller can wait for or cancel loading.
     */
    fun load(): Job = viewModelScope.launch(Dispatchers.IO) {
        val day = forecastDataHelper.getHourlyWeatherForDayByDayIndex(state.dayIndex)
        val animated = isAnimatedHelper.isAnimated(state.dayIndex)

        // A null day leaves State untouched, so hourlyWeatherIsOnScreen keeps skipping the scroll.
        day ?: return@launch
        produceState(
            state.copy(
                isMovableToTime = animated,
                hourlyWeatherForDay = day,
                listOfWeather = day.hourlyWeatherList
            )
        )
    }

    data class State(
        val dayIndex: Int,
        val isMovableToTime: Boolean = false,
        val hourlyWeatherForDay: HourlyWeatherForDay? = null,
        val listOfWeather: List<HourlyWeatherModel> = emptyList(),
        val unitsShortIsVisible: Boolean = true,
        val unitsFullIsVisible: Boolean = false,
        val scrolledToTime: Boolean = false,
        val bigPanelIsVisible: Boolean = false
    )

    sealed class Event {
        /**
         * isToday carries State.isMovableToTime, the animated flag from load; timeNow is nullable.
         */
        data class ScrollToTime(val isToday: Boolean, val timeNow: Time?) : Event()
    }
}
