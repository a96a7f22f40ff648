/*
 * Finds a tide item near the present minute and returns its height stamped with the current time
 * of day. The current hour and minute are read in the given zone, and item times are read in UTC
 * through one calendar reused for every conversion.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.current

import io.peldelin.fishbox.presentation.screen.forecast.tides.model.TideItem
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs

class CurrentTideValueDefiner {

    fun defineCurrent(tides: Tides, timeZone: String): TideItem? {
        val calendarNow = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        val calendarTides = Calendar.getInstance(TimeZone.getTimeZone(ZERO_TIMEZONE))
        val minute = calendarNow.get(Calendar.MINUTE)
        val hour = calendarNow.get(Calendar.HOUR_OF_DAY)
        var currentTide: TideItem? = null
        tides.times.filter {
            calendarTides.timeInMillis = TimeUnit.SECONDS.toMillis(it.time)
            // Matching needs the same hour and a minute gap under ten, so at 14:58 an item at
            // 15:02 never matches.
            calendarTides[Calendar.HOUR_OF_DAY] == hour &&
                    abs(calendarTides[Calendar.MINUTE] - minute) < ITEMS_MINUTES_GAP
        }.forEach { tideItem ->
            if (currentTide == null) {
                currentTide = tideItem
            } else {
                calendarTides.timeInMillis = TimeUnit.SECONDS.toMillis(currentTide!!.time)
                val currentDif = calendarTides[Calendar.MINUTE] - minute
                calendarTides.timeInMillis = TimeUnit.SECONDS.toMillis(tideItem.time)
                // Signed differences are compared, so the item with the smaller minute wins: at
                // 14:05, items at 14:00 and 14:10 both pass and 14:00 is kept.
                if (currentDif > calendarTides[Calendar.MINUTE] - minute) {
                    currentTide = tideItem
                }
            }
        }
        return if (currentTide != null) {
            // Time becomes seconds since midnight: 14:05 gives 5*60 + 14*3600 = 50700.
            TideItem((minute * K_TO_RAISE + hour * K_TO_RAISE * K_TO_RAISE).toLong(), currentTide!!.height)
        } else {
            null
        }
    }

    companion object {
        private const val ITEMS_MINUTES_GAP = 10
        private const val K_TO_RAISE = 60
        private const val ZERO_TIMEZONE = "UTC"
    }
}
