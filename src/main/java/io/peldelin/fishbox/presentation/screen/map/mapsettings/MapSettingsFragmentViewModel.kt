/*
 * Backs the map filter screen: it loads the stored map type and marker toggles into one immutable
 * State, saves each user change, reports it to analytics, and emits one-off Events for closing the
 * screen, opening the paywall and billing errors. Premium status comes from two places: a one-time
 * query in load at construction and a subscription to billing purchase updates, both writing
 * isPremium into the same state. Each toggle reads the current state, writes the inverted value to
 * storage, logs it and then publishes it.
 */
package io.peldelin.fishbox.presentation.screen.map.mapsettings

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.billing.exception.BillingQueryPurchasesException
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MapSettingsFragmentViewModel(
    private val mapSettingsDataStorage: MapSettingsDataStorage,
    billing: Billing,
    private val isPremiumDefiner: IsPremiumDefiner,
    private val analytics: Analytics,
    private val analyticsDataStorage: AnalyticsDataStorage
) :
    StatefulViewModel<MapSettingsFragmentViewModel.State, MapSettingsFragmentViewModel.Event>(State()) {

    init {
        load()

        // A non-empty purchase list sets isPremium true and an empty one sets it false, so the
        // gate in secretSpotsSelected follows the latest purchase update.
        safeObserve(billing.billingPurchasesUpdatedListener.purchasesData) {
            produceState(state.copy(isPremium = it.isNotEmpty()))
        }
    }

    private fun load(): Job = viewModelScope.launch {
        // Any failure of the premium query counts as not premium; only the two billing exceptions
        // also trigger a message, and other exceptions pass silently.
        val isPremium = try {
            isPremiumDefiner.isPremium()
        } catch (e: Exception) {
            if (e is BillingQueryPurchasesException || e is BillingUnavailableException) {
                produceEvent(Event.ShowBillingExceptionMessage)
            }
            false
        }

        val mapType = mapSettingsDataStorage.getMapType()
        // Secret spots are only shown to premium users
        val secretSpots = mapSettingsDataStorage.getMapSecretSpots() && isPremium
        val myPlaces = mapSettingsDataStorage.getMapMyPlaces()
        val waterways = mapSettingsDataStorage.getMapWaterways()

        // A single produceState call publishes all loaded fields together rather than one at a
        // time.
        produceState(
            state.copy(
                selectedMapType = mapType,
                selectedSecretSpots = secretSpots,
                selectedMyPlaces = myPlaces,
                selectedWaterways = waterways,
                isPremium = isPremium
            )
        )
    }

    fun mapTypeSelected(mapType: MapType): Job = launch {
        mapSettingsDataStorage.putMapType(mapType)
        produceState(state.copy(selectedMapType = mapType))

        analytics.mapTypeChanged(mapType.name)
    }

    fun secretSpotsSelected(): Job = launch {
        // Non-premium users get the paywall instead of a toggle; the fragment name is stored
        // before the paywall event is emitted.
        if (!state.isPremium) {
            analyticsDataStorage.setFragmentName("map filter - secret fishing spots")
            produceEvent(Event.OpenPaywall)
        } else {
            // All three negations read the same old value because state changes only in the last
            // step: with selected false, it stores true, logs true and publishes true.
            mapSettingsDataStorage.putMapSecretSpots(!state.selectedSecretSpots)
            analytics.markersSwitched(!state.selectedSecretSpots, "secret spots")
            produceState(state.copy(selectedSecretSpots = !state.selectedSecretSpots))
        }
    }

    fun myPlacesSelected(): Job = launch {
        // Same invert, save, log, publish order as secret spots, but with no premium check.
        mapSettingsDataStorage.putMapMyPlaces(!state.selectedMyPlaces)
        analytics.markersSwitched(!state.selectedMyPlaces, "my places")
        produceState(state.copy(selectedMyPlaces = !state.selectedMyPlaces))
    }

    fun waterwaysSelected(): Job = launch {
        mapSettingsDataStorage.putMapWaterways(!state.selectedWaterways)
        analytics.markersSwitched(!state.selectedWaterways, "waterways")
        produceState(state.copy(selectedWaterways = !state.selectedWaterways))
    }

    fun onBackClicked() {
        produceEvent(Event.CloseScreen)
    }

    fun mapFilterScreenDidLoad() {
        analytics.mapFilterScreenDidLoad()
    }

    fun mapFilterScreenDidAppear() {
        analytics.mapFilterScreenDidAppear()
    }

    fun mapFilterScreenDidDisappear() {
        analytics.mapFilterScreenDidDisappear()
    }

    /**
     * These defaults hold until load publishes: standard map, secret spots off, my places and
     * waterways on, not premium.
     */
    data class State(
        val selectedMapType: MapType = MapType.STANDART,
        val selectedSecretSpots: Boolean = false,
        val selectedMyPlaces: Boolean = true,
        val selectedWaterways: Boolean = true,
        val isPremium: Boolean = false
    )

    /**
     * Events are one-off signals to the fragment, kept apart from the State it renders.
     */
    sealed class Event {
        object CloseScreen : Event()
        object OpenPaywall : Event()
        object ShowBillingExceptionMessage : Event()
    }
}
