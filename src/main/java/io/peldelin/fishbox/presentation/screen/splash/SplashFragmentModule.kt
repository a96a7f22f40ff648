/*
 * Registers the splash view model in SplashFragment's Koin scope, resolving its three constructor
 * arguments by type.
 */
package io.peldelin.fishbox.presentation.screen.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SplashFragmentModule = module {
    scope<SplashFragment> {
        viewModel { SplashFragmentViewModel(get(), get(), get()) }
    }
}
