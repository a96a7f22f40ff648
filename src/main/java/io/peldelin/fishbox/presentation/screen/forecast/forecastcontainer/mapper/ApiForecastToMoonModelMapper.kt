/*
 * Turns each daily entry of an ApiForecast into a MoonModel, one per day and in the same order.
 * Distance, moon age and light become display strings through the private formatters. Rise and set
 * timestamps are converted by the injected TimeCounter using the forecast-wide timezone. The phase
 * is passed through as a Float.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.presentation.forecast.TimeCounter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.MoonModel
import java.math.BigDecimal
import java.math.RoundingMode

class ApiForecastToMoonModelMapper(
    private val timeCounter: TimeCounter
) {

    companion object {
        private const val THREE = 3
        private const val HUNDRED = 100
        private const val ONE = 1
        private const val ZERO = 0
    }

    /**
     * Builds a new list on every call and never mutates the input forecast.
     */
    fun map(apiForecast: ApiForecast): List<MoonModel> {
        val moonModels = mutableListOf<MoonModel>()
        apiForecast.daysForecasts.forEach {apiForecastDailyModel ->
            moonModels.add(
                MoonModel (
                    moonDistance = moonDistanceToString(apiForecastDailyModel.moonDistance),
                    moonAge = moonAgeToString(apiForecastDailyModel.moonAge),
                    moonLight = lightToString(apiForecastDailyModel.moonLight),
                    moonriseTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, apiForecastDailyModel.moonrise.toLong()),
                    moonsetTime = timeCounter.convertUnixTimeStampToTime(apiForecast.timezone, apiForecastDailyModel.moonset.toLong()),
                    timeNow =  timeCounter.convertTimeStampNowToTimeNow(apiForecast.timezone),
                    moonPhase = apiForecastDailyModel.moonPhase.toFloat()
                )
            )
        }
        return moonModels
    }

    // Drops the fractional part and puts a comma after the first three digits
    private fun moonDistanceToString(moonDistance: Double): String {
        var distance = moonDistance.toString()
        var positionOfDot = -1
        // Scans backwards so positionOfDot ends up at the last '.' in the Double's text form.
        for (index in distance.lastIndex downTo ZERO) {
            if (distance[index] == '.') {
                positionOfDot = index
                break
            }
        }
        // Keeps everything up to and including the dot, and the next line removes the dot, so
        // 384400.7 becomes "384400.".
        distance = distance.substring(ZERO, positionOfDot + 1)
        distance = distance.dropLast(ONE)
        // The comma always goes after the third character, so it only matches thousands grouping
        // for a six-digit integer part: "384400" gives "384,400 km".
        val firstPart = distance.substring(ZERO, THREE)
        val secondPart = distance.substring(THREE)
        return "$firstPart,$secondPart km"
    }

    private fun moonAgeToString(moonAge: Double): String {
        // BigDecimal(moonAge) takes the exact binary value, then rounds half-even to one decimal,
        // so 12.25 gives "12.2 d".
        val days = BigDecimal(moonAge).setScale(ONE, RoundingMode.HALF_EVEN)
        return "$days d"
    }
    private fun lightToString(light: Double): String {
        // The input is treated as a fraction and scaled to a percentage with one decimal, so
        // 0.4567 gives "45.7%".
        val lightItem = BigDecimal(light * HUNDRED).setScale(ONE, RoundingMode.HALF_EVEN)
        return "$lightItem%"
    }
}
