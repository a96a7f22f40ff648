/*
 * Koin scope for ChoosePlaceFragment providing its view model and, via factory, a new
 * GoogleMapHolder per request.
 */
package io.peldelin.fishbox.presentation.screen.map.chooseplace

import io.peldelin.fishbox.presentation.map.GoogleMapHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ChoosePlaceFragmentModule = module {
    scope<ChoosePlaceFragment> {
        viewModel { ChoosePlaceFragmentViewModel(get()) }
        factory { GoogleMapHolder() }
    }
}
