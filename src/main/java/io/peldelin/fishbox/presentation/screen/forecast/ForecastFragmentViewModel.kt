/*
 * Holds the UI state for one day's forecast page and turns user actions into one-shot events for
 * the fragment. On creation it launches a load on the IO dispatcher that fills in the table model,
 * tides visibility and waves visibility in that order. Each step reads the current state and
 * replaces it through produceState. A separate coroutine keeps isPremium in step with the billing
 * handler's flow. Unlock clicks record an analytics fragment name and request the paywall, while
 * the tip, column and diagram methods emit events.
 */
package io.peldelin.fishbox.presentation.screen.forecast

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastBillingHandler
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * dayIndex goes only into the initial State, and every helper lookup afterwards reads it back from
 * state.dayIndex.
 */
class ForecastFragmentViewModel(
    private val tipsDataStorage: TipsDataStorage,
    private val analyticsDataStorage: AnalyticsDataStorage,
    private val forecastDataHelper: ForecastDataHelper,
    private val forecastBillingHandler: ForecastBillingHandler,
    dayIndex: Int,
) :
    StatefulViewModel<ForecastFragmentViewModel.State, ForecastFragmentViewModel.Event>(State(dayIndex = dayIndex)) {

    private var subsJob: Job? = null

    init {
        load()

        subsJob?.cancel()

        // collectLatest keeps this job running for the view model's lifetime, and each emission
        // copies whatever state is current with only isPremium changed.
        subsJob = viewModelScope.launch(Dispatchers.IO) {
            forecastBillingHandler.isPremium.collectLatest { isPremium ->
                produceState(state.copy(isPremium = isPremium))
            }
        }
    }

    private fun load(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            createForecastTable()
            checkTidesVisibility()
            checkWavesVisibility()

            // isPremium is read once, after the three lookups finish, and it defaults to true
            // until the billing flow emits.
            if (state.isPremium) {
                // The stored tip flag is read only after a 1000 ms wait.
                delay(ANIMATE_AFTER_DURATION)

                val tipShown = tipsDataStorage.getForecastTipShown()

                // tipIsShown starts as true, so the tip stays hidden until storage reports it was
                // never shown.
                produceState(state.copy(tipIsShown = tipShown))
            }
        }
    }

    fun hideTip() {
        // This acts only while a tip is visible to a premium user, so any call after the first
        // does nothing. The state and the event are produced at once, without waiting for the
        // stored flag to be written.
        if (!state.tipIsShown && state.isPremium) {
            viewModelScope.launch {
                tipsDataStorage.putForecastTipShown(true)
            }

            produceState(state.copy(tipIsShown = true))

            // Tells the other day pages to hide their tips as well.
            produceEvent(Event.HideTipForAllDays)
        }
    }

    fun columnSelected(selectedColumn: SelectedColumn) {
        // The state keeps the column for highlighting; the sheet opens once, by the event.
        produceState(state.copy(column = selectedColumn))
        produceEvent(Event.OpenFishingForecast(selectedColumn))
    }

    /**
     * Each unlock method follows one pattern: it writes the fragment name in a launched coroutine
     * and then immediately emits OpenPaywall, passing the same string as transitionFrom.
     */
    fun unlockFishingForecastClicked() {
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("waterway - locked fishing forecast")
        }

        produceEvent(Event.OpenPaywall(InitialContent.FISHING_FORECAST, "waterway - locked fishing forecast"))
    }

    fun unlockHourlyWeatherClicked() {
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("waterway - locked hourly weather")
        }

        produceEvent(
            Event.OpenPaywall(
                InitialContent.GET_DETAILED_WEATHER_FORECAST,
                "waterway - locked hourly weather"
            )
        )
    }

    fun unlockWavesClicked() {
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("waterway - locked waves")
        }

        produceEvent(Event.OpenPaywall(InitialContent.GET_TIDES_TIMES, "waterway - locked waves"))
    }

    fun unlockTidesClicked() {
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("waterway - locked tides")
        }

        produceEvent(Event.OpenPaywall(InitialContent.GET_TIDES_TIMES, "waterway - locked tides"))
    }

    /**
     * The 100 ms delay runs on the view model scope, so the AnimateDiagrams event is dropped if
     * the scope is cleared first.
     */
    fun animateDiagrams() {
        viewModelScope.launch {
            delay(ANIMATE_AFTER_DURATION_DIAGRAM)

            produceEvent(Event.AnimateDiagrams)
        }
    }

    private suspend fun checkTidesVisibility() {
        val tidesModel = forecastDataHelper.getTidesModelByDayIndex(state.dayIndex)

        // tidesIsVisible stays null until this check runs, and then becomes true only when a tides
        // model exists for the day.
        produceState(state.copy(tidesIsVisible = tidesModel != null))
    }

    private suspend fun checkWavesVisibility() {
        val hourWave = forecastDataHelper.getHourWaveByDayIndex(state.dayIndex)

        // If there is no hour wave for the day, wavesIsVisible becomes null rather than false.
        produceState(state.copy(wavesIsVisible = hourWave?.shouldShow))
    }

    private suspend fun createForecastTable() {
        val tableModel = forecastDataHelper.getForecastTableModelByDayIndex(state.dayIndex)
        // A null table model leaves the state untouched, so forecastTableModel keeps its null
        // default.
        tableModel?.let { model -> produceState(state.copy(forecastTableModel = model)) }
    }

    fun checkDiagramClickability() {
        viewModelScope.launch(Dispatchers.IO) {
            val score = forecastDataHelper.getScoreByDayIndex(state.dayIndex)

            // The diagram is made clickable only when a score exists for the day.
            produceEvent(Event.CreateDiagram(score != null))
        }
    }

    fun forecastTableIsAdded() {
        produceState(state.copy(forecastTableIsAdded = true))
    }

    fun showBillingErrorMessage() {
        produceEvent(Event.ShowBillingExceptionMessage)
    }

    /**
     * Nullable Booleans here mean "not yet checked".
     */
    data class State(
        val column: SelectedColumn? = null,
        val tipIsShown: Boolean = true,
        val isPremium: Boolean = true,
        val dayIndex: Int,
        val tidesIsVisible: Boolean? = null,
        val wavesIsVisible: Boolean? = null,
        val forecastTableIsAdded: Boolean = false,
        val forecastTableModel: ForecastTableModel? = null
    )

    sealed class Event {
        data class OpenPaywall(val initialContent: InitialContent, val transitionFrom: String) : Event()
        object ShowBillingExceptionMessage : Event()
        object AnimateDiagrams : Event()
        object HideTipForAllDays : Event()
        data class CreateDiagram(val isClickable: Boolean) : Event()
        data class OpenFishingForecast(val column: SelectedColumn) : Event()
    }

    companion object {
        private const val ANIMATE_AFTER_DURATION = 1000L
        private const val ANIMATE_AFTER_DURATION_DIAGRAM = 100L
    }
}
