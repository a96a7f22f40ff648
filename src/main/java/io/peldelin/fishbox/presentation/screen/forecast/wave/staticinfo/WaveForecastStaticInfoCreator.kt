/*
 * Builds the single HourWaveData shown as the static summary of a list of hourly forecasts. For
 * today it returns the existing entry whose time is closest to the current hour and minute in the
 * given time zone. For any other day it builds a new entry by averaging every numeric field, with
 * directions averaged as angles on a circle through calculateAverageDirection. Time and units come
 * from the first entry.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.staticinfo

import io.peldelin.fishbox.presentation.model.values.UIHeightValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class WaveForecastStaticInfoCreator {

    /**
     * Requires a non-empty list, because both branches read the first element, which throws on an
     * empty list. The today branch returns an element of the list as it is, while the other branch
     * returns a newly built object.
     */
    fun getStaticInfo(forecasts: List<HourWaveData>, timeZone: String, isForToday: Boolean): HourWaveData {
        val computedTime: Long
        val computedTemperature: UITemperatureValue
        val computedWaveDirection: Double
        val computedWaveHeight: UIHeightValue
        val computedWavePeriod: Double
        val computedWindWaveDirection: Double
        val computedWindWaveHeight: UIHeightValue
        val computedWindWavePeriod: Double
        val computedSwellDirection: Double
        val computedSwellHeight: UIHeightValue
        val computedSwellPeriod: Double
        val computedSpeedCurrent: UISpeedValue

        if (isForToday) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
            // Seconds since midnight, to the minute, in the requested zone: at 14:30 this is
            // 14*60*60 + 30*60 = 52200. The seconds of the current minute are ignored.
            val todayTimeSeconds = ((calendar[Calendar.HOUR_OF_DAY] * K_TO_RAISE * K_TO_RAISE) + (calendar[Calendar.MINUTE] * K_TO_RAISE)).toFloat()
            // Starts from the first entry. With the strict comparison below, a tie keeps the
            // earlier entry, and index 0 wins if no other entry is closer.
            var minTimeDiff: Float = abs(forecasts[0].time - todayTimeSeconds)


            var staticInfoPosition: Int = 0

            // Pick the forecast closest to the current time of day.
            forecasts.forEachIndexed { index, data ->

                if (abs(data.time - todayTimeSeconds) < minTimeDiff) {
                    minTimeDiff = abs(data.time - todayTimeSeconds)
                    staticInfoPosition = index
                }
            }

            return forecasts[staticInfoPosition]
        } else {
            // Time and every unit are taken from the first entry without checking the others, so
            // the averages below only hold when all entries share the first entry's units.
            computedTime = forecasts.first().time
            computedTemperature = UITemperatureValue(
                value = forecasts.map { it.waterTemperature.value }.average(),
                unit = forecasts.first().waterTemperature.unit
            )
            // Directions are not averaged arithmetically: 350 and 10 degrees would give 180, while
            // the circular mean gives 0.
            computedWaveDirection =
                calculateAverageDirection(forecasts.map { it.waveDirection })
            computedWaveHeight = UIHeightValue(
                value = forecasts.map { it.waveHeight.value }.average(),
                unit = forecasts.first().waveHeight.unit
            )
            // Periods are plain numbers and use the ordinary arithmetic mean, as do the heights,
            // temperature and current speed.
            computedWavePeriod = forecasts.map { it.wavePeriod }.average()
            computedWindWaveDirection = calculateAverageDirection(forecasts.map { it.windWaveDirection })

            computedWindWaveHeight = UIHeightValue(
                value = forecasts.map { it.windWaveHeight.value }.average(),
                unit = forecasts.first().windWaveHeight.unit
            )

            computedWindWavePeriod = forecasts.map { it.windWavePeriod }.average()

            computedSwellDirection = calculateAverageDirection(forecasts.map { it.swellDirection })

            computedSwellHeight = UIHeightValue(
                value = forecasts.map { it.swellHeight.value }.average(),
                unit = forecasts.first().swellHeight.unit
            )

            computedSwellPeriod = forecasts.map { it.swellPeriod }.average()

            computedSpeedCurrent = UISpeedValue(
                value = forecasts.map { it.speedCurrent.value }.average(),
                unit = forecasts.first().speedCurrent.unit
            )

            return HourWaveData(
                time = computedTime,
                waterTemperature = computedTemperature,
                waveDirection = computedWaveDirection,
                waveHeight = computedWaveHeight,
                wavePeriod = computedWavePeriod,
                windWaveDirection = computedWindWaveDirection,
                windWaveHeight = computedWindWaveHeight,
                windWavePeriod = computedWindWavePeriod,
                swellDirection = computedSwellDirection,
                swellHeight = computedSwellHeight,
                swellPeriod = computedSwellPeriod,
                speedCurrent = computedSpeedCurrent
            )
        }
    }

    /**
     * Circular mean: each angle in degrees becomes a unit vector, the sine and cosine parts are
     * averaged separately, and atan2 turns the mean vector back into an angle between -180 and 180
     * degrees.
     */
    private fun calculateAverageDirection(angles: List<Double>): Double {
        val sinAngles = angles.map { angle -> sin(Math.toRadians(angle)) }
        val cosAngles = angles.map { angle -> cos(Math.toRadians(angle)) }

        val avgSin = sinAngles.average()
        val avgCos = cosAngles.average()

        val averageAngleRadians = atan2(avgSin, avgCos)
        // For 300 and 200 degrees the mean vector points at -110, which the shift below turns into
        // 250, halfway between the two inputs.
        val averageAngleDegrees = Math.toDegrees(averageAngleRadians)

        // Ajuste para obter o ângulo positivo se for negativo.
        return if (averageAngleDegrees < 0) averageAngleDegrees + K_CONVERT_ANGLE else averageAngleDegrees
    }

    companion object {
        /**
         * Sixty, used twice to turn hours into seconds and once to turn minutes into seconds.
         */
        private const val K_TO_RAISE = 60
        /**
         * A full turn in degrees, added to move a negative atan2 result into the 0 to 360 range.
         */
        private const val K_CONVERT_ANGLE = 360
    }
}
