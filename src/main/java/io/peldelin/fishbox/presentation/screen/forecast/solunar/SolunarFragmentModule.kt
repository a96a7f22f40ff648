/*
 * Koin module that registers, inside SolunarFragment's scope, helpers created fresh on each
 * request, plus a view model built from a caller-supplied day index.
 */
package io.peldelin.fishbox.presentation.screen.forecast.solunar

import io.peldelin.fishbox.presentation.forecast.MoonPhasePicker
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SolunarFragmentModule = module {
    scope<SolunarFragment> {
        factory { TimeSetterHelper() }
        factory { MoonPhasePicker() }
        factory { IsAnimatedHelper() }
        // Callers must pass dayIndex as an injection parameter; both get() calls resolve by
        // constructor type.
        viewModel { (dayIndex: Int) ->
            SolunarFragmentViewModel(dayIndex, get(), get())
        }
    }
}
