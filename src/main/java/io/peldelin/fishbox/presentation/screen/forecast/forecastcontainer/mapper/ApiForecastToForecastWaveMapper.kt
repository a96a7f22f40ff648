/*
 * Turns an API forecast into per-day lists of hourly wave data for the UI. Along the way it
 * converts water temperature, wave heights and current speed into the default units supplied by
 * the units provider. map walks the days in their given order and builds each day's hours through
 * fillForecasts. It then tags each day with the forecast's time zone and a visibility flag from
 * shouldShowFragment.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiDaysForecast
import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.HeightValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.ext.toUiModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourWaveForADay
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

class ApiForecastToForecastWaveMapper(
    private val unitsFromApiProvider: UnitsFromApiProvider,
    private val temperatureConverter: TemperatureValueConverter,
    private val speedConverter: SpeedValueConverter,
    private val heightConverter: HeightValueConverter,
) {

    /**
     * Yields exactly one HourWaveForADay per API day, in the same order. An API forecast with no
     * days gives an empty list.
     */
    suspend fun map(apiForecast: ApiForecast): List<HourWaveForADay> {
        val forecasts = mutableListOf<HourWaveForADay>()
        for (daysForecast in apiForecast.daysForecasts) {
            val forecastHours = fillForecasts(daysForecast)
            val day = HourWaveForADay(
                forecasts = forecastHours,
                timeZone = apiForecast.timezone,
                shouldShow = shouldShowFragment(daysForecast)
            )
            forecasts.add(day)
        }

        return forecasts
    }

    private suspend fun fillForecasts(
        forecast: ApiDaysForecast
    ): List<HourWaveData> {
        // The default units are read once per day rather than once per hour, so every hour of a
        // day shares the same units.
        val temperatureUnit = unitsFromApiProvider.getDefaultTempUnit()
        val speedUnit = unitsFromApiProvider.getDefaultSpeedUnit()
        val heightUnit = unitsFromApiProvider.getDefaultHeightUnit()
        val forecastHours = mutableListOf<HourWaveData>()
        for (hourForecast in forecast.hourForecasts) {
            // Only temperatures, heights and current speed go through converters. Directions and
            // periods are copied as they are, and time is widened with toLong.
            val ui = HourWaveData(
                time = hourForecast.time.toLong(),
                waterTemperature = temperatureConverter.convert(hourForecast.waterTemperature, temperatureUnit).toUiModel(),
                waveDirection = hourForecast.waveDirection,
                waveHeight = heightConverter.convert(hourForecast.waveHeight, heightUnit).toUiModel(),
                wavePeriod = hourForecast.wavePeriod,
                windWaveDirection = hourForecast.windWaveDirection,
                windWaveHeight = heightConverter.convert(hourForecast.windWaveHeight, heightUnit).toUiModel(),
                windWavePeriod = hourForecast.windWavePeriod,
                swellDirection = hourForecast.swellDirection,
                swellHeight = heightConverter.convert(hourForecast.swellHeight, heightUnit).toUiModel(),
                swellPeriod = hourForecast.swellPeriod,
                speedCurrent = speedConverter.convert(hourForecast.currentFlowSpeed, speedUnit).toUiModel()
            )
            forecastHours.add(ui)
        }
        return forecastHours
    }

    /**
     * Judges the raw API wave heights, before any unit conversion.
     */
    private fun shouldShowFragment(apiDaysForecast: ApiDaysForecast): Boolean {
        // For hourly heights 0.0 and 0.4, the average is 0.2 and the day is shown. All-zero
        // heights give 0 and hide the day. With no hours at all, average() returns NaN, and NaN >
        // 0 is false, so the day is hidden.
        val waveHeight = apiDaysForecast.hourForecasts.map {
            it.waveHeight
        }.average()
        return waveHeight > 0
    }
}
