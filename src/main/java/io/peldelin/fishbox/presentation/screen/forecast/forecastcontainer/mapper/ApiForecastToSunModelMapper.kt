package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.presentation.forecast.TimeCounter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SunModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time

class ApiForecastToSunModelMapper(
    private val timeCounter: TimeCounter
) {

    /**
     * predictionTimeItem is always 0 h 10 min, the same for every day.
     */
    companion object {
        private const val MINUTES = 10
        private const val HOURS = 0
    }

    /**
     * Produces one SunModel per daily entry, in order. All clock times use the forecast-wide
     * timezone.
     */
    fun map(apiForecast: ApiForecast): List<SunModel> {
        val daysForecasts = mutableListOf<SunModel>()

        val apiForecastDailyModels = apiForecast.daysForecasts
        apiForecastDailyModels.forEach {
            daysForecasts.add(
                SunModel(
                    dawnItem = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.dawn.toLong()),
                    sunriseItem = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.sunrise.toLong()),
                    solarNoonItem = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.solarNoon.toLong()),
                    sunsetItem = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.sunset.toLong()),
                    duskItem = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, it.dusk.toLong()),
                    predictionTimeItem = Time(HOURS, MINUTES),
                    timeNowItem = timeCounter.convertTimeStampNowToTimeNow(apiForecast.timezone),
                    sunlightHoursItem = timeCounter.countDiffOfTime(it.sunrise, it.sunset),
                    nightTimeHoursItem = timeCounter.countNightDiffOfTime(it.dawn, it.dusk)
                )
            )
        }
        return daysForecasts
    }
}
