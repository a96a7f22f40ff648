/*
 * Fills a chart marker for a highlighted entry. It finds the hourly wave record nearest the
 * entry's x, reads the direction and unit of the series chosen by type, and sets the marker's
 * arrow rotation and height text. The chart library calls refreshContent before drawing and
 * getOffset to place the marker, which is centred on the point.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.charthighlight

import android.content.Context
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import io.peldelin.fishbox.R
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.model.values.UIHeightValue
import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveContentType
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

import kotlin.math.abs
import kotlin.math.roundToInt

class WavesMarkerView(
    parentContext: Context,
    layoutResource: Int,
    private val wavesData: List<HourWaveData>,
    private val type: ForecastWaveContentType,
    private val heightValueFormatter: HeightValueFormatter
) : MarkerView(parentContext, layoutResource) {

    private var mOffset: MPPointF? = null

    override fun refreshContent(entry: Entry, highlight: Highlight?) {
        // A linear scan finds the record whose time is nearest entry.x, and the strict comparison
        // keeps the earliest record on ties. For example, times 0, 3600 and 7200 with x 5000 give
        // differences 5000, 1400 and 2200, so the index is 1. wavesData must not be empty, because
        // index 0 is read first.
        var closestIndex = 0
        var minDiff = abs(entry.x - wavesData[0].time)

        wavesData.forEachIndexed { index, waveData ->
            if (abs(entry.x - waveData.time) < minDiff) {
                minDiff = abs(entry.x - waveData.time)
                closestIndex = index
            }
        }

        val unit = when (type) {
            ForecastWaveContentType.WAVE -> wavesData[closestIndex].waveHeight.unit
            ForecastWaveContentType.SWELL -> wavesData[closestIndex].swellHeight.unit
            ForecastWaveContentType.WIND_WAVE -> wavesData[closestIndex].windWaveHeight.unit
        }
        val direction = when (type) {
            ForecastWaveContentType.WAVE -> wavesData[closestIndex].waveDirection
            ForecastWaveContentType.SWELL -> wavesData[closestIndex].swellDirection
            ForecastWaveContentType.WIND_WAVE -> wavesData[closestIndex].windWaveDirection
        }
        // The direction value is applied directly as the view rotation in degrees.
        findViewById<View>(R.id.wavesMarkerDirection).rotation = direction.toFloat()
        findViewById<TextView>(R.id.wavesMarkerHeight).text = heightValueFormatter.format(UIHeightValue(entry.y, unit), 1)
        context.getString(R.string.forecast_data_meters, ((entry.y * K_ROUND).roundToInt() / K_ROUND).toString())

        // This is called after the views are filled, so that MarkerView measures and lays out the
        // marker with the new content.
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // The offset is computed from the view's size at the first call and then reused.
        if (mOffset == null) {
            // center the marker horizontally and vertically
            mOffset = MPPointF((-(width / 2)).toFloat(), (-height / 2).toFloat())
        }

        return mOffset!!
    }

    companion object {
        const val K_ROUND = 10.0
    }
}
