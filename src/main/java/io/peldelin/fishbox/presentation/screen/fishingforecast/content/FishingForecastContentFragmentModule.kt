/*
 * Registers the view model in a Koin scope for the content fragment, where its lifecycleScope
 * lookup resolves it.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FishingForecastContentFragmentModule = module {

    scope<FishingForecastContentFragment> {

        viewModel { FishingForecastContentFragmentViewModel() }
    }
}
