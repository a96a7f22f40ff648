/*
 * Turns hourly wave forecasts into chart highlights placed only at three fixed x positions. create
 * walks the forecasts in order and, for each one that matches a fixed position, takes its y value
 * from getCorrespondingHeight for the selected series.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.charthighlight

import com.github.mikephil.charting.highlight.Highlight

import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveContentType
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

import kotlin.math.abs

class WaveHighlightListCreator {
    private val highlightTimes = listOf(VAL_1, VAL_2, VAL_3)

    fun create(type: ForecastWaveContentType, hourForecasts: List<HourWaveData>): List<Highlight> {
        val result = mutableListOf<Highlight>()
        // A forecast matches when its time differs from a fixed time by less than 1. The highlight
        // uses the fixed time as x, the height as y and data set 0. An empty list gives an empty
        // result, and two forecasts that match the same time each add a highlight.
        hourForecasts.forEach { hourForecast ->
            highlightTimes.firstOrNull { abs(it - hourForecast.time) < 1 }?.let { time ->
                result.add(Highlight(time.toFloat(), getCorrespondingHeight(type, hourForecast).toFloat(), 0))
            }
        }
        return result
    }

    private fun getCorrespondingHeight(type: ForecastWaveContentType, forecast: HourWaveData): Double {
        return when (type) {
            ForecastWaveContentType.WAVE -> forecast.waveHeight.value
            ForecastWaveContentType.SWELL -> forecast.swellHeight.value
            ForecastWaveContentType.WIND_WAVE -> forecast.windWaveHeight.value
        }
    }

    companion object {
        const val VAL_1 = 14400
        const val VAL_2 = 43200
        const val VAL_3 = 72000
    }
}
