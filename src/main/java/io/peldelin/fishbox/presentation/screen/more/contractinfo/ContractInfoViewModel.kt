/*
 * Holds no screen data. It only turns the toolbar back tap into a one-off CloseScreen event, which
 * the fragment handles by navigating up.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo

import io.peldelin.fishbox.app.core.StatefulViewModel

class ContractInfoViewModel : StatefulViewModel<ContractInfoViewModel.State, ContractInfoViewModel.Event>(
    State()
) {

    class State

    sealed class Event {
        object CloseScreen : Event()
    }

    //region INTERACTIONS WITH THE VIEW
    fun closeScreenClicked() {
        produceEvent(Event.CloseScreen)
    }
    //endregion
}
