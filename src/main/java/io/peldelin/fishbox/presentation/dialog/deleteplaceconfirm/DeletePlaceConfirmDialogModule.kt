/*
 * Registers the view model inside a Koin scope bound to DeletePlaceConfirmDialog, so the dialog's
 * lifecycleScope can resolve it.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val DeletePlaceConfirmDialogModule = module {
    scope<DeletePlaceConfirmDialog> {
        viewModel {
            DeletePlaceConfirmDialogViewModel()
        }
    }
}
