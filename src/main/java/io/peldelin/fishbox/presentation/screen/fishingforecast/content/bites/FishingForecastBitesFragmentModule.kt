/*
 * Registers both classes under the fragment's Koin scope: a fresh ViewsColorsSetter for each
 * injection, plus its view model.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content.bites

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FishingForecastBitesFragmentModule = module {
    scope<FishingForecastBitesFragment> {
        factory { ViewsColorsSetter() }
        viewModel { FishingForecastBitesFragmentViewModel() }
    }
}
