/*
 * Bundles one day's hourly weather models with a Time and a Date.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

data class HourlyWeatherForDay(
    val hourlyWeatherList: List<HourlyWeatherModel>,
    val timeNow: Time,
    val date: Date
)
