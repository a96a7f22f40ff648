/*
 * Registers Koin definitions scoped to HourlyWeatherFragment: four unit formatters built from the
 * Android context, two helpers, and the fragment's view model.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather

import io.peldelin.fishbox.helpers.units.unitsformatters.PrecipitationUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.PressureUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.SpeedUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.TemperatureUnitFormatter
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter.AdapterHelper

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val HourlyWeatherFragmentModule: Module = module {
    scope<HourlyWeatherFragment> {
        // Each factory builds a new instance on every request within the scope instead of sharing
        // one.
        factory { SpeedUnitFormatter(androidContext()) }
        factory { TemperatureUnitFormatter(androidContext()) }
        factory { PressureUnitFormatter(androidContext()) }
        factory { PrecipitationUnitFormatter(androidContext()) }
        factory { AdapterHelper() }
        factory { IsAnimatedHelper() }
        // The day index is a runtime parameter given when the view model is requested, while the
        // two get() calls resolve its other constructor arguments from Koin.
        viewModel { (dayIndex: Int) -> HourlyWeatherFragmentViewModel(get(), get(), dayIndex) }
    }
}
