/*
 * Keeps the coordinates of a new place in state and saves the place when asked.
 * `coordinatesChanged` updates the coordinates. `savePlaceClicked` builds a `DbUserPlace` from the
 * given or generated name and the current coordinates. It stores the place on the IO dispatcher,
 * then emits `GoToForecast` with the mapped place. Closing emits `CloseScreen` without a position,
 * and the screen lifecycle calls go straight to analytics.
 */
package io.peldelin.fishbox.presentation.screen.map.addplace

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.savedplaces.AddSavedPlacesGateway
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.presentation.screen.map.DbUserPlaceToMapPlaceMapper
import io.peldelin.fishbox.presentation.screen.map.MapPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `transitionFrom` is fixed per instance and reported on save. `weatherTransitionFrom` is passed
 * per call into the forecast event.
 */
class AddNewPlaceViewModel(
    initialCoordinates: LatLng,
    private val placeNameProvider: DefaultPlaceNameProvider,
    private val addMyPlacesGateway: AddSavedPlacesGateway,
    private val dbUserPlaceToMapPlaceMapper: DbUserPlaceToMapPlaceMapper,
    private val analytics: Analytics,
    private val transitionFrom: String,
) : StatefulViewModel<AddNewPlaceViewModel.State, AddNewPlaceViewModel.Event>(
    State(currentCoordinates = initialCoordinates)
) {

    fun closeScreenClicked() {
        // Leaving without saving, so no saved position is given back.
        produceEvent(Event.CloseScreen(null))
    }

    sealed class Event {
        data class CloseScreen(val savedPlacePosition: LatLng?) : Event()
        data class GoToForecast(val mapPlace: MapPlace, val weatherTransitionFrom: String) : Event()
    }

    fun savePlaceClicked(name: String?, weatherTransitionFrom: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null and "" both get a generated name, while a name of only spaces is kept as given.
            val finalName = if (name.isNullOrEmpty()) {
                placeNameProvider.getDefaultPlaceName()
            } else {
                name
            }

            // Coordinates are read when the coroutine runs, so they reflect the latest
            // `coordinatesChanged` up to that point.
            val place = DbUserPlace(
                name = finalName,
                latitude = state.currentCoordinates.latitude,
                longitude = state.currentCoordinates.longitude,
            )
            addMyPlacesGateway.addNewPlace(place)

            // Emitted only after `addNewPlace` returns, so a thrown error there produces no
            // navigation.
            produceEvent(Event.GoToForecast(dbUserPlaceToMapPlaceMapper.map(place), weatherTransitionFrom))
        }
        // Runs right after launching, so it is reported before the save finishes, whatever its
        // outcome.
        analytics.didAddPlace(transitionFrom)
    }

    fun coordinatesChanged(newCoordinates: LatLng) {
        // `copy` keeps `placeName` unchanged.
        produceState(state = state.copy(currentCoordinates = newCoordinates))
    }

    fun placeScreenDidLoad(source: String) {
        analytics.placeScreenDidLoad(source)
    }

    fun placeScreenDidAppear(source: String) {
        analytics.placeScreenDidAppear(source)
    }

    fun placeScreenDidDisappear(source: String) {
        analytics.placeScreenDidDisappear(source)
    }

    data class State(
        val placeName: String = emptyString(),
        val currentCoordinates: LatLng,
    )
}
