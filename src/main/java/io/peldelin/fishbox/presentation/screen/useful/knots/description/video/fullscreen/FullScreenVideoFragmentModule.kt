/*
 * Registers a Koin module that provides FullScreenVideoFragmentViewModel only inside a
 * FullScreenVideoFragment scope.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FullScreenVideoFragmentModule = module {
    scope<FullScreenVideoFragment> {
        viewModel { FullScreenVideoFragmentViewModel() }
    }
}
