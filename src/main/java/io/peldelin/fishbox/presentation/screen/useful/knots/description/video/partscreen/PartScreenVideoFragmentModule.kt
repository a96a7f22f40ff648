/*
 * Registers the view model in the fragment's Koin scope, which the fragment's
 * lifecycleScope.viewModel lookup resolves.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val PartScreenVideoFragmentModule = module {
    scope<PartScreenVideoFragment> {
        viewModel { PartScreenVideoFragmentViewModel() }
    }
}
