/*
 * Groups forecast data into one immutable value of nine lists: days, moon, sun, hourly waves,
 * tables, weather, tides, bites and hourly weather per day.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.BitesModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourWaveForADay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherForDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.MoonModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SunModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.WeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides

/**
 * As a data class, equality compares every list by content and copy() can swap a single list.
 * tidesList may be null as a whole, while tableList and bitesList may contain null entries; the
 * other lists allow neither.
 */
data class ForecastModel(
    val forecastDaysList: List<ForecastDay>,
    val moonList: List<MoonModel>,
    val sunList: List<SunModel>,
    val hourWaveList: List<HourWaveForADay>,
    val tableList: List<ForecastTableModel?>,
    val weatherList: List<WeatherModel>,
    val tidesList: List<Tides>?,
    val bitesList: List<BitesModel?>,
    val hourlyWeatherForDayList: List<HourlyWeatherForDay>
)
