/*
 * Keeps the forecast table's dropdown open flag and selected column as one immutable State, which
 * each method replaces with a modified copy through produceState.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecasttable

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn

class ForecastTableFragmentViewModel(private val analytics: Analytics) : StatefulViewModel<ForecastTableFragmentViewModel.State, ForecastTableFragmentViewModel.Event>(State()) {

    data class State(val isOpened: Boolean = false, val selectedColumn: SelectedColumn? = null)

    sealed class Event
     fun openCloseClicked(openedFrom: String) {
        // The label is read before the toggle, so a closed dropdown logs "open".
        analytics.dropDownForecastFactorsTapped(
            openedFrom, if (state.isOpened) "close" else "open"
        )
        produceState(state.copy(isOpened = !state.isOpened))
    }

    fun columnSelected(column: SelectedColumn) {
        // Leaves isOpened unchanged.
        produceState(state.copy(selectedColumn = column))
    }
}
