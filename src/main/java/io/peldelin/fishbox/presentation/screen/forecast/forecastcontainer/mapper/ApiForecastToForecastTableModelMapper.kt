/*
 * Turns an API forecast into one table row per day, split into night, morning, afternoon and
 * evening columns. For each day with a score, TableDataHelper pulls five series from hourForecasts
 * and reduces each to one value per part of day. Wind speed, temperature and pressure are then
 * converted into the units from UnitsFromApiProvider and passed through toUiModel. Humidity and
 * wind direction stay as the helper returns them, and DirectionByAngleHelper adds a direction
 * string. Days without a score become null rows, so the output keeps the input's length and order.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.PressureValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.ext.toUiModel
import io.peldelin.fishbox.presentation.forecast.DirectionByAngleHelper
import io.peldelin.fishbox.presentation.forecast.ForecastQuantity
import io.peldelin.fishbox.presentation.forecast.TableDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.PartOfDayForecast

/**
 * Keeps no state beyond the injected helpers and converters, and each call to map builds its own
 * lists, so one instance can map any number of forecasts.
 */
class ApiForecastToForecastTableModelMapper(
    private val tableDataHelper: TableDataHelper,
    private val directionByAngleHelper: DirectionByAngleHelper,
    private val unitsFromApiProvider: UnitsFromApiProvider,
    private val pressureConverter: PressureValueConverter,
    private val speedConverter: SpeedValueConverter,
    private val tempConverter: TemperatureValueConverter,
) {
    /**
     * Suspends, so it must be called from a coroutine. The result has one entry per element of
     * daysForecasts, in the same order. For example, days whose scores are present, missing and
     * present give [row, null, row], so a caller can match rows to days by index.
     */
    suspend fun map(
        apiForecast: ApiForecast
    ): List<ForecastTableModel?> {
        // The nullable element type lets a day without a score keep its slot instead of being
        // dropped.
        val result = mutableListOf<ForecastTableModel?>()
        // An empty daysForecasts gives an empty list.
        apiForecast.daysForecasts.forEach { daysForecast ->
            if (daysForecast.score != null) {
                // The five series are created inside the loop, so each day starts from empty
                // lists. Moving them out of the loop would mix hours from earlier days into the
                // part-of-day values of later days.
                val windDirections = mutableListOf<Double>()
                val windSpeeds = mutableListOf<Double>()
                val temperatures = mutableListOf<Double>()
                val pressures = mutableListOf<Double>()
                val humidities = mutableListOf<Double>()

                // The units are requested again for every scored day because these calls sit
                // inside the loop.
                val temperatureUnit: TemperatureUnit = unitsFromApiProvider.getDefaultTempUnit()
                val speedUnit: SpeedUnit = unitsFromApiProvider.getDefaultSpeedUnit()
                val pressureUnit: PressureUnit = unitsFromApiProvider.getDefaultPressureUnit()

                // Each series is filled from the same hourForecasts, one ForecastQuantity at a
                // time, so all five lists come from the same hours of this day.
                windDirections.addAll(
                    tableDataHelper.fillValues(
                        daysForecast.hourForecasts,
                        ForecastQuantity.WIND_DIRECTION
                    )
                )
                windSpeeds.addAll(
                    tableDataHelper.fillValues(
                        daysForecast.hourForecasts,
                        ForecastQuantity.WIND_SPEED
                    )
                )
                temperatures.addAll(
                    tableDataHelper.fillValues(
                        daysForecast.hourForecasts,
                        ForecastQuantity.TEMPERATURE
                    )
                )
                pressures.addAll(
                    tableDataHelper.fillValues(
                        daysForecast.hourForecasts,
                        ForecastQuantity.PRESSURE
                    )
                )
                humidities.addAll(
                    tableDataHelper.fillValues(
                        daysForecast.hourForecasts,
                        ForecastQuantity.HUMIDITY
                    )
                )

                // Each direction is reduced once, up front, because it is used twice below: once
                // as the raw value and once to look up its text.
                val nightDirection = tableDataHelper.getNightValue(
                    values = windDirections,
                    forecastQuantity = ForecastQuantity.WIND_DIRECTION
                )
                val morningDirection = tableDataHelper.getMorningValue(
                    values = windDirections,
                    forecastQuantity = ForecastQuantity.WIND_DIRECTION
                )
                val middayDirection = tableDataHelper.getAfternoonValue(
                    values = windDirections,
                    forecastQuantity = ForecastQuantity.WIND_DIRECTION
                )
                val eveningDirection = tableDataHelper.getEveningValue(
                    values = windDirections,
                    forecastQuantity = ForecastQuantity.WIND_DIRECTION
                )

                // Wind speed, temperature and pressure go through their converter with the units
                // read above, then through toUiModel; humidity is passed on unconverted. Score and
                // icon come straight from the matching part of daysForecast.score, which the
                // enclosing branch has already checked for null.
                val nightForecast = PartOfDayForecast(
                    windDirectionString = directionByAngleHelper.getCorrespondString(nightDirection),
                    windDirection = nightDirection,
                    windSpeed = tableDataHelper.getNightValue(
                        values = windSpeeds,
                        forecastQuantity = ForecastQuantity.WIND_SPEED
                    ).let { speedConverter.convert(it, speedUnit).toUiModel() },
                    temperature = tableDataHelper.getNightValue(
                        values = temperatures,
                        forecastQuantity = ForecastQuantity.TEMPERATURE
                    ).let { tempConverter.convert(it, temperatureUnit).toUiModel() },
                    pressure = tableDataHelper.getNightValue(
                        values = pressures,
                        forecastQuantity = ForecastQuantity.PRESSURE
                    ).let { pressureConverter.convert(it, pressureUnit).toUiModel() },
                    humidity = tableDataHelper.getNightValue(
                        values = humidities,
                        forecastQuantity = ForecastQuantity.HUMIDITY
                    ),
                    score = daysForecast.score.night.score,
                    icon = daysForecast.score.night.icon
                )
                // Built the same way as the night column, but every value comes from
                // getMorningValue and the morning score.
                val morningForecast = PartOfDayForecast(
                    windDirectionString = directionByAngleHelper.getCorrespondString(morningDirection),
                    windDirection = morningDirection,
                    windSpeed = tableDataHelper.getMorningValue(
                        values = windSpeeds,
                        forecastQuantity = ForecastQuantity.WIND_SPEED
                    ).let { speedConverter.convert(it, speedUnit).toUiModel() },
                    temperature = tableDataHelper.getMorningValue(
                        values = temperatures,
                        forecastQuantity = ForecastQuantity.TEMPERATURE
                    ).let { tempConverter.convert(it, temperatureUnit).toUiModel() },
                    pressure = tableDataHelper.getMorningValue(
                        values = pressures,
                        forecastQuantity = ForecastQuantity.PRESSURE
                    ).let { pressureConverter.convert(it, pressureUnit).toUiModel() },
                    humidity = tableDataHelper.getMorningValue(
                        values = humidities,
                        forecastQuantity = ForecastQuantity.HUMIDITY
                    ),
                    score = daysForecast.score.morning.score,
                    icon = daysForecast.score.morning.icon
                )
                // This column is fed by middayDirection. Both it and the other afternoon values
                // come from getAfternoonValue, so midday and afternoon name the same part of day
                // here.
                val afternoonForecast = PartOfDayForecast(
                    windDirectionString = directionByAngleHelper.getCorrespondString(middayDirection),
                    windDirection = middayDirection,
                    windSpeed = tableDataHelper.getAfternoonValue(
                        values = windSpeeds,
                        forecastQuantity = ForecastQuantity.WIND_SPEED
                    ).let { speedConverter.convert(it, speedUnit).toUiModel() },
                    temperature = tableDataHelper.getAfternoonValue(
                        values = temperatures,
                        forecastQuantity = ForecastQuantity.TEMPERATURE
                    ).let { tempConverter.convert(it, temperatureUnit).toUiModel() },
                    pressure = tableDataHelper.getAfternoonValue(
                        values = pressures,
                        forecastQuantity = ForecastQuantity.PRESSURE
                    ).let { pressureConverter.convert(it, pressureUnit).toUiModel() },
                    humidity = tableDataHelper.getAfternoonValue(
                        values = humidities,
                        forecastQuantity = ForecastQuantity.HUMIDITY
                    ),
                    score = daysForecast.score.afternoon.score,
                    icon = daysForecast.score.afternoon.icon
                )
                // Uses the same steps as the other columns, with getEveningValue and the evening
                // score.
                val eveningForecast = PartOfDayForecast(
                    windDirectionString = directionByAngleHelper.getCorrespondString(eveningDirection),
                    windDirection = eveningDirection,
                    windSpeed = tableDataHelper.getEveningValue(
                        values = windSpeeds,
                        forecastQuantity = ForecastQuantity.WIND_SPEED
                    ).let { speedConverter.convert(it, speedUnit).toUiModel() },
                    temperature = tableDataHelper.getEveningValue(
                        values = temperatures,
                        forecastQuantity = ForecastQuantity.TEMPERATURE
                    ).let { tempConverter.convert(it, temperatureUnit).toUiModel() },
                    pressure = tableDataHelper.getEveningValue(
                        values = pressures,
                        forecastQuantity = ForecastQuantity.PRESSURE
                    ).let { pressureConverter.convert(it, pressureUnit).toUiModel() },
                    humidity = tableDataHelper.getEveningValue(
                        values = humidities,
                        forecastQuantity = ForecastQuantity.HUMIDITY
                    ),
                    score = daysForecast.score.evening.score,
                    icon = daysForecast.score.evening.icon
                )
                // The row is added only after all four columns are built. If any helper or
                // converter throws, the exception leaves map and no row for this day is added.
                result.add(
                    ForecastTableModel(
                        nightForecast = nightForecast,
                        morningForecast = morningForecast,
                        afternoonForecast = afternoonForecast,
                        eveningForecast = eveningForecast
                    )
                )
            } else {
                // The null placeholder keeps every later row at the index of its own day.
                result.add(null)
            }
        }
        // Returned through the read-only List type, although the object is the mutable list built
        // above.
        return result
    }
}
