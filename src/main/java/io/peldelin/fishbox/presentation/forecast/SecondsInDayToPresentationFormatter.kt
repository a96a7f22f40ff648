/*
 * Formats a count of seconds since midnight as an hh:mm clock string, either in 24-hour form or in
 * 12-hour form with an AM/PM suffix. The seconds are loaded into a UTC calendar so no zone offset
 * shifts the hour, and only the hour and minute are read back.
 */
package io.peldelin.fishbox.presentation.forecast

import io.peldelin.fishbox.ext.emptyString
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SecondsInDayToPresentationFormatter {
    /**
     * Shared by every call and overwritten at the start of each one, so an instance keeps no
     * result between calls.
     */
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(ZERO_TIMEZONE))

    fun getSecondsPresentation(secondsInDay: Long, is24Format: Boolean): String {
        val millisInDay = TimeUnit.SECONDS.toMillis(secondsInDay)

        // Values of a day or more wrap, since only the hour and minute fields are read; 90000
        // seconds reads as 01:00.
        calendar.timeInMillis = millisInDay

        val minute = calendar.get(Calendar.MINUTE)
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)

        val mode: String
        val hour = when {
            !is24Format -> {
                when (hourOfDay) {
                    in HOURS13..HOURS23 -> {
                        mode = PM
                        hourOfDay - HOURS12
                    }
                    HOURS12 -> {
                        mode = PM
                        hourOfDay
                    }
                    in HOUR1..HOURS11 -> {
                        mode = AM
                        hourOfDay
                    }
                    else -> {
                        mode = AM
                        hourOfDay + HOURS12
                    }
                }
            }
            else -> {
                mode = emptyString()
                hourOfDay
            }
        }

        var presentationHour = hour.toString()
        // Zero-pads to two digits, so 13:05 in 12-hour form gives "01:05 PM".
        if (hour < TWO_SYMBOLS_MIN) {
            presentationHour = "0$presentationHour"
        }

        var presentationMinute = minute.toString()
        if (minute < TWO_SYMBOLS_MIN) {
            presentationMinute = "0$presentationMinute"
        }

        return "$presentationHour:$presentationMinute$mode"
    }

    companion object {
        private const val ZERO_TIMEZONE = "UTC"
        private const val HOURS12 = 12
        private const val HOURS13 = 13
        private const val HOURS23 = 23
        private const val HOUR1 = 1
        private const val HOURS11 = 11
        private const val TWO_SYMBOLS_MIN = 10
        private const val AM = " AM"
        private const val PM = " PM"
    }
}
