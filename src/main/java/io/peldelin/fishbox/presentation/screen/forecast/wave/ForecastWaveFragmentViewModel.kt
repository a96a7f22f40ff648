/*
 * Loads the hourly wave forecast for one day and turns it into chart data. load() runs on
 * Dispatchers.IO, fetches the records for state.dayIndex and converts their epoch timestamps to
 * seconds since local midnight. It then builds entry lists for the WAVE, WIND_WAVE and SWELL
 * types. It writes everything into the immutable State with copy() and then emits one InitChart
 * event. The tab and init-flag calls only copy a single field into State, so the chart fields stay
 * null until load() has run.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave

import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators.HourForecastEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * dayIndex is only put into the initial State; load() reads it back from state and nothing here
 * changes it.
 */
class ForecastWaveFragmentViewModel(
    private val forecastDataHelper: ForecastDataHelper,
    private val waveForecastConverter: WaveTimeSecondsOneDayConverter,
    private val hourForecastEntriesCreator: HourForecastEntriesCreator,
    private val isAnimatedHelper: IsAnimatedHelper,
    dayIndex: Int
) : StatefulViewModel<ForecastWaveFragmentViewModel.State, ForecastWaveFragmentViewModel.Event>(State(dayIndex = dayIndex)) {

    /**
     * Both hour lists hold the same records. The "TimeAbsolute" list keeps epoch-second times,
     * while hourWaveForecastList holds seconds since local midnight.
     */
    data class State(
        val hourWaveForecastListTimeAbsolute: List<HourWaveData>? = null,
        val hourWaveForecastList: List<HourWaveData>? = null,
        val dayIndex: Int,
        val isForecastForToday: Boolean = false,
        val isChartEmpty: Boolean = true,
        val timeZone: String = ZERO_TIMEZONE,
        val waveEntries: List<Entry>? = null,
        val swellEntries: List<Entry>? = null,
        val windWaveEntries: List<Entry>? = null,
        val currentContentType: ForecastWaveContentType = START_POSITION,
        val isInited: Boolean = false
    )

    sealed class Event {
        /**
         * Carries only the WAVE entries, which match the default START_POSITION. The swell and
         * wind-wave lists are only in State.
         */
        data class InitChart(
            val hourWaveForecastList: List<HourWaveData>,
            val isForecastForToday: Boolean,
            val isChartEmpty: Boolean,
            val timeZone: String,
            val waveEntries: List<Entry>?
        ) : Event()
    }

    companion object {
        private const val ZERO_TIMEZONE = "UTC"

        val START_POSITION = ForecastWaveContentType.WAVE
    }

    /**
     * position indexes ForecastWaveContentType.values() in declaration order, so it must be
     * between 0 and values().size - 1.
     */
    fun newTabPositionSelected(position: Int) {
        val newContentType = ForecastWaveContentType.values()[position]
        produceState(state.copy(currentContentType = newContentType))
    }

    fun load(): Job = viewModelScope.launch(Dispatchers.IO) {
        val hourWaveList = forecastDataHelper.getHourWaveByDayIndex(state.dayIndex)
        // A null result from the helper becomes an empty list, which makes isChartEmpty true and
        // isForecastForToday false.
        val hourWaveForecastListTimeAbsolute = hourWaveList?.forecasts.orEmpty()

        // UTC is used when no time zone comes back, and it is also passed to the converter.
        val timeZone = hourWaveList?.timeZone ?: ZERO_TIMEZONE

        val hourWaveForecastList =
            waveForecastConverter.convert(hourWaveForecastListTimeAbsolute, timeZone)

        // isAnimated is only asked when there are records.
        val isForecastForToday =
            hourWaveForecastListTimeAbsolute.isNotEmpty() && isAnimatedHelper.isAnimated(state.dayIndex)

        val isChartEmpty = hourWaveForecastListTimeAbsolute.isEmpty()

        val waveEntries = hourForecastEntriesCreator.create(
            ForecastWaveContentType.WAVE,
            hourWaveForecastList
        )
        val windWaveEntries = hourForecastEntriesCreator.create(
            ForecastWaveContentType.WIND_WAVE,
            hourWaveForecastList
        )
        val swellEntries = hourForecastEntriesCreator.create(
            ForecastWaveContentType.SWELL,
            hourWaveForecastList
        )

        // State is produced before the event, and the event repeats values already stored in
        // State.
        produceState(
            state.copy(
                hourWaveForecastListTimeAbsolute = hourWaveForecastListTimeAbsolute,
                hourWaveForecastList = hourWaveForecastList,
                isForecastForToday = isForecastForToday,
                isChartEmpty = isChartEmpty,
                timeZone = timeZone,
                waveEntries = waveEntries,
                swellEntries = swellEntries,
                windWaveEntries = windWaveEntries
            )
        )

        produceEvent(
            Event.InitChart(
                hourWaveForecastList, isForecastForToday, isChartEmpty,
                timeZone, waveEntries
            )
        )
    }

    /**
     * Changes only the isInited flag and leaves all loaded data as it is.
     */
    fun isInited(isInited: Boolean) {
        produceState(state.copy(isInited = isInited))
    }
}
