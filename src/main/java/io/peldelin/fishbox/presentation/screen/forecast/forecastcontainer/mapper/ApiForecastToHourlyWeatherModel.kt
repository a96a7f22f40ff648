/*
 * Turns a multi-day API forecast into one list of hourly display rows per day. `map` walks the
 * days in order and hands each one to `fillHourlyWeatherList`. That method converts wind speed,
 * temperature, precipitation and pressure into the default units from `unitsFromApiProvider`. It
 * picks each value's colour from the raw API value, not the converted one. It also stamps the day
 * with the current time and a date derived through `TimeCounter`.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiDaysForecast
import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.PrecipitationValueConverter
import io.peldelin.fishbox.data.units.converters.PressureValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.ext.toUiModel
import io.peldelin.fishbox.presentation.forecast.TimeCounter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherForDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.utils.precipitationColorString
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.utils.pressureColorString
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.utils.temperatureColorString
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.utils.windSpeedColorString
import kotlin.math.roundToInt

/**
 * All collaborators are injected through the constructor, and the mapper keeps no state between
 * calls.
 */
class ApiForecastToHourlyWeatherModel(
    private val timeCounter: TimeCounter,
    private val unitsFromApiProvider: UnitsFromApiProvider,
    private val pressureConverter: PressureValueConverter,
    private val speedConverter: SpeedValueConverter,
    private val tempConverter: TemperatureValueConverter,
    private val precipitationConverter: PrecipitationValueConverter
) {

    /**
     * Returns days in the same order as `apiForecast.daysForecasts`; an empty day list yields an
     * empty result.
     */
    suspend fun map(apiForecast: ApiForecast): List<HourlyWeatherForDay> {
        val weatherForDay = mutableListOf<HourlyWeatherForDay>()
        val timeZone = apiForecast.timezone
        for (daysForecast in apiForecast.daysForecasts) {
            val timeStamp = daysForecast.time
            // The forecast-wide timezone is passed to every day, so all days format their times in
            // the same zone.
            weatherForDay.add(fillHourlyWeatherList(daysForecast, timeZone, timeStamp))
        }
        return weatherForDay
    }

    private suspend fun fillHourlyWeatherList(
        daysForecast: ApiDaysForecast,
        timeZone: String,
        dayStamp: Double
    ): HourlyWeatherForDay {
        // Units are fetched once per day, before the hour loop, so every hour of a day shares the
        // same units.
        val speedUnit = unitsFromApiProvider.getDefaultSpeedUnit()
        val tempUnit = unitsFromApiProvider.getDefaultTempUnit()
        val pressureUnit = unitsFromApiProvider.getDefaultPressureUnit()
        val precipitationUnit = unitsFromApiProvider.getDefaultPrecipitationUnit()

        val hourlyWeathers = mutableListOf<HourlyWeatherModel>()
        // The list position becomes the hour label, so the first entry is shown as "00" whatever
        // its real time.
        for (hoursForecast in daysForecast.hourForecasts.withIndex()) {
            val hours = indexToTime(hoursForecast.index.toString())
            val icon = hoursForecast.value.icon
            val windDirection = hoursForecast.value.windDirection

            val windSpeed = speedConverter.convert(hoursForecast.value.windSpeed, speedUnit)
            val windSpeedUiModel = windSpeed.toUiModel()
            // Colour uses the unconverted API value, so the colour stays the same when the display
            // unit changes.
            val windSpeedStateColor = windSpeedColorString(hoursForecast.value.windSpeed)

            val temperature = tempConverter.convert(hoursForecast.value.temperature, tempUnit)
            val temperatureUiModel = temperature.toUiModel()
            val temperatureStateColor =
                temperatureColorString(hoursForecast.value.temperature.roundToInt())

            val precipitation =
                precipitationConverter.convert(hoursForecast.value.precipitation, precipitationUnit)
            val precipitationUiModel = precipitation.toUiModel()
            val precipitationStateColor = precipitationColorString(
                hoursForecast.value.precipitation
            )

            val pressure = pressureConverter.convert(hoursForecast.value.pressure, pressureUnit)
            val pressureUiModel = pressure.toUiModel()

            val pressureStateColor = pressureColorString(hoursForecast.value.pressure.roundToInt())

            // Scaled by 100, e.g. an API value of 0.65 becomes 65.
            val humidity = (hoursForecast.value.humidity * PERCENT_VALUE)

            hourlyWeathers.add(
                HourlyWeatherModel(
                    time = hours,
                    weatherImage = icon,
                    windDirection = windDirection,
                    windSpeed = windSpeedUiModel,
                    windSpeedColor = windSpeedStateColor,
                    temperature = temperatureUiModel,
                    temperatureColor = temperatureStateColor,
                    precipitation = precipitationUiModel,
                    precipitationColor = precipitationStateColor,
                    pressure = pressureUiModel,
                    pressureColor = pressureStateColor,
                    humidity = humidity
                )
            )
        }
        return HourlyWeatherForDay(
            hourlyWeatherList = hourlyWeathers,
            timeNow = timeCounter.convertTimeStampNowToTimeNow(timeZone),
            date = timeCounter.convertTimeStampNowToDate(timeZone, dayStamp.toLong())
        )
    }

    // Pads a single-digit hour index with a leading zero
    private fun indexToTime(index: String): String {
        // Only a one-character index is padded, e.g. "7" becomes "07", while "12" stays as is.
        return when (index.length) {
            ONE -> ZERO + index
            else -> index
        }
    }

    /**
     * `ONE` is compared with the index string's length, and `ZERO` is the pad character placed in
     * front.
     */
    companion object {
        private const val PERCENT_VALUE = 100
        private const val ONE = 1
        private const val ZERO = "0"
    }
}
