/*
 * Turns hourly wave data into chart points for the chosen height kind, with each item's time as x
 * and its height value as y, ordered by x.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators

import com.github.mikephil.charting.data.Entry
import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveContentType
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

class HourForecastEntriesCreator {

    fun create(type: ForecastWaveContentType, forecastsList: List<HourWaveData>): List<Entry> {
        val data: MutableList<Entry> = ArrayList()
        for (weather in forecastsList) {
            val height = when (type) {
                ForecastWaveContentType.WAVE -> weather.waveHeight
                ForecastWaveContentType.SWELL -> weather.swellHeight
                ForecastWaveContentType.WIND_WAVE -> weather.windWaveHeight
            }
            data.add(Entry(weather.time.toFloat(), height.value.toFloat()))
        }
        // Points are sorted first so that last() below is the latest hour.
        if (data.size > 1) {
            data.sortBy { it.x }
        }

        if (data.isNotEmpty()) {
            // Repeats the latest height at 86400 seconds so the line reaches the day's end, e.g.
            // (82800, 1.2) adds (86400, 1.2); empty input stays empty.
            data.add(Entry(SECONDS_IN_DAY.toFloat(), data.last().y))
        }
        return data
    }

    companion object {
        const val SECONDS_IN_DAY = 24 * 60 * 60
    }
}
