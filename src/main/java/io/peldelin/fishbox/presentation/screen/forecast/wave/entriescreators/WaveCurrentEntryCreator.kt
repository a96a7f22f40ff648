/*
 * Estimates the selected series' height at the current time of day, so the chart can mark where
 * now falls. The time is taken in the given zone as seconds since midnight, the x unit of the
 * hourly entries. It is then matched to entries less than an hour away and either interpolated
 * between two of them or read from one.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators

import com.github.mikephil.charting.data.Entry
import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveContentType
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

class WaveCurrentEntryCreator {

    fun create(
        type: ForecastWaveContentType,
        timeZone: String,
        waveEntries: List<Entry>,
        swellEntries: List<Entry>,
        windWaveEntries: List<Entry>,
    ): Entry? {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        // Seconds are ignored: 14:30 gives 30 * 60 + 14 * 3600 = 52200.
        val currentTime =
            (calendar.get(Calendar.MINUTE) * K_TO_RAISE + calendar.get(Calendar.HOUR_OF_DAY) * K_TO_RAISE * K_TO_RAISE).toFloat()
        val value = when (type) {
            ForecastWaveContentType.WAVE -> calculateHeightCurrent(waveEntries, currentTime)
            ForecastWaveContentType.SWELL -> calculateHeightCurrent(swellEntries, currentTime)
            ForecastWaveContentType.WIND_WAVE -> calculateHeightCurrent(windWaveEntries, currentTime)
        }
        // Returns no entry when nothing lies less than an hour from the current time.
        return if (value != null) Entry(currentTime, value) else null
    }

    private fun calculateHeightCurrent(waveEntries: List<Entry>, currentTime: Float): Float? {
        // Entries less than an hour from the current time: on the hour, only that hour's entry
        val targetFilterEntries = waveEntries.filter { abs(it.x - currentTime) < 3600f }
        return when {
            // With neighbours at 50400 and 54000, the time 52200 lies halfway between them, so the
            // result is the mean of their heights.
            targetFilterEntries.size == 2 && !(targetFilterEntries[0].x > targetFilterEntries[1].x) -> (currentTime - targetFilterEntries[0].x) * (targetFilterEntries[1].y - targetFilterEntries[0].y) / (targetFilterEntries[1].x - targetFilterEntries[0].x) + targetFilterEntries[0].y
            // A single match (exactly on the hour) or any other count takes the first match's
            // height as is.
            targetFilterEntries.isNotEmpty() -> targetFilterEntries[0].y
            else -> null
        }
    }

    companion object {
        private const val K_TO_RAISE = 60
    }
}
