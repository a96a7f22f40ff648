/*
 * Turns a list of hourly forecasts into four per-period summary values for a table. fillValues
 * pulls one quantity from each hour in list order. The period getters then read fixed index slices
 * of that list: 0..5 night, 6..11 morning, 12..17 afternoon, 18..23 evening. Wind direction is
 * averaged as a circular mean, humidity is averaged and then scaled to a percentage, and every
 * other quantity gets a plain mean; all but direction are rounded to one decimal.
 */
package io.peldelin.fishbox.presentation.forecast

import io.peldelin.fishbox.data.api.model.forecast.ApiHourForecast
import io.peldelin.fishbox.presentation.forecast.ForecastQuantity.HUMIDITY
import io.peldelin.fishbox.presentation.forecast.ForecastQuantity.PRESSURE
import io.peldelin.fishbox.presentation.forecast.ForecastQuantity.TEMPERATURE
import io.peldelin.fishbox.presentation.forecast.ForecastQuantity.WIND_DIRECTION
import io.peldelin.fishbox.presentation.forecast.ForecastQuantity.WIND_SPEED
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class TableDataHelper {

    /**
     * Returns a new list with one entry per forecast hour, in input order; an empty input gives an
     * empty list.
     */
    fun fillValues(apiHourForecast: List<ApiHourForecast>, value: ForecastQuantity): List<Double> {
        val values: MutableList<Double> = mutableListOf()

        when (value) {
            WIND_DIRECTION ->
                values.addAll(apiHourForecast.map(ApiHourForecast::windDirection))
            WIND_SPEED ->
                values.addAll(apiHourForecast.map(ApiHourForecast::windSpeed))
            TEMPERATURE ->
                values.addAll(apiHourForecast.map(ApiHourForecast::temperature))
            PRESSURE ->
                values.addAll(apiHourForecast.map(ApiHourForecast::pressure))
            HUMIDITY ->
                values.addAll(apiHourForecast.map(ApiHourForecast::humidity))
        }

        return values
    }

    /**
     * The values list needs at least 6 entries (indices 0..5), or values[i] throws
     * IndexOutOfBoundsException; the list is only read, never changed.
     */
    fun getNightValue(values: MutableList<Double>, forecastQuantity: ForecastQuantity): Double {
        val nightPeriodValues: MutableList<Double> = mutableListOf()

        for (i in NIGHT_START..NIGHT_END) {
            nightPeriodValues.add(values[i])
        }

        return when (forecastQuantity) {
            WIND_DIRECTION -> calculateAverageDirection(nightPeriodValues)
            // Humidity is averaged and scaled before rounding, so an average of 0.635 becomes 63.5.
            HUMIDITY -> roundValues(countHumidity(nightPeriodValues.average()))
            else -> countAndRoundValue(nightPeriodValues)
        }
    }

    /**
     * Same steps as getNightValue over indices 6..11, so the list needs at least 12 entries.
     */
    fun getMorningValue(values: MutableList<Double>, forecastQuantity: ForecastQuantity): Double {
        val morningPeriodValues: MutableList<Double> = mutableListOf()

        for (i in MORNING_START..MORNING_END) {
            morningPeriodValues.add(values[i])
        }

        return when (forecastQuantity) {
            WIND_DIRECTION -> calculateAverageDirection(morningPeriodValues)
            HUMIDITY -> roundValues(countHumidity(morningPeriodValues.average()))
            else -> countAndRoundValue(morningPeriodValues)
        }
    }

    /**
     * Reads indices 12..17, so the list needs at least 18 entries.
     */
    fun getAfternoonValue(values: MutableList<Double>, forecastQuantity: ForecastQuantity): Double {
        val afternoonPeriodValues: MutableList<Double> = mutableListOf()

        for (i in AFTERNOON_START..AFTERNOON_END) {
            afternoonPeriodValues.add(values[i])
        }

        return when (forecastQuantity) {
            WIND_DIRECTION -> calculateAverageDirection(afternoonPeriodValues)
            HUMIDITY -> roundValues(countHumidity(afternoonPeriodValues.average()))
            else -> countAndRoundValue(afternoonPeriodValues)
        }
    }

    /**
     * Reads indices 18..23, so the list needs at least 24 entries.
     */
    fun getEveningValue(values: MutableList<Double>, forecastQuantity: ForecastQuantity): Double {
        val eveningPeriodValues: MutableList<Double> = mutableListOf()

        for (i in EVENING_START..EVENING_END) {
            eveningPeriodValues.add(values[i])
        }

        return when (forecastQuantity) {
            WIND_DIRECTION -> calculateAverageDirection(eveningPeriodValues)
            HUMIDITY -> roundValues(countHumidity(eveningPeriodValues.average()))
            else -> countAndRoundValue(eveningPeriodValues)
        }
    }

    private fun countAndRoundValue(values: MutableList<Double>): Double =
        roundValues(values.sum() / values.size)

    /**
     * Rounds half-even to one decimal from the exact binary value of the Double, so the tie 2.25
     * gives 2.2 and 2.75 gives 2.8.
     */
    private fun roundValues(value: Double): Double =
        BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()

    /**
     * Averages bearings as unit vectors so that wrap-around is handled: 350 and 30 give a sine sum
     * of 0.326 and a cosine sum of 1.851, so atan2 gives about 10 degrees, where a plain mean
     * would give 190.
     */
    private fun calculateAverageDirection(directions: MutableList<Double>): Double {
        val sumOfSin = directions.map { sin(Math.toRadians(it)) }.sum()
        val sumOfCos = directions.map { cos(Math.toRadians(it)) }.sum()

        val resultAngle = Math.toDegrees(atan2(sumOfSin, sumOfCos))

        // atan2 returns -180..180, so negative results are moved into 0..360, for example -20
        // becomes 340; this result is not rounded.
        return if (resultAngle < 0) resultAngle + K_CONVERT_ANGLE else resultAngle
    }

    /**
     * Scales a fraction to a percentage, so 0.72 becomes 72.0.
     */
    private fun countHumidity(value: Double) = value * HUNDRED

    companion object {
        private const val NIGHT_START = 0
        private const val NIGHT_END = 5
        private const val MORNING_START = 6
        private const val MORNING_END = 11
        private const val AFTERNOON_START = 12
        private const val AFTERNOON_END = 17
        private const val EVENING_START = 18
        private const val EVENING_END = 23
        private const val K_CONVERT_ANGLE = 360
        private const val HUNDRED = 100
    }
}
