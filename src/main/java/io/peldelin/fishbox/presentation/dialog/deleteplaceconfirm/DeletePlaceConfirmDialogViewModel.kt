/*
 * Turns each of the dialog's two button clicks into a one-shot event through produceEvent. The
 * state class has no fields, and the initial State() is never replaced here.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm

import io.peldelin.fishbox.app.core.StatefulViewModel

class DeletePlaceConfirmDialogViewModel : StatefulViewModel<
        DeletePlaceConfirmDialogViewModel.State,
        DeletePlaceConfirmDialogViewModel.Event>(
    State()
) {
    fun deleteClicked() {
        produceEvent(Event.DeletePlace)
    }

    fun cancelClicked() {
        produceEvent(Event.CloseDialog)
    }

    class State

    /**
     * DeletePlace confirms the deletion, and CloseDialog cancels it.
     */
    sealed class Event {
        object DeletePlace : Event()
        object CloseDialog : Event()
    }
}
