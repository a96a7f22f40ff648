/*
 * Drives the map screen by loading map settings and premium status into a State, fetching
 * waterways and secret spots for the visible area once the camera settles, and emitting one-off
 * Events for navigation and marker handling. Every handler updates the shared state with
 * produceState on a copy of the current state, changing only the fields it names. load() sets the
 * layer flags that decide which lookups locationSelected performs. Until load() runs, the State
 * defaults leave every layer on. Purchase updates observed in init keep isPremium in step with
 * billing, and most click handlers only log analytics and emit an Event.
 */
package io.peldelin.fishbox.presentation.screen.map

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.billing.exception.BillingQueryPurchasesException
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.secretspots.GetSecretSpotsGateway
import io.peldelin.fishbox.data.gateway.waterways.GetNearestWaterwaysGateway
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapFragmentViewModel(
    private val getNearestWaterwaysGateway: GetNearestWaterwaysGateway,
    private val mapSettingsDataStorage: MapSettingsDataStorage,
    private val getSavedPlacesGateway: GetSavedPlacesGateway,
    private val getSecretSpotsGateway: GetSecretSpotsGateway,
    private val apiWaterwayMapper: ApiWaterwayToMapPlaceMapper,
    private val dbUserPlaceMapper: DbUserPlaceToMapPlaceMapper,
    private val apiSecretSpotMapper: ApiSecretSpotToMapPlaceMapper,
    private val billing: Billing,
    private val isPremiumDefiner: IsPremiumDefiner,
    private val analytics: Analytics,
    private val analyticsDataStorage: AnalyticsDataStorage,
    notificationType: String?
) : StatefulViewModel<MapFragmentViewModel.State, MapFragmentViewModel.Event>(State()) {

    companion object {
        /**
         * This is the pause after a camera move before any request is made, so a further move
         * inside this window cancels the waiting job first.
         */
        private const val SHOW_WATERWAYS_AFTER = 500L // miliseconds
        /**
         * Zoom levels below this skip fetching. For example, zoom 7.5 clears both lists and shows
         * the zoom-not-supported text, while 8.0 goes on to fetch.
         */
        private const val ZOOM_THRESHOLD = 8
    }

    /**
     * This holds the running fetch so each new locationSelected call can cancel it, and only the
     * latest area's results reach the state.
     */
    private var getWaterwaysJob: Job? = null

    init {
        // A non-empty purchase list marks the user premium and an empty list clears it, which can
        // overwrite the value load() got from isPremiumDefiner.
        safeObserve(billing.billingPurchasesUpdatedListener.purchasesData) { purchases ->
            produceState(state.copy(isPremium = purchases.isNotEmpty()))
        }
        // The push open is logged once, when this view model is created from a notification.
        if (notificationType != null) {
            analytics.openPush(notificationType)
        }
    }

    /**
     * The center drives the waterway lookup, while the two corners bound the secret spot query.
     */
    fun locationSelected(
        center: LatLng,
        minCoordinates: LatLng,
        maxCoordinates: LatLng,
        zoom: Float
    ) {
        getWaterwaysJob?.cancel()

        // This runs on IO, and the state flags are read again after the delay, so changes made by
        // load() in the meantime are honoured.
        getWaterwaysJob = viewModelScope.launch(Dispatchers.IO) {
            var waterwaysPlaces: List<MapPlace> = emptyList()
            var secretSpotsPlaces: List<MapPlace> = emptyList()

            try {
                if (zoom < ZOOM_THRESHOLD) {
                    produceState(
                        state.copy(
                            waterwaysPlaces = emptyList(),
                            secretSpotsPlaces = emptyList(),
                            searchTextIsVisible = false,
                            zoomNotSupportedTextIsVisible = true
                        )
                    )
                    return@launch
                }

                // The searching text appears only if at least one layer is on. With both layers
                // off, the final state still clears the lists to empty.
                if (state.shouldShowSecretSpots || state.shouldShowWaterways) {
                    produceState(
                        state.copy(
                            searchTextIsVisible = true,
                            zoomNotSupportedTextIsVisible = false
                        )
                    )
                }

                delay(SHOW_WATERWAYS_AFTER)

                waterwaysPlaces = if (state.shouldShowWaterways) {
                    getNearestWaterwaysGateway.getWaterways(
                        center.latitude,
                        center.longitude
                    ).waterways.map {
                        apiWaterwayMapper.map(it)
                    }
                } else {
                    emptyList()
                }

                secretSpotsPlaces = if (state.shouldShowSecretSpots) {
                    getSecretSpotsGateway.getSecretSpots(
                        minLat = minCoordinates.latitude,
                        minLng = minCoordinates.longitude,
                        maxLat = maxCoordinates.latitude,
                        maxLng = maxCoordinates.longitude
                    ).apiSecretSpots.secretSpots.map {
                        apiSecretSpotMapper.map(it)
                    }
                } else {
                    emptyList()
                }

                produceState(
                    state.copy(
                        waterwaysPlaces = waterwaysPlaces,
                        secretSpotsPlaces = secretSpotsPlaces,
                        searchTextIsVisible = false,
                        zoomNotSupportedTextIsVisible = false
                    )
                )
            } catch (e: Exception) {
                // The exception is rethrown so that a job cancelled by a newer locationSelected
                // call, including during the delay, ends without writing its partial lists into
                // the state.
                if (e is CancellationException) throw e
                e.printStackTrace()

                // Lists fetched before the failure are kept. For example, if waterways succeed and
                // secret spots throw, waterways appear and secret spots become empty; both texts
                // are hidden either way.
                produceState(
                    state.copy(
                        waterwaysPlaces = waterwaysPlaces,
                        secretSpotsPlaces = secretSpotsPlaces,
                        searchTextIsVisible = false,
                        zoomNotSupportedTextIsVisible = false
                    )
                )
            }
        }
    }

    fun onMyLocationClicked() {
        analytics.myLocationTapped()
        produceEvent(Event.ShowMyLocation)
    }

    /**
     * Saved places are reloaded off the main thread and handed to the view as an event rather than
     * state. Nothing happens when the my-places layer is off.
     */
    fun myPlacesWereRefreshed() = viewModelScope.launch(Dispatchers.IO) {
        if (!state.shouldShowMyPlaces) return@launch
        val myPlaces = loadMyPlaces()
        produceEvent(Event.RefreshMyPlaces(myPlaces))
    }

    fun load() = viewModelScope.launch(Dispatchers.IO) {
        // Billing errors also emit a message event, and any failure, billing-related or not,
        // counts as non-premium.
        val isPremium = try {
            isPremiumDefiner.isPremium()
        } catch (e: Exception) {
            when (e) {
                is BillingQueryPurchasesException -> produceEvent(Event.ShowBillingExceptionMessage)
                is BillingUnavailableException -> produceEvent(Event.ShowBillingExceptionMessage)
            }
            false
        }

        val settingsWasOpened = mapSettingsDataStorage.getMapSettingsWasOpened()
        val mapType = mapSettingsDataStorage.getMapType()
        val shouldShowWaterways = mapSettingsDataStorage.getMapWaterways()
        val shouldShowMyPlaces = mapSettingsDataStorage.getMapMyPlaces()
        // Secret spots need both the stored setting and premium. For example, a non-premium user
        // with the setting on gets false.
        val shouldShowSecretSpots = mapSettingsDataStorage.getMapSecretSpots() && isPremium

        // Existing lists are kept only for layers still on, so a layer turned off in settings
        // loses its markers without waiting for a new location. The selected marker is also reset.
        produceState(
            state.copy(
                settingsWasOpened = settingsWasOpened,
                mapType = mapType,
                waterwaysPlaces = if (shouldShowWaterways) state.waterwaysPlaces else emptyList(),
                secretSpotsPlaces = if (shouldShowSecretSpots) state.secretSpotsPlaces else emptyList(),
                selectedMarker = null,
                shouldShowWaterways = shouldShowWaterways,
                shouldShowMyPlaces = shouldShowMyPlaces,
                shouldShowSecretSpots = shouldShowSecretSpots,
                isPremium = isPremium
            )
        )

        // This reads the flag just written above, so the settings value decides whether saved
        // places are loaded.
        if (state.shouldShowMyPlaces) {
            val myPlaces = loadMyPlaces()
            produceEvent(Event.RefreshMyPlaces(myPlaces))
        }
    }

    fun addNewPlaceClicked() {
        produceEvent(Event.OpenAddNewPlace)
    }

    /**
     * The event is emitted first, then the opened flag is persisted and mirrored in the state.
     */
    fun settingsClicked() = launch {
        produceEvent(Event.OpenSettings)

        mapSettingsDataStorage.putMapSettingsWasOpened(true)
        produceState(state.copy(settingsWasOpened = true))
    }

    fun myPlacesForecastClicked() {
        produceEvent(Event.OpenMyPlacesForecast)
    }

    fun mapMarkerClicked(placeMarker: Marker, correspondingMapPlace: MapPlace) {
        // The label sent to analytics depends on the place type; this when is used as a value, so
        // it must cover every MapPlaceType.
        val type = when (correspondingMapPlace.type) {
            MapPlaceType.WATERWAY -> "place"
            MapPlaceType.SAVED_PLACE -> "user-place"
            MapPlaceType.SECRET_SPOT -> "spot"
        }
        analytics.pinTapped(
            type = type,
            id = correspondingMapPlace.id,
            latitude = correspondingMapPlace.coordinates.latitude,
            longitude = correspondingMapPlace.coordinates.longitude
        )
        produceEvent(Event.OpenFishingForecast(placeMarker))
    }

    /**
     * This tells the view to deselect the marker that opened the forecast.
     */
    fun returnedFromFishingForecast(placeMarker: Marker) {
        produceEvent(Event.UnselectMarker(placeMarker))
    }

    fun searchClicked() {
        analytics.searchTapped()
        produceEvent(Event.OpenSearch)
    }

    /**
     * All saved places are read and each is converted to a MapPlace; both callers run this on IO.
     */
    private suspend fun loadMyPlaces(): List<MapPlace> {
        return getSavedPlacesGateway.getAllSavedPlaces().map {
            dbUserPlaceMapper.map(it)
        }
    }

    fun unlockFishingSpotsClicked() {
        // The paywall source name is stored in a separate coroutine while the paywall event is
        // emitted without waiting, so the two steps have no fixed order.
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("map - unlock secret fishing spots")
        }
        produceEvent(Event.OpenPaywall)
    }

    fun locationAuthRequest() {
        analytics.locationAuthRequest()
    }

    fun locationAuthResult(status: String) {
        analytics.locationAuthResult(status)
    }

    fun mapScreenDidLoad() {
        analytics.mapScreenDidLoad()
    }

    fun mapScreenDidAppear() {
        analytics.mapScreenDidAppear()
    }

    fun mapScreenDidDisappear() {
        analytics.mapScreenDidDisappear()
    }

    fun fragmentOpenFromNotificationPush(source: String) {
        analytics.openPush(source)
    }

    /**
     * The defaults assume premium, every layer on and settings already opened until load()
     * replaces them. Null lists mean nothing has been fetched yet, unlike an empty result.
     */
    data class State(
        val settingsWasOpened: Boolean = true,
        val mapType: MapType = MapType.STANDART,
        val waterwaysPlaces: List<MapPlace>? = null,
        val secretSpotsPlaces: List<MapPlace>? = null,
        val selectedMarker: Marker? = null,
        val lat: Double = 0.0,
        val lng: Double = 0.0,
        val mapIsAnimated: Boolean = false,
        val shouldShowWaterways: Boolean = true,
        val shouldShowMyPlaces: Boolean = true,
        val shouldShowSecretSpots: Boolean = true,
        val searchTextIsVisible: Boolean = false,
        val zoomNotSupportedTextIsVisible: Boolean = false,
        val isPremium: Boolean = true
    )

    /**
     * Events are one-off commands for the fragment, while State describes what it should render.
     */
    sealed class Event {
        object ShowMyLocation : Event()
        object OpenSettings : Event()
        object OpenAddNewPlace : Event()
        object OpenMyPlacesForecast : Event()
        /**
         * This carries the full saved-place list for the view to redraw, and both senders build it
         * from loadMyPlaces.
         */
        data class RefreshMyPlaces(val myPlaces: List<MapPlace> = emptyList()) : Event()
        object OpenSearch : Event()
        data class OpenFishingForecast(val marker: Marker) : Event()
        data class UnselectMarker(val marker: Marker) : Event()
        object OpenPaywall : Event()
        object ShowBillingExceptionMessage : Event()
    }
}
