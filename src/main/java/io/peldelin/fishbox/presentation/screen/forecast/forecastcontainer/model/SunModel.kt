/*
 * Groups nine Time values: sun event times, the current time, and day and night times.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

data class SunModel(
    val dawnTime: Time,
    val sunriseTime: Time,
    val nighNoonTime: Time,
    val sunsetTime: Time,
    val duskTime: Time,
    val midnightTime: Time,
    val timeNow: Time,
    val dayTime: Time,
    val nightTime: Time
)
