/*
 * Turns each daily entry of an ApiForecast into a SunModel, one per day and in the same order.
 * Each event timestamp is converted with the injected TimeCounter in the forecast's timezone. Day
 * and night lengths are derived by TimeCounter from the raw timestamps.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.presentation.forecast.TimeCounter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SunModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time

class ApiForecastToSunModelMapper(
    private val timeCounter: TimeCounter
) {

    /**
     * midnightTime is always 0 h 10 min, the same for every day.
     */
    companion object {
        private const val MINUTES = 10
        private const val HOURS = 0
    }

    fun map(apiForecast: ApiForecast): List<SunModel> {
        val sunModels = mutableListOf<SunModel>()

        apiForecast.daysForecasts.forEach {
            sunModels.add(
                SunModel(
                    dawnTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.dawn.toLong()),
                    sunriseTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.sunrise.toLong()),
                    nighNoonTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.solarNoon.toLong()),
                    sunsetTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.sunset.toLong()),
                    duskTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.dusk.toLong()),
                    midnightTime = Time(HOURS, MINUTES),
                    timeNow = timeCounter.convertTimeStampNowToTimeNow(apiForecast.timezone),
                    dayTime = timeCounter.countDiffOfTime(it.sunrise, it.sunset),
                    nightTime = timeCounter.countNightDiffOfTime(it.dawn, it.dusk)
                )
            )
        }
        return sunModels
    }
}
