/*
 * Registers with Koin the mappers that turn forecast API data into presentation models, along with
 * the helpers and unit converters those mappers take. Every definition is a factory, so each
 * lookup builds a new instance and nothing here is shared or cached between consumers. Constructor
 * arguments come from get(), which Koin resolves by parameter type only when an object is
 * requested, so definitions can appear in any order.
 */
package io.peldelin.fishbox.app.di

import io.peldelin.fishbox.app.config.UnitsFromApiProviderImpl
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.HeightValueConverter
import io.peldelin.fishbox.data.units.converters.PrecipitationValueConverter
import io.peldelin.fishbox.data.units.converters.PressureValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.presentation.forecast.CurrentDayPeriodDefiner
import io.peldelin.fishbox.presentation.forecast.DirectionByAngleHelper
import io.peldelin.fishbox.presentation.forecast.TableDataHelper
import io.peldelin.fishbox.presentation.forecast.TimeCounter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToBitesModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastDayMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastTableModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastWaveMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToHourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToMoonModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToSunModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToTidesMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToWeatherModelMapper
import org.koin.dsl.module

val MappersModule = module {

    // The explicit type parameter registers the implementation under the UnitsFromApiProvider
    // interface; without it, lookups for the interface would not match this definition.
    factory<UnitsFromApiProvider> { UnitsFromApiProviderImpl() }

    factory {
        ApiForecastToBitesModelMapper(get())
    }

    factory {
        // The named argument is filled from the TimeCounter factory at the bottom of this module,
        // so each mapper built here gets its own new TimeCounter.
        ApiForecastToMoonModelMapper(timeCounter = get())
    }

    factory {
        ApiForecastToSunModelMapper(timeCounter = get())
    }

    factory {
        ApiForecastToForecastWaveMapper(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        // Each positional get() is resolved by the type of the constructor parameter it fills, so
        // adding or removing a constructor parameter means changing the number of calls here.
        ApiForecastToForecastTableModelMapper(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        ApiForecastToWeatherModelMapper(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        ApiForecastToTidesMapper(
            get(),
            get()
        )
    }

    factory {
        ApiForecastToHourlyWeatherModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        ApiForecastToForecastDayMapper()
    }

    factory {
        TableDataHelper()
    }

    factory {
        DirectionByAngleHelper()
    }

    factory {
        CurrentDayPeriodDefiner()
    }

    factory {
        // Each converter's single argument is resolved by its constructor parameter type each time
        // a converter is requested.
        PressureValueConverter(
            get()
        )
    }

    factory {
        SpeedValueConverter(
            get()
        )
    }

    factory {
        TemperatureValueConverter(
            get()
        )
    }

    factory {
        HeightValueConverter(
            get()
        )
    }

    factory {
        PrecipitationValueConverter(
            get()
        )
    }

    factory {
        TimeCounter()
    }
}
