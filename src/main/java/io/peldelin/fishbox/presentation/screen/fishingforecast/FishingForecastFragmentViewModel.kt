/*
 * Drives a fishing forecast screen: on creation it checks whether the user is premium, then
 * fetches the forecast for the stored coordinates and maps it into content pages and a single
 * day's table. A CURRENT day period is resolved into a concrete part of the day using the
 * forecast's timezone. Swipes and table clicks keep the active period and the active table column
 * in step. Navigation is signalled through events, and screens opened from the map read a tip flag
 * after a short delay. Start and stop hooks log analytics according to where the screen was opened
 * from.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.exception.BillingQueryPurchasesException
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.forecast.CurrentDayPeriodDefiner
import io.peldelin.fishbox.presentation.forecast.DayPeriod
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.model.ContentData
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.DayPeriodFishingForecast
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.OpenedFrom
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastTableModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The initial state copies the start data, so activeDayPeriod may still be CURRENT until load
 * resolves it; all other fields keep their defaults, so isLoading starts true.
 */
class FishingForecastFragmentViewModel(
    startFragmentData: FishingForecastStartFragmentData,
    private val getForecastByCoordinatesGateway: GetForecastByCoordinatesGateway,
    private val apiForecastToForecastTableModelMapper: ApiForecastToForecastTableModelMapper,
    private val apiForecastToContentDataMapper: ApiForecastToContentDataMapper,
    private val currentDayPeriodDefiner: CurrentDayPeriodDefiner,
    private val isPremiumDefiner: IsPremiumDefiner,
    private val tipsDataStorage: TipsDataStorage,
    private val analytics: Analytics,
    private val analyticsDataStorage: AnalyticsDataStorage
) : StatefulViewModel<FishingForecastFragmentViewModel.State, FishingForecastFragmentViewModel.Event>(
    State(
        coordinates = startFragmentData.coordinates,
        typeStr = startFragmentData.typeStr,
        name = startFragmentData.name,
        openedFrom = startFragmentData.openedFrom,
        activeDayPeriod = startFragmentData.dayPeriod,
        indexOfDayToForecast = startFragmentData.indexOfDayToForecast
    )
) {

    init {
        // Loading begins at construction, so observers see isLoading true before any result of
        // load.
        load()
    }

    private fun load() {
        // This runs on the IO dispatcher. Each produceState below reads state afresh, so it builds
        // on whatever state was last produced.
        viewModelScope.launch(Dispatchers.IO) {
            val isPremium = try {
                isPremiumDefiner.isPremium()
            } catch (e: Exception) {
                // Both billing exception types send the same event, and any other exception is
                // swallowed here. In every failure case the user is treated as not premium.
                when (e) {
                    is BillingQueryPurchasesException, is BillingUnavailableException -> {
                        produceEvent(Event.ShowBillingQueryPurchasesException)
                    }
                }
                false
            }
            try {
                if (!isPremium) {
                    // Non-premium users get no forecast request, so loading ends with
                    // contentDataList and forecastTableData still null.
                    produceState(state.copy(isLoading = false, isPremium = isPremium, needSetData = true))
                } else {
                    val forecast = getForecastByCoordinatesGateway.get(
                        state.coordinates.latitude,
                        state.coordinates.longitude
                    )
                    // The third argument is true only when the requested day is index 0, the first
                    // day of the forecast.
                    val contentDataList = apiForecastToContentDataMapper.map(
                        forecast,
                        state.indexOfDayToForecast,
                        state.indexOfDayToForecast == 0
                    )
                    val forecastTableModels = apiForecastToForecastTableModelMapper.map(forecast)
                    // This throws when the mapped list has fewer than indexOfDayToForecast + 1
                    // entries, for example index 3 with only 3 days; the catch below turns that
                    // into the error state.
                    val selectedDay = forecastTableModels[state.indexOfDayToForecast]
                    val activeDayPeriod =
                        if (state.activeDayPeriod == DayPeriodFishingForecast.CURRENT) {
                            // CURRENT is resolved against the forecast's timezone.
                            // toDayPeriodFishingForecast never returns CURRENT, so from here on
                            // activeDayPeriod is a concrete period.
                            toDayPeriodFishingForecast(
                                currentDayPeriodDefiner.define(
                                    forecast.timezone,
                                    DayPeriod.NIGHT
                                )
                            )
                        } else {
                            state.activeDayPeriod
                        }
                    // Mapped from the period resolved above, so CURRENT has become a part of the day.
                    val activeTableColumn =
                        when (activeDayPeriod) {
                            DayPeriodFishingForecast.NIGHT -> SelectedColumn.NIGHT_COLUMN
                            DayPeriodFishingForecast.MORNING -> SelectedColumn.MORNING_COLUMN
                            DayPeriodFishingForecast.AFTERNOON -> SelectedColumn.AFTERNOON_COLUMN
                            DayPeriodFishingForecast.EVENING -> SelectedColumn.EVENING_COLUMN
                            DayPeriodFishingForecast.CURRENT -> SelectedColumn.NIGHT_COLUMN
                        }

                    produceState(
                        state.copy(
                            isLoading = false,
                            contentDataList = contentDataList,
                            activeDayPeriod = activeDayPeriod,
                            activeTableColumn = activeTableColumn,
                            forecastTableData = selectedDay,
                            isPremium = true,
                            needSetData = true
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure from the request, the mappers or the indexing lands here.
                // needSetData is set true only by the two successful branches above; every other
                // state update sets it false.
                produceState(
                    state.copy(
                        isLoading = false,
                        isError = true,
                        needSetData = false
                    )
                )
            }
            // The tip step runs after success and error alike, but only for screens opened from
            // the map. For other origins, tipIsShown keeps its default of true.
            if (state.openedFrom != OpenedFrom.MAP) return@launch
            // Waits ANIMATE_AFTER_DURATION, 1000 ms, before reading the stored flag.
            delay(ANIMATE_AFTER_DURATION)
            val tipIsShown = tipsDataStorage.getFishingForecastTipShown()
            produceState(
                state.copy(tipIsShown = tipIsShown, needSetData = false)
            )
        }
    }

    fun hideTip() {
        // This acts only while the flag is false, so repeated calls do nothing. The state flips at
        // once, while the persisted flag is written in a separate coroutine that is not awaited.
        if (!state.tipIsShown) {
            viewModelScope.launch {
                tipsDataStorage.putFishingForecastTipShown(true)
            }
            produceState(
                state.copy(tipIsShown = true, needSetData = false)
            )
        }
    }

    fun infoClicked() {
        produceEvent(Event.OpenAboutFragment)
    }

    fun goTo7DayClicked() {
        produceEvent(Event.Open7DayForecast(state.coordinates))
    }

    fun contentSwiped(newPosition: Int) {
        // newPosition selects the entry at the same index in both DayPeriodFishingForecast and
        // SelectedColumn; position 2, for example, selects the third declared entry of each. A
        // position outside either enum throws.
        produceState(
            state.copy(
                activeDayPeriod = DayPeriodFishingForecast.values()[newPosition],
                activeTableColumn = SelectedColumn.values()[newPosition],
                needSetData = false
            )
        )
    }

    fun tableSelectedColumnChanged(column: SelectedColumn) {
        // column.ordinal indexes DayPeriodFishingForecast, so the two enums must be declared in
        // matching order.
        produceState(
            state.copy(
                activeDayPeriod = DayPeriodFishingForecast.values()[column.ordinal],
                activeTableColumn = column,
                needSetData = false
            )
        )
    }

    fun unlockFishingForecastClicked() {
        // The screen label is written in a launched coroutine, and the paywall event is emitted
        // without waiting for that write.
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("fishing forecast")
        }
        produceEvent(Event.OpenPaywall)
    }

    fun onStopped() {
        // Pairs with onStarted: the MAP and FORECAST origins each log a disappear event, and any
        // other origin logs nothing.
        when (state.openedFrom) {
            OpenedFrom.MAP -> {
                analytics.fishingForecastModalWindowDidDisappear(state.typeStr)
            }
            OpenedFrom.FORECAST -> {
                analytics.forecastFactorsModalWindowDidDisappear()
            }
            else -> {}
        }
    }

    fun onStarted() {
        when (state.openedFrom) {
            OpenedFrom.MAP -> {
                analytics.fishingForecastModalWindowDidAppear(state.typeStr)
            }
            OpenedFrom.FORECAST -> {
                analytics.forecastFactorsModalWindowDidAppear()
            }
            else -> {}
        }
    }

    private fun toDayPeriodFishingForecast(dayPeriod: DayPeriod): DayPeriodFishingForecast {
        // Maps one to one and has no CURRENT result, which is how load ends up with a concrete
        // period.
        return when (dayPeriod) {
            DayPeriod.NIGHT -> DayPeriodFishingForecast.NIGHT
            DayPeriod.MORNING -> DayPeriodFishingForecast.MORNING
            DayPeriod.AFTERNOON -> DayPeriodFishingForecast.AFTERNOON
            DayPeriod.EVENING -> DayPeriodFishingForecast.EVENING
        }
    }

    /**
     * tipIsShown true means the tip is not displayed; it defaults to true so nothing appears
     * before the stored flag is read. activeTableColumn stays EVENING_COLUMN until load or a user
     * action sets it.
     */
    data class State(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val coordinates: LatLng,
        val typeStr: String,
        val name: String?,
        val openedFrom: OpenedFrom,
        val contentDataList: List<ContentData>? = null,
        val activeDayPeriod: DayPeriodFishingForecast,
        val activeTableColumn: SelectedColumn = SelectedColumn.EVENING_COLUMN,
        val indexOfDayToForecast: Int,
        val forecastTableData: ForecastTableModel? = null,
        val tipIsShown: Boolean = true,
        val isPremium: Boolean = true,
        val needSetData: Boolean = false
    )

    /**
     * These are requests sent through produceEvent. Only Open7DayForecast carries data, namely the
     * coordinates taken from state.
     */
    sealed class Event {
        object OpenPaywall : Event()
        object OpenAboutFragment : Event()
        data class Open7DayForecast(val coordinates: LatLng) : Event()
        object ShowBillingQueryPurchasesException : Event()
    }

    companion object {
        /**
         * Milliseconds that load waits before reading the tip flag on map-opened screens.
         */
        private const val ANIMATE_AFTER_DURATION = 1000L
    }
}
