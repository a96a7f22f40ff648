/*
 * Registers a Koin view model factory that is available only within the DeletePlaceDialog scope.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplace

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val DeletePlaceDialogModule = module {
    scope<DeletePlaceDialog> {
        viewModel { DeletePlaceDialogViewModel() }
    }
}
