/*
 * Bundles weather fields; the temperatures, wind speed and pressure use UI value wrappers,
 * humidity is a plain Double, and the summary and image are Strings.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

import io.peldelin.fishbox.presentation.model.values.UIPressureValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

data class WeatherModel(
    val temperature: UITemperatureValue,
    val summary: String,
    val weatherImage: String,
    val temperatureMax: UITemperatureValue,
    val temperatureMin: UITemperatureValue,
    val windSpeed: UISpeedValue,
    val humidity: Double,
    val pressure: UIPressureValue
)
