/*
 * Styles the line data set for the current point. It turns off highlight lines and value labels
 * and draws accent-coloured circles sized by the current-point radius and hole dimensions.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.chartstyle

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.LineDataSet

import io.peldelin.fishbox.R

class WaveDataSetCurrentStyleSetter(private val context: Context) {
    /**
     * Only circle, value and highlight settings are touched; line colour and mode stay as they
     * are.
     */
    fun setStyle(lineDataSetCurrent: LineDataSet) {
        with(lineDataSetCurrent) {
            setDrawHorizontalHighlightIndicator(false)
            setDrawHighlightIndicators(false)
            setDrawValues(false)
            setCircleColors(ContextCompat.getColor(context, R.color.accent))
            circleRadius =
                context.resources.getDimension(R.dimen.forecast_tides_chart_circle_radius_current)
            circleHoleRadius =
                context.resources.getDimension(R.dimen.forecast_tides_chart_hole_radius_current)
        }
    }
}
