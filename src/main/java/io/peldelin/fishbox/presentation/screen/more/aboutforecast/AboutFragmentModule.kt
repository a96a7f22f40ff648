/*
 * Registers the About screen's view model and analytics helper in a Koin scope tied to
 * AboutFragment.
 */
package io.peldelin.fishbox.presentation.screen.more.aboutforecast

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val AboutFragmentModule = module {
    scope<AboutFragment> {
        viewModel { AboutFragmentViewModel(get()) }
        // As a factory, each lookup creates a new helper instead of sharing one.
        factory { AboutFragmentAnalyticsHelper() }
    }
}
