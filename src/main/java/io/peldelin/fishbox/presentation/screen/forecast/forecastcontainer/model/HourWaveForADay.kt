/*
 * Groups one day's hourly wave data with a time zone string and a show flag.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

data class HourWaveForADay(
    val forecasts: List<HourWaveData>,
    val timeZone: String,
    val shouldShow: Boolean
)
