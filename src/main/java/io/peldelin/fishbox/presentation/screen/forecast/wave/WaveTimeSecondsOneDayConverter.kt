/*
 * Turns each hourly wave record's epoch-second time into seconds since midnight in a named time
 * zone. It copies each record with only the time replaced and keeps the input order. Seconds
 * within the minute are dropped, so every result is a multiple of 60.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave

import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class WaveTimeSecondsOneDayConverter {

    companion object {
        /**
         * Serves as both seconds per minute and minutes per hour.
         */
        private const val K_TO_RAISE = 60
    }

    // Replaces each absolute timestamp with the seconds elapsed since local midnight
    fun convert(
        forecastsTimeAbsolute: List<HourWaveData>,
        timeZone: String
    ): List<HourWaveData> {
        // 10 is only the starting capacity, and the list grows to fit any input size.
        val hourWaveForecastList: ArrayList<HourWaveData> = ArrayList(10)

        forecastsTimeAbsolute.forEach {
            val secondsInDay = getSecondsInDay(it.time, timeZone)
            hourWaveForecastList.add(it.copy(time = secondsInDay))
        }
        return hourWaveForecastList
    }

    private fun getSecondsInDay(secondsAll: Long, timeZone: String): Long {
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(secondsAll)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // For example, 14:30 local gives 14*3600 + 30*60 = 52200.
        return ((hour * K_TO_RAISE * K_TO_RAISE) + minute * K_TO_RAISE).toLong()
    }
}
