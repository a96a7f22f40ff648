/*
 * Declares Koin bindings that exist only within a WeatherForecastFragment scope: three unit
 * formatters built from the Android context, and the fragment's view model.
 */
package io.peldelin.fishbox.presentation.screen.forecast.weatherforecast

import io.peldelin.fishbox.helpers.units.valuesformatters.PressureValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.SpeedValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val WeatherForecastFragmentModule = module {
    scope<WeatherForecastFragment> {
        // A factory builds a new formatter on every request instead of sharing one instance per
        // scope.
        factory { SpeedValueFormatter(androidContext()) }
        factory { TemperatureValueFormatter(androidContext()) }
        factory { PressureValueFormatter(androidContext()) }
        // The day index is not taken from the graph; the caller must supply it as an injection
        // parameter when requesting the view model.
        viewModel { (dayIndex: Int) ->
            WeatherForecastFragmentViewModel(
                forecastDataHelper = get(),
                dayIndex = dayIndex
            )
        }
    }
}
