/*
 * Wires the fishing forecast screen for Koin: inside a scope keyed to FishingForecastFragment it
 * registers unit converters, forecast mappers, helpers and a view model that takes the fragment's
 * start data as a parameter. Every helper is a factory, so each get call builds a fresh instance
 * instead of sharing one.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import io.peldelin.fishbox.app.config.UnitsFromApiProviderImpl
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.PressureValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.forecast.CurrentDayPeriodDefiner
import io.peldelin.fishbox.presentation.forecast.DirectionByAngleHelper
import io.peldelin.fishbox.presentation.forecast.TableDataHelper
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastTableModelMapper

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val FishingForecastFragmentModule = module {
    // These definitions resolve only through a Koin scope named after FishingForecastFragment, not
    // from the root scope.
    scope(named<FishingForecastFragment>()) {

        factory<UnitsFromApiProvider> {
            UnitsFromApiProviderImpl()
        }

        // Each converter reads unit settings from UnitsDataStorage, which this module does not
        // declare, so Koin supplies it from another definition.
        factory { PressureValueConverter(get<UnitsDataStorage>()) }

        factory { SpeedValueConverter(get<UnitsDataStorage>()) }

        factory { TemperatureValueConverter(get<UnitsDataStorage>()) }

        factory { CurrentDayPeriodDefiner() }

        factory { ApiForecastToContentDataMapper(get()) }

        factory { TableDataHelper() }

        factory { DirectionByAngleHelper() }

        factory {
            // Each untyped get() takes its type from the constructor parameter in the same
            // position, so changing that constructor changes what is resolved here.
            ApiForecastToForecastTableModelMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        factory { IsPremiumDefiner(get<BranchIsPremiumStorage>(), get()) }

        // args is not looked up by Koin; the caller must pass it when requesting the view model,
        // for example with parametersOf(data), or resolution fails.
        viewModel { (args: FishingForecastStartFragmentData) ->
            FishingForecastFragmentViewModel(
                args,
                get<GetForecastByCoordinatesGateway>(),
                get<ApiForecastToForecastTableModelMapper>(),
                get<ApiForecastToContentDataMapper>(),
                get<CurrentDayPeriodDefiner>(),
                get<IsPremiumDefiner>(),
                get<TipsDataStorage>(),
                get<Analytics>(),
                get<AnalyticsDataStorage>()
            )
        }
    }
}
