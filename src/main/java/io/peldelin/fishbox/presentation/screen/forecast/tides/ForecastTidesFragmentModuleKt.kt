/*
 * Registers Koin definitions that live only inside the ForecastTidesFragment scope; each factory
 * builds a fresh object on every lookup, and the view model combines three looked-up dependencies
 * with a caller-supplied day index.
 */
@file:JvmName("ForecastTidesFragmentModuleKt")

package io.peldelin.fishbox.presentation.screen.forecast.tides

import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.tides.current.CurrentTideValueDefiner
import io.peldelin.fishbox.presentation.screen.forecast.tides.entriescreators.EmptyChartEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.tides.entriescreators.TidesEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.NextHighTideTimeFormatter
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.TidesForecastStaticInfoCreator
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.TidesForecastStaticInfoSetter
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ForecastTidesFragmentModule = module {
    // Lookups of these definitions work only through a scope tied to this fragment type.
    scope<ForecastTidesFragment> {
        factory { CurrentTideValueDefiner() }
        factory { NextHighTideTimeFormatter(androidContext()) }
        factory { HeightValueFormatter(androidContext()) }
        // Each get() is resolved by the constructor parameter's type, so every such type needs a
        // definition visible here.
        factory { TidesForecastStaticInfoSetter(androidContext(), get(), get()) }
        factory { TidesForecastStaticInfoCreator(get(), androidContext()) }
        factory { EmptyChartEntriesCreator() }
        factory { TidesEntriesCreator() }
        factory { TidesTimeSecondsOneDayConverter() }
        factory { SecondsInDayToPresentationFormatter() }
        factory { IsAnimatedHelper() }
        // dayIndex is destructured from the parameters given when the view model is requested, for
        // example parametersOf(2); requesting it without one fails.
        viewModel { (dayIndex: Int) ->
            ForecastTidesFragmentViewModel(
                get(),
                get(),
                get(),
                dayIndex
            )
        }
    }
}
