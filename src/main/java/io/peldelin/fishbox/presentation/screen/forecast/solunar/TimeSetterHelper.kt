/*
 * Formats an hour and minute pair as clock text, in 24-hour or AM/PM style, or as empty text when
 * no format is given.
 */
package io.peldelin.fishbox.presentation.screen.forecast.solunar

class TimeSetterHelper {
    /**
     * Minutes are always padded to two digits, but hours are padded only in 24-hour format.
     * Example: 7 hours 5 minutes gives "07:05" in 24-hour format and "7:05 AM" otherwise.
     */
    fun timeToString(minutes: Int, hours: Int, is24Format: Boolean?): String {
        var strMinutes = minutes.toString()
        var strHours = hours.toString()

        if (strMinutes.length == 1) strMinutes = "0$strMinutes"

        return is24Format?.let { is24Format ->
            if (is24Format) {
                strHours = if (strHours.length == 1) "0$strHours" else strHours
                "$strHours:$strMinutes"
            } else {
                var amOrPm = "AM"
                // Maps the hour to the 12-hour clock: 13..23 subtract 12 and become PM, and 12
                // stays 12 PM. 1..11 stay as they are with AM, and any other hour gets 12 added,
                // so 0 becomes 12 AM.
                strHours = when (hours) {
                    in HOURS13..HOURS23 -> {
                        amOrPm = "PM"
                        (hours - HOURS12).toString()
                    }
                    HOURS12 -> {
                        amOrPm = "PM"
                        strHours
                    }
                    in HOUR1 until HOURS12 -> (hours).toString()
                    else -> (hours + HOURS12).toString()
                }
                "$strHours:$strMinutes $amOrPm"
            }
        } ?: ""
    }

    companion object {
        private const val HOUR1 = 1
        private const val HOURS11 = 11
        private const val HOURS12 = 12
        private const val HOURS13 = 13
        private const val HOURS23 = 23
    }
}
