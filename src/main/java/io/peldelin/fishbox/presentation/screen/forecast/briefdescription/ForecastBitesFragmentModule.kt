/*
 * Koin bindings scoped to ForecastBitesFragment: new styling helpers on each request, and a view
 * model that takes a day position.
 */
package io.peldelin.fishbox.presentation.screen.forecast.briefdescription

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ForecastBitesFragmentModule = module {
    scope<ForecastBitesFragment> {
        factory { SpannableStringBitesCreator(androidContext()) }
        factory { ViewsColorsSetter() }

        // The caller supplies the day position, and get() resolves ForecastDataHelper.
        viewModel { (position: Int) ->
            ForecastBitesFragmentViewModel(position, get())
        }
    }
}
