/*
 * Turns an ApiForecast into a list of WeatherModel entries, one per day, with temperature, wind
 * speed and pressure converted into the default units reported by UnitsFromApiProvider. The first
 * entry combines the current weather (temperature, description, icon) with the first day's high,
 * low, wind, humidity and pressure. Each later day takes its temperature from the mean of its
 * hourly readings. Units are read once per call and shared by every entry.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.api.model.forecast.ApiHourForecast
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.PressureValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.ext.toUiModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.WeatherModel

class ApiForecastToWeatherModelMapper(
    private val unitsFromApiProvider: UnitsFromApiProvider,
    private val pressureConverter: PressureValueConverter,
    private val speedConverter: SpeedValueConverter,
    private val tempConverter: TemperatureValueConverter,
) {

    /**
     * Returns at least one model. An empty daysForecasts throws IndexOutOfBoundsException at
     * daysForecasts[0]. A single day yields only the current-weather entry, because the range 1..0
     * is empty.
     */
    suspend fun map(apiForecast: ApiForecast): List<WeatherModel> {
        // All three default units are fetched before building, so every entry in one result uses
        // the same units.
        val defaultSpeedUnit = unitsFromApiProvider.getDefaultSpeedUnit()
        val defaultTemperatureUnit = unitsFromApiProvider.getDefaultTempUnit()
        val defaultPressureUnit = unitsFromApiProvider.getDefaultPressureUnit()
        return buildList {

            // Index 0 stands for today: its temperature, summary and image come from
            // currentWeather instead of the day forecast, while the other fields come from
            // daysForecasts[0].
            add(
                WeatherModel(
                    temperature = tempConverter.convert(
                        apiForecast.currentWeather.temperature,
                        defaultTemperatureUnit
                    ).toUiModel(),
                    summary = apiForecast.currentWeather.description,
                    weatherImage = apiForecast.currentWeather.icon,
                    temperatureMax = tempConverter.convert(
                        apiForecast.daysForecasts[0].temperatureHigh,
                        defaultTemperatureUnit
                    ).toUiModel(),
                    temperatureMin = tempConverter.convert(
                        apiForecast.daysForecasts[0].temperatureLow,
                        defaultTemperatureUnit
                    ).toUiModel(),
                    windSpeed = speedConverter.convert(
                        apiForecast.daysForecasts[0].windSpeed,
                        defaultSpeedUnit
                    ).toUiModel(),
                    humidity = apiForecast.daysForecasts[0].humidity * HUMIDITY_TO_PERCENT,
                    pressure = pressureConverter.convert(
                        apiForecast.daysForecasts[0].pressure,
                        defaultPressureUnit
                    ).toUiModel()
                )
            )
            (1..apiForecast.daysForecasts.lastIndex).forEach { index ->
                val model = WeatherModel(
                    temperature = tempConverter.convert(
                        countAverageTemperature(apiForecast.daysForecasts[index].hourForecasts),
                        defaultTemperatureUnit
                    ).toUiModel(),
                    summary = apiForecast.daysForecasts[index].description,
                    weatherImage = apiForecast.daysForecasts[index].icon,
                    temperatureMax = tempConverter.convert(
                        apiForecast.daysForecasts[index].temperatureHigh,
                        defaultTemperatureUnit
                    ).toUiModel(),
                    temperatureMin = tempConverter.convert(
                        apiForecast.daysForecasts[index].temperatureLow,
                        defaultTemperatureUnit
                    ).toUiModel(),
                    windSpeed = speedConverter.convert(
                        apiForecast.daysForecasts[index].windSpeed,
                        defaultSpeedUnit
                    ).toUiModel(),
                    humidity = apiForecast.daysForecasts[index].humidity * HUMIDITY_TO_PERCENT,
                    pressure = pressureConverter.convert(
                        apiForecast.daysForecasts[index].pressure,
                        defaultPressureUnit
                    ).toUiModel()
                )
                // Later days keep the order of daysForecasts, so a list index matches its day
                // index.
                add(model)
            }
        }
    }

    private fun countAverageTemperature(
        hourForecasts: List<ApiHourForecast>
    ): Double {
        // Hourly temperatures of 10, 12 and 14 average to 12.0. An empty hour list gives NaN,
        // which still goes to the converter.
        return hourForecasts.map { it.temperature }.average()
    }

    companion object {
        /**
         * Humidity is multiplied by this factor, so a value of 0.65 is shown as 65.
         */
        private const val HUMIDITY_TO_PERCENT = 100
    }
}
