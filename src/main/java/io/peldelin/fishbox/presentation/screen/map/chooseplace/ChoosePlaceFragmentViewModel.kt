/*
 * Keeps the map type for the choose-place screen, starting as STANDART until load reads the stored
 * setting, and turns each cameraOnIdle call into a SendCurrentCoordinates event.
 */
package io.peldelin.fishbox.presentation.screen.map.chooseplace

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChoosePlaceFragmentViewModel(
    private val mapSettingsDataStorage: MapSettingsDataStorage,
) :
    StatefulViewModel<ChoosePlaceFragmentViewModel.State, ChoosePlaceFragmentViewModel.Event>(
        State()
    ) {

    data class State(
        val mapType: MapType = MapType.STANDART
    )

    sealed class Event {
        object SendCurrentCoordinates : Event()
    }

    /**
     * Reads the setting on the IO dispatcher, off the main thread, and the returned Job lets
     * callers cancel or await the load.
     */
    fun load(): Job = viewModelScope.launch(Dispatchers.IO) {
        val newMapType = mapSettingsDataStorage.getMapType()
        produceState(state.copy(mapType = newMapType))
    }

    fun cameraOnIdle() {
        produceEvent(Event.SendCurrentCoordinates)
    }
}
