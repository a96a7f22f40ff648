/*
 * Converts epoch-second timestamps into hour/minute Time or day/month/year Date values in a named
 * zone, and computes durations as Time. Durations reuse the private UTC helper: a seconds count is
 * treated as an offset from the epoch. Its UTC hour and minute then read back as the hours and
 * minutes of the duration, modulo one day.
 */
package io.peldelin.fishbox.presentation.forecast

import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Date
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class TimeCounter {

    fun convertUnixTimeStampToTime(timeZone: String, timestamp: Long): Time {
        val zone = TimeZone.getTimeZone(timeZone)
        val date = Calendar.getInstance(zone)

        // The timestamp is in seconds, but Calendar needs milliseconds.
        val millisInDay = TimeUnit.SECONDS.toMillis(timestamp)
        date.timeInMillis = millisInDay

        return Time(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
    }

    private fun convertUnixTimeStampToTimeDefault(timestamp: Long): Time {
        val zone = TimeZone.getTimeZone("UTC")
        val date = Calendar.getInstance(zone)

        val millisInDay = TimeUnit.SECONDS.toMillis(timestamp)
        date.timeInMillis = millisInDay

        return Time(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
    }

    /**
     * Takes no timestamp and reads the current clock in the given zone.
     */
    fun convertTimeStampNowToTimeNow(timeZone: String): Time {
        val zone = TimeZone.getTimeZone(timeZone)
        val date = Calendar.getInstance(zone)

        return Time(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
    }

    /**
     * toLong drops fractional seconds, and spans of 24 hours or more wrap, so 19800 s gives 5:30
     * and 90000 s gives 1:00.
     */
    fun countDiffOfTime(smaller: Double, bigger: Double): Time {
        return convertUnixTimeStampToTimeDefault((bigger - smaller).toLong())
    }

    /**
     * Returns the part of a 24-hour day outside the span from smaller's UTC clock time to
     * bigger's, ignoring dates. For example, 06:00 and 18:30 become 6.0 and 18.5 hours, 24 − 12.5
     * = 11.5 hours, which is 41400 s and gives Time(11, 30).
     */
    fun countNightDiffOfTime(smaller: Double, bigger: Double): Time {
        val smallerTime = convertUnixTimeStampToTimeDefault(smaller.toLong())
        val biggerTime = convertUnixTimeStampToTimeDefault(bigger.toLong())

        val smallerTimeHours = smallerTime.hours
        val biggerTimeHours = biggerTime.hours

        val smallerTimeMinutes = smallerTime.minutes
        val biggerTimeMinutes = biggerTime.minutes

        val smallerTimeMinutesProcess = smallerTimeMinutes / ALL_MINUTES
        val biggerTimeMinutesProcess = biggerTimeMinutes / ALL_MINUTES

        val smaller = smallerTimeHours + smallerTimeMinutesProcess
        val bigger = biggerTimeHours + biggerTimeMinutesProcess

        val diffSeconds = ((ALL_HOURS - (bigger - smaller)) * SECONDS_IN_HOUR).roundToLong()

        return convertUnixTimeStampToTimeDefault(diffSeconds)
    }

    fun convertTimeStampNowToDate(timeZone: String, timestamp: Long): Date {
        val zone = TimeZone.getTimeZone(timeZone)
        val date = Calendar.getInstance(zone)

        val millisInDay = TimeUnit.SECONDS.toMillis(timestamp)
        date.timeInMillis = millisInDay

        return Date(
            date.get(Calendar.DAY_OF_MONTH),
            date.get(Calendar.MONTH) + CALENDAR_MONTH_DELTA,
            date.get(Calendar.YEAR)
        )
    }

    companion object {
        private const val ALL_HOURS = 24f
        private const val ALL_MINUTES = 60f
        private const val CALENDAR_MONTH_DELTA = 1
        private const val SECONDS_IN_HOUR = 3_600
    }
}
