/*
 * Declares the Koin wiring for the wave forecast screen: formatters, chart entry creators and
 * helpers are registered as factories in a scope bound to ForecastWaveFragment, and its view model
 * is built from them plus a day index given at injection time.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave

import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.SpeedValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.forecast.DirectionByAngleHelper
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.wave.charthighlight.WaveHighlightListCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators.EmptyChartEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators.HourForecastEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators.WaveCurrentEntryCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.staticinfo.WaveForecastStaticInfoCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.staticinfo.WaveForecastStaticInfoSetter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ForecastWaveFragmentModule = module {
    // These definitions are reachable only through a ForecastWaveFragment scope.
    scope<ForecastWaveFragment> {
        // A factory yields a new instance on each resolution; androidContext() needs the Android
        // context registered when Koin was started.
        factory { TemperatureValueFormatter(androidContext()) }
        factory { SpeedValueFormatter(androidContext()) }
        factory { HeightValueFormatter(androidContext()) }
        factory { WaveHighlightListCreator() }
        factory { HourForecastEntriesCreator() }
        factory { WaveForecastStaticInfoCreator() }
        factory { WaveCurrentEntryCreator() }
        factory { WaveTimeSecondsOneDayConverter() }
        factory { DirectionByAngleHelper() }
        // Each get() is matched by its constructor parameter's type against the registered
        // definitions.
        factory {
            WaveForecastStaticInfoSetter(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        factory { EmptyChartEntriesCreator() }
        factory { IsAnimatedHelper() }

        // dayIndex comes from the caller's injection parameters, for example parametersOf(2), not
        // from the graph, so it must be supplied when requesting this view model.
        viewModel { (dayIndex: Int) ->
            ForecastWaveFragmentViewModel(
                get(),
                get(),
                get(),
                get(),
                dayIndex
            )
        }
    }
}
