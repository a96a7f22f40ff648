/*
 * Maps the current hour in a named time zone to one of four six-hour day periods and returns the
 * caller's default only when the hour fits no band.
 */
package io.peldelin.fishbox.presentation.forecast

import java.util.Calendar
import java.util.TimeZone

class CurrentDayPeriodDefiner {

    fun define(timeZone: String, defaultValue: DayPeriod): DayPeriod {
        // An unrecognised zone ID gives GMT from TimeZone.getTimeZone, not an error.
        val zone = TimeZone.getTimeZone(timeZone)
        val date = Calendar.getInstance(zone)
        val hourOfDay = date.get(Calendar.HOUR_OF_DAY)

        // Bands are half-open, so hour 6 is MORNING and hour 17 is still AFTERNOON.
        return when {
            (hourOfDay in NIGHT_BEGIN..<MORNING_BEGIN) -> DayPeriod.NIGHT
            (hourOfDay in MORNING_BEGIN..<AFTERNOON_BEGIN) -> DayPeriod.MORNING
            (hourOfDay in AFTERNOON_BEGIN..<EVENING_BEGIN) -> DayPeriod.AFTERNOON
            (hourOfDay in EVENING_BEGIN..<DAY_END) -> DayPeriod.EVENING
            else -> defaultValue
        }
    }

    companion object {
        private const val NIGHT_BEGIN = 0
        private const val MORNING_BEGIN = 6
        private const val AFTERNOON_BEGIN = 12
        private const val EVENING_BEGIN = 18
        private const val DAY_END = 24
    }
}
