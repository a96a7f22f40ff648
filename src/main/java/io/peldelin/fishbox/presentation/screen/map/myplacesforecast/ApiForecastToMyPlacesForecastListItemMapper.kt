/*
 * Turns an API forecast into the small model a My Places row shows: the current weather icon,
 * passed through unchanged, and the current temperature, converted into the default unit and then
 * into its UI model.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.ext.toUiModel
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.ForecastMyPlace

class ApiForecastToMyPlacesForecastListItemMapper(
    private val unitsFromApiProvider: UnitsFromApiProvider,
    private val temperatureConverter: TemperatureValueConverter,
) {

    /**
     * Reads only currentWeather and ignores any other forecast data.
     */
    suspend fun map(apiForecast: ApiForecast): ForecastMyPlace {
        return ForecastMyPlace(
            icon = apiForecast.currentWeather.icon,
            temperature = temperatureConverter
                .convert(
                    value = apiForecast.currentWeather.temperature,
                    unit = unitsFromApiProvider.getDefaultTempUnit(),
                )
                .toUiModel(),
        )
    }
}
