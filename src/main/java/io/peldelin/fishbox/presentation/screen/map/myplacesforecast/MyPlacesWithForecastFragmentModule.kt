/*
 * Koin definitions scoped to MyPlacesWithForecastFragment build the sorter, temperature formatter
 * and converter, units provider and list-item mapper, then pass six dependencies to the fragment's
 * view model.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import io.peldelin.fishbox.app.config.UnitsFromApiProviderImpl
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.sorter.MyPlacesWithForecastSorter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val MyPlacesForecastModule = module {
    scope<MyPlacesWithForecastFragment> {

        //Providers --
        factory<UnitsFromApiProvider> { UnitsFromApiProviderImpl() }
        factory { MyPlacesWithForecastSorter(androidContext()) }
        factory { TemperatureValueFormatter(androidContext()) }
        factory { TemperatureValueConverter(get()) }
        // Each factory creates a new instance on every resolution, and the two get() arguments are
        // matched by type, so every required type needs exactly one reachable definition.
        factory { ApiForecastToMyPlacesForecastListItemMapper(get(), get()) }

        // Six get() calls are resolved by the constructor's parameter types, so adding a parameter
        // needs another get() here.
        viewModel {
            MyPlacesWithForecastFragmentViewModel(
                get(), get(), get(), get(), get(), get()
            )
        }
    }
}
