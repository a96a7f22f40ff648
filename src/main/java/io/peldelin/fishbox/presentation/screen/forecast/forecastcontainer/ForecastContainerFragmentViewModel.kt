/*
 * A view model for a forecast screen tied to fixed coordinates that loads the forecast, tracks
 * premium status and sends one-off UI events. At creation it logs a push open when a notification
 * type is given, starts the premium check, listens for purchase updates, then loads. State changes
 * go through produceState with a copy of the current state, and single actions go through
 * produceEvent. Billing results reach both forecastBillingHandler and State.isPremium, and a
 * purchase update hides content until the view calls subscriptionUpdated.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.billing.exception.BillingQueryPurchasesException
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.cache.JsonApiForecastCache
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastDayMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForecastContainerFragmentViewModel(
    private val positionLat: Double,
    private val positionLng: Double,
    private val openedFromAddNewPlace: Boolean,
    private val getForecastByCoordinatesGateway: GetForecastByCoordinatesGateway,
    private val apiForecastToForecastDayMapper: ApiForecastToForecastDayMapper,
    private var analytics: Analytics,
    private val jsonApiForecastCache: JsonApiForecastCache,
    notificationType: String?,
    private val billing: Billing,
    private val isPremiumDefiner: IsPremiumDefiner,
    private val forecastDataHelper: ForecastDataHelper,
    private val forecastBillingHandler: ForecastBillingHandler
) : StatefulViewModel<ForecastContainerFragmentViewModel.State,
        ForecastContainerFragmentViewModel.Event>(State()) {

    init {
        if (notificationType != null) {
            analytics.openPush(notificationType)
        }

        processBillingState()

        // For each emitted purchases list, the screen hides its content and shows loading, and a
        // non-empty list counts as premium.
        billing.billingPurchasesUpdatedListener.purchasesData.safeObserve {
            produceState(
                state.copy(
                    isLoading = true,
                    shouldUpdatePlan = true,
                    contentIsVisible = false
                )
            )
            forecastBillingHandler.subscriptionChanged(it.isNotEmpty())
        }

        load()
    }

    // region User Interactions
    fun onDayClicked(position: Int) {
        analytics.dayChanged(position)
        produceState(state.copy(currentPosition = position))
    }

    fun onUserChangedPage(pagePosition: Int) {
        produceState(state.copy(currentPosition = pagePosition))
    }

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads showError before it is cleared below, so the snackbar only appears on an
            // attempt that does not follow a failed one, such as the first load.
            if (openedFromAddNewPlace && !state.showError) {
                produceEvent(Event.ShowSnackbarPlaceSaved)
            }

            if (state.showError) {
                produceState(state.copy(showError = false))
            }

            // A successful load leaves isLoading true; only the error path, hideProgressBar or
            // subscriptionUpdated set it back to false.
            produceState(state.copy(isLoading = true))

            try {
                val forecast = getForecastByCoordinatesGateway.get(positionLat, positionLng)

                val days: List<ForecastDay> = (apiForecastToForecastDayMapper.map(forecast))

                // The cache is written only after mapping succeeds, so a mapping exception leaves
                // the cached forecast as it was.
                jsonApiForecastCache.saveForecast(forecast)

                produceState(state.copy(days = days))

                forecastDataHelper.clearForecastData()

            } catch (e: Exception) {
                // Waits ERROR_DELAY (2000 ms) before showing the error, so loading stays visible
                // for that long after a failure.
                delay(ERROR_DELAY)
                produceState(state.copy(showError = true, isLoading = false))
                e.printStackTrace()
            } finally {
                // Runs on both success and failure, so the hide event is also sent on retries
                // where no show event went out.
                if (openedFromAddNewPlace) {
                    produceEvent(Event.HideSnackbarPlaceSaved)
                }
            }
        }
    }

    private fun processBillingState() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception yields isPremium false; only the two billing exception types also send
            // an error event carrying the current day position.
            val isPremium = try {
                isPremiumDefiner.isPremium()
            } catch (e: Exception) {
                if (e is BillingQueryPurchasesException) {
                    produceEvent(Event.ShowBillingErrorMessage(state.currentPosition))
                } else if (e is BillingUnavailableException) {
                    produceEvent(Event.ShowBillingErrorMessage(state.currentPosition))
                }
                false
            }
            // The handler is told before State.isPremium changes, so it is updated first.
            forecastBillingHandler.subscriptionChanged(isPremium)
            produceState(state.copy(isPremium = isPremium))
            // Asked once the premium check has ended, not while it is still running.
            if (!isPremium) produceEvent(Event.MaybeShowPaywall)
        }
    }

    fun retryClicked() {
        load()
    }

    fun infoClicked() {
        produceEvent(Event.InfoClicked)
        produceState(state.copy(shouldAnimateDiagram = true))
    }

    fun animateDiagram() {
        produceEvent(Event.AnimateDiagram)
    }

    /**
     * dayIndex must be a valid index into state.days; with the empty default list before a load
     * succeeds, any index throws. The day's date is passed as its toString() text in the
     * dayOfMonth field.
     */
    fun openFishingForecast(selectedColumn: SelectedColumn, dayIndex: Int) {
        produceEvent(
            Event.OpenFishingForecast(
                selectedColumn, dayIndex, state.days[dayIndex].dayOfWeek, state.days[dayIndex].date.toString()
            )
        )
    }

    /**
     * The parameter shadows the constructor property of the same name, so only the argument picks
     * between the two close events.
     */
    fun closeClicked(openedFromAddNewPlace: Boolean) {
        if (openedFromAddNewPlace) {
            produceEvent(Event.CloseScreenAddArgument)
        } else {
            produceEvent(Event.JustCloseScreen)
        }
    }

    // endregion

    // region Analytics

    fun weatherScreenDidLoad(source: String) {
        analytics.weatherScreenDidLoad(source)
    }

    fun weatherScreenDidAppear(source: String) {
        analytics.weatherScreenDidAppear(source)
    }

    fun weatherScreenDidDisappear(source: String) {
        analytics.weatherScreenDidDisappear(source)
    }
    // endregion

    fun hideProgressBar() {
        produceState(state.copy(isLoading = false))
    }

    fun hideAllTips() {
        produceEvent(Event.HideAllTips)
    }

    fun subscriptionUpdated() {
        // Undoes the three flags set when a purchase update arrives, ending that phase.
        produceState(state.copy(isLoading = false, shouldUpdatePlan = false, contentIsVisible = true))
    }

    fun openPaywall(initialContent: InitialContent, transitionFrom: String) {
        produceEvent(Event.OpenPaywall(initialContent, transitionFrom))
    }

    /**
     * The defaults describe a screen before any load: no days, first page, content visible, not
     * premium. Nothing in this class changes waterwayTitle.
     */
    data class State(
        val currentPosition: Int = 0,
        val days: List<ForecastDay> = emptyList(),
        val waterwayTitle: String = "",
        val showError: Boolean = false,
        val isLoading: Boolean = false,
        val shouldAnimateDiagram: Boolean = false,
        val isPremium: Boolean = false,
        val shouldUpdatePlan: Boolean = false,
        val contentIsVisible: Boolean = true
    )

    sealed class Event {
        object InfoClicked : Event()
        object AnimateDiagram : Event()
        object JustCloseScreen : Event()
        object CloseScreenAddArgument : Event()
        object ShowSnackbarPlaceSaved : Event()
        object HideSnackbarPlaceSaved : Event()

        data class OpenPaywall(
            val initialContent: InitialContent,
            val transitionFrom: String
        ) : Event()

        data class OpenFishingForecast(
            val selectedColumn: SelectedColumn,
            val dayIndex: Int,
            val dayOfWeek: String,
            val dayOfMonth: String
        ): Event()

        object HideAllTips : Event()
        /**
         * Sent after every premium check that ends as not premium, including one that failed with
         * an exception.
         */
        object MaybeShowPaywall: Event()

        /**
         * currentDayIndex is the page position at the moment the billing check failed.
         */
        data class ShowBillingErrorMessage(val currentDayIndex: Int): Event()
    }

    companion object {
        /**
         * Milliseconds, used by delay in load's error path.
         */
        private const val ERROR_DELAY = 2000L
    }
}
