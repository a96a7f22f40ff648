/*
 * Backs the saved-places screen with forecasts. On creation it loads the saved places, publishes
 * them sorted with no forecasts and a loading flag, then fetches one forecast per place
 * concurrently and republishes the merged, resorted list. Click handlers only turn user actions
 * into events. Deletion calls the gateway, filters the place out of the current state, logs
 * analytics and emits an event. All output goes through produceState and produceEvent.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.DeleteSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.mapper.toUiModel
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.sorter.MyPlacesWithForecastSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MyPlacesWithForecastFragmentViewModel(
    private val getMyPlacesGateway: GetSavedPlacesGateway,
    private val getForecastByCoordinatesGateway: GetForecastByCoordinatesGateway,
    private val deleteSavedPlacesGateway: DeleteSavedPlacesGateway,
    private val placesSorter: MyPlacesWithForecastSorter,
    private val forecastMapper: ApiForecastToMyPlacesForecastListItemMapper,
    private val analytics: Analytics,
) : StatefulViewModel<MyPlacesWithForecastFragmentViewModel.State, MyPlacesWithForecastFragmentViewModel.Event>(
    MyPlacesWithForecastFragmentViewModel.State()
) {

    init {
        // Loading starts as soon as the view model is built, so the screen never waits for an
        // explicit request.
        loadMyPlaces()
    }

    private fun loadMyPlaces() {
        viewModelScope.launch(Dispatchers.IO) {
            val savedPlaces = getMyPlacesGateway.getAllSavedPlaces().map { it.toUiModel() }
            var newList =
                    savedPlaces.map { MyPlacesForecastListItem(place = it, forecast = null) }.let(
                            placesSorter::sort
                    )
            // Places are shown at once with null forecasts while isLoading stays true, so the list
            // is visible before any network result.
            produceState(state.copy(savedPlaces = newList, isLoading = true))

            try {
                //reload forecasts
                val forecasts = mutableListOf<MyPlacesForecastListItem>().apply {
                    // Wrapping the async calls in coroutineScope makes every fetch a child. If any
                    // single fetch throws, the rest are cancelled and the exception reaches the
                    // catch below, so one failing place leaves every forecast empty.
                    val forecastList = coroutineScope {
                        savedPlaces.map { place ->
                            async {
                                getForecastByCoordinatesGateway.get(
                                        place.latitude, place.longitude
                                ).let { forecast ->
                                    MyPlacesForecastListItem(
                                            place = place,
                                            forecast = forecastMapper.map(forecast)
                                    )
                                }
                            }
                        }.awaitAll()
                    }
                    addAll(forecastList)
                }

                state.let {
                    // Forecasts are matched back to the sorted list by place id rather than by
                    // position, because newList was reordered by the sorter. A place with no match
                    // keeps a null forecast, and on duplicate ids find takes the first.
                    newList = newList.map {
                        MyPlacesForecastListItem(
                                place = it.place, forecast = forecasts.find { forecast ->
                                            forecast.place.id == it.place.id
                                        }?.forecast
                        )
                    }
                    // The list is sorted again now that forecasts are attached, and the loading
                    // flag is cleared in the same state update.
                    produceState(
                            it.copy(
                                    savedPlaces = newList.let(placesSorter::sort), isLoading = false
                            )
                    )
                }

            } catch (e: Exception) {
                // On failure the list published before the fetches stays in place with null
                // forecasts; only the loading flag is cleared.
                produceEvent(Event.LoadForecastsDataError)
                produceState(state.copy(isLoading = false))
            }
        }
    }

    fun itemClicked(placeForecast: MyPlacesForecastListItem) {
        // None of the click handlers touch state; each only emits an event carrying the clicked
        // item for the view to act on.
        produceEvent(Event.OpenPlaceFishingForecast(placeForecast))
    }

    fun itemDeleteClicked(placeForecast: MyPlacesForecastListItem) {
        produceEvent(Event.ShowDialogDelete(placeForecast))
    }

    fun dialogDeleteClicked(placeForecast: MyPlacesForecastListItem) {
        produceEvent(Event.ShowDialogConfirmDelete(placeForecast))
    }

    fun addNewPlaceClicked() {
        produceEvent(Event.OpenAddNewPlace)
    }

    fun placeDeleted(place: MyPlacesForecastListItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // State, analytics and the event are only updated after this call returns, so a
            // throwing delete leaves the list unchanged.
            deleteSavedPlacesGateway.deleteSavedPlace(userPlaceId = place.place.id)
            // removes the place from the current state's list
            produceState(state.copy(savedPlaces = state.savedPlaces.filter { it.place.id != place.place.id }))

            analytics.placeDeleted()
            produceEvent(Event.PlaceWasDeleted)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun forecastScreenDidAppear() {
        analytics.forecastScreenDidAppear()
    }

    fun forecastScreenDidDisappear() {
        analytics.forecastScreenDidDisappear()
    }

    /**
     * The defaults give an empty list that is already loading, matching the load started from
     * init.
     */
    data class State(
        val savedPlaces: List<MyPlacesForecastListItem> = mutableListOf(),
        val isLoading: Boolean = true
    )

    /**
     * Object events carry no data; the data classes carry the item the view needs to open a dialog
     * or a forecast.
     */
    sealed class Event {
        object PlaceWasDeleted : Event()
        object LoadForecastsDataError : Event()
        object OpenAddNewPlace : Event()

        data class ShowDialogDelete(val place: MyPlacesForecastListItem) : Event()
        data class ShowDialogConfirmDelete(val place: MyPlacesForecastListItem) : Event()
        data class OpenPlaceFishingForecast(val place: MyPlacesForecastListItem) : Event()
    }
}
