/*
 * Koin module that scopes forecast-table dependencies to a ForecastTableFragment: the image helper
 * and the speed, pressure and temperature formatters are built anew on each request, and the
 * formatters take the Android context.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecasttable

import io.peldelin.fishbox.helpers.units.unitsformatters.PressureUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.SpeedUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.TemperatureUnitFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FishingForecastTableFragmentModule = module {
    scope<ForecastTableFragment> {
        factory { ForecastTableImageHelper() }
        factory<SpeedUnitFormatter> { SpeedUnitFormatter(androidContext()) }
        factory<PressureUnitFormatter> { PressureUnitFormatter(androidContext()) }
        factory<TemperatureUnitFormatter> { TemperatureUnitFormatter(androidContext()) }
        // get() resolves the Analytics that the view model's constructor expects.
        viewModel<ForecastTableFragmentViewModel> { ForecastTableFragmentViewModel(get()) }
    }
}
