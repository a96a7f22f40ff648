/*
 * Drives a waterway search screen. It loads waterways near a fixed center point or searches them
 * by name, publishes the results as State, and sends one-off actions as Event. Each request runs
 * in its own Job on the IO dispatcher, and starting a request cancels the previous one, so only
 * the latest result writes state. Both paths map the response against the center, and failures go
 * through processSearchError.
 */
package io.peldelin.fishbox.presentation.screen.map.search

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.api.model.waterway.ApiWaterway
import io.peldelin.fishbox.data.gateway.waterways.GetNearestWaterwaysGateway
import io.peldelin.fishbox.data.gateway.waterways.GetSearchWaterwaysByNameGateway
import io.peldelin.fishbox.presentation.screen.map.search.model.SearchListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragmentViewModel(
    centerCoordinates: LatLng,
    private val getWaterwaysByNameGateway: GetSearchWaterwaysByNameGateway,
    private val getNearestWaterwaysGateway: GetNearestWaterwaysGateway,
    private val waterwaysMapper: ApiWaterwaysToSearchListItemMapper
) : StatefulViewModel<SearchFragmentViewModel.State, SearchFragmentViewModel.Event>(
    State(center = centerCoordinates)
) {

    /**
     * Handles for the running requests, kept so that a newer call can cancel an older one before
     * it writes state.
     */
    private var searchJob: Job? = null
    private var nearestJob: Job? = null

    fun loadNearest() {
        nearestJob?.cancel()
        nearestJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = getNearestWaterwaysGateway.getWaterways(
                    state.center.latitude,
                    state.center.longitude,
                    NEAREST_RADIUS
                )
                val waterways: List<ApiWaterway> = response.waterways
                produceState(
                    state.copy(
                        waterways = waterwaysMapper.mapList(waterways, state.center),
                        showNearest = true,
                        isLoading = false
                    )
                )
            } catch (e: Exception) {
                // Cancellation is rethrown, so a job that was replaced or stopped ends quietly
                // instead of starting the error flow.
                if (e is CancellationException) throw e
                processSearchError()
            }
        }
    }

    fun search(name: String) {
        searchJob?.cancel()
        // The nearby load is cancelled too, so a slow nearby response cannot overwrite name
        // results.
        nearestJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            if (name.isEmpty()) {
                // An empty query falls back to the nearby list. loadNearest launches a separate
                // job in viewModelScope, so a later cancel of searchJob does not stop it.
                loadNearest()
                return@launch
            }
            try {
                val response = getWaterwaysByNameGateway.searchWaterways(name)
                val waterways = response.waterways
                // An empty match list is treated like a failure, so the user gets the error event
                // instead of a blank list.
                if (waterways.isEmpty()) {
                    processSearchError()
                    return@launch
                }
                produceState(
                    state.copy(
                        waterways = waterwaysMapper.mapList(waterways, state.center),
                        showNearest = false,
                        isLoading = false
                    )
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                processSearchError()
            }
        }
    }

    fun closeScreenClicked() {
        produceEvent(Event.CloseScreen)
    }

    fun waterwayClicked(waterway: SearchListItem.Waterway) {
        produceEvent(Event.OpenWaterwayForecast(waterway))
    }

    fun onStopped() {
        // Only the running search is dropped; the scope stays usable for when the screen returns.
        searchJob?.cancel()
    }

    // Clears the list, then reports the error after a short delay.
    private suspend fun processSearchError() {
        // isLoading stays true through the delay and is set back to false only when a later
        // request succeeds.
        produceState(state.copy(waterways = listOf(), isLoading = true))
        delay(SEARCH_NOT_FOUND_DELAY)
        produceEvent(Event.WaterwaysRequestError)
    }

    /**
     * center comes from the constructor and no copy here changes it, so every mapping uses the
     * same point.
     */
    data class State(
        val waterways: List<SearchListItem.Waterway> = listOf(),
        val showNearest: Boolean = true,
        val center: LatLng,
        val isLoading: Boolean = false
    )

    sealed class Event {
        object CloseScreen : Event()
        object WaterwaysRequestError : Event()
        data class OpenWaterwayForecast(val waterway: SearchListItem.Waterway) : Event()
    }

    companion object {
        private const val NEAREST_RADIUS = 30.0
        /**
         * The value is in milliseconds, so the empty list shows for one second before the error
         * event.
         */
        private const val SEARCH_NOT_FOUND_DELAY = 1000L
    }

}
