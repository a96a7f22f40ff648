/*
 * Groups moon data for display: text fields, three Time values and a Float phase.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

data class MoonModel(
    val moonDistance: String,
    val moonAge: String,
    val moonLight: String,
    val moonriseTime: Time,
    val moonsetTime: Time,
    val timeNow: Time,
    val moonPhase: Float
)
