/*
 * Carries one hourly forecast row as immutable data: wind speed, temperature, precipitation and
 * pressure each come as a UI value object paired with its own color string, while humidity stays a
 * raw Double.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

import io.peldelin.fishbox.presentation.model.values.UIPrecipitationValue
import io.peldelin.fishbox.presentation.model.values.UIPressureValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

/**
 * Both trailing flags default to false, so constructors may omit them.
 */
data class HourlyWeatherModel(
    val time: String,
    val weatherImage: String,
    val windDirection: Double,
    val windSpeed: UISpeedValue,
    val windSpeedColor: String,
    val temperature: UITemperatureValue,
    val temperatureColor: String,
    val precipitation: UIPrecipitationValue,
    val precipitationColor: String,
    val pressure: UIPressureValue,
    val pressureColor: String,
    val humidity: Double,
    val isSelected: Boolean = false,
    val isFirstItemMoved: Boolean = false
)
