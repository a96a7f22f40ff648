/*
 * Turns each delete click into one CloseResultOk event. Its State carries nothing, because the
 * dialog renders nothing from it.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplace

import io.peldelin.fishbox.app.core.StatefulViewModel

class DeletePlaceDialogViewModel :
    StatefulViewModel<DeletePlaceDialogViewModel.State, DeletePlaceDialogViewModel.Event>(DeletePlaceDialogViewModel.State()) {

    fun deleteClicked() {
        produceEvent(Event.CloseResultOk)
    }

    sealed class Event {
        object CloseResultOk : Event()
    }

    class State
}
