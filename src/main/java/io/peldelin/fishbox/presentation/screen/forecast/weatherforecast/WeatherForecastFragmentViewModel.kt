/*
 * Holds the weather for one forecast day: construction seeds the state with the day index, then at
 * once starts loading that day's WeatherModel on an IO coroutine and publishes it as the next
 * state.
 */
package io.peldelin.fishbox.presentation.screen.forecast.weatherforecast

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.WeatherModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherForecastFragmentViewModel(
    private val forecastDataHelper: ForecastDataHelper,
    dayIndex: Int
) : StatefulViewModel<
    WeatherForecastFragmentViewModel.State,
    WeatherForecastFragmentViewModel.Event>(State(dayIndex = dayIndex)) {

    /**
     * Runs after the base constructor has stored the initial State, so load can read
     * state.dayIndex here.
     */
    init {
        load()
    }

    /**
     * weatherModel stays null until the load coroutine finishes, so observers first see a state
     * with only the day index.
     */
    data class State(
        val weatherModel: WeatherModel? = null,
        val dayIndex: Int
    )

    sealed class Event

    private fun load() =
        viewModelScope.launch(Dispatchers.IO) {
            val model = forecastDataHelper.getWeatherModelByDayIndex(state.dayIndex)

            // copy carries dayIndex over unchanged and replaces only weatherModel.
            produceState(state.copy(weatherModel = model))
        }
}
