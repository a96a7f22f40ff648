/*
 * Rewrites each tide item's epoch-seconds timestamp as seconds since local midnight in a given
 * time zone, leaving the zone, min and max values unchanged.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides

import io.peldelin.fishbox.presentation.screen.forecast.tides.model.TideItem
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TidesTimeSecondsOneDayConverter {
    companion object {
        private const val K_TO_RAISE = 60
    }

    fun convert(tides: Tides, timeZone: String) = Tides(
        timeZone = tides.timeZone,
        times = getListConvertedSeconds(orig = tides.times, timeZone),
        high = getListConvertedSeconds(orig = tides.high, timeZone),
        low = getListConvertedSeconds(orig = tides.low, timeZone),
        min = tides.min,
        max = tides.max
    )


    private fun getListConvertedSeconds(orig: List<TideItem>, dayTimeZone: String): List<TideItem> =
        orig.map { originMap ->
            return@map originMap.copy(time = getSecondsInDay(originMap.time, dayTimeZone))
        }



    /**
     * Seconds are dropped: 14:37:59 local time gives 14*3600 + 37*60 = 52620, so results are
     * multiples of 60 from 0 to 86340. An unrecognised zone ID falls back to GMT, as
     * TimeZone.getTimeZone does.
     */
    private fun getSecondsInDay(secondsAll: Long, dayTimeZone: String): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(dayTimeZone))
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(secondsAll)
        return (calendar.get(Calendar.MINUTE) * K_TO_RAISE
                + calendar.get(Calendar.HOUR_OF_DAY) * K_TO_RAISE * K_TO_RAISE).toLong()
    }
}
