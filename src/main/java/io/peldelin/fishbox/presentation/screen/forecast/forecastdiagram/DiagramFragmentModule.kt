/*
 * Binds, inside the DiagramFragment scope, an IsAnimatedHelper factory and the view model, whose
 * day index comes from the fragment's parameters.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram

import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val DiagramFragmentModule = module {
    scope<DiagramFragment> {
        factory { IsAnimatedHelper() }
        viewModel { (dayIndex: Int) ->
            DiagramFragmentViewModel(get(), get(), dayIndex)
        }
    }
}
