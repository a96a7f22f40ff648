/*
 * Styles the main wave line data set in one of two ways, depending on chartIsEmpty. An empty chart
 * keeps its data set but paints the line and circles transparent. Real data gets a smoothed accent
 * line with a gradient fill, and its line width and circle size depend on screen density.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.chartstyle

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.LineDataSet

import io.peldelin.fishbox.R

class WaveDataSetStyleSetter(private val context: Context) {
    fun setStyle(lineDataSet: LineDataSet, chartIsEmpty: Boolean) {
        if (chartIsEmpty) {
            with(lineDataSet) {
                color = (ContextCompat.getColor(context, R.color.transparent))
                setCircleColors(ContextCompat.getColor(context, R.color.transparent))
                setDrawValues(false)
            }
        } else {
            with(lineDataSet) {
                setDrawHorizontalHighlightIndicator(false)
                setDrawHighlightIndicators(false)
                setDrawValues(false)
                // The cubic Bezier mode smooths the curve between points, and the intensity sets
                // how far it bends.
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = (CHART_CUBIC_INTENSITY)

                // A density at or above 2.5 picks the large-dpi dimensions for both line width and
                // circle radius: 3.0 or 2.5 take the large ones, and 2.0 takes the small ones.
                val dp = context.resources.displayMetrics.density
                lineWidth = context.resources.getDimension(
                    if (dp >= SMALL_LARGE_DENSITY_THRESHOLD) {
                        R.dimen.forecast_tides_chart_line_width_large_dpi
                    } else {
                        R.dimen.forecast_tides_chart_line_width_small_dpi
                    }
                )
                circleRadius = context.resources.getDimension(
                    if (dp >= SMALL_LARGE_DENSITY_THRESHOLD) {
                        R.dimen.forecast_tides_chart_circle_radius_large_dpi
                    } else {
                        R.dimen.forecast_tides_chart_circle_radius_small_dpi
                    }
                )

                setCircleColors(ContextCompat.getColor(context, R.color.accent))
                // The circles are drawn as solid accent dots without a hole.
                setDrawCircleHole(false)
                color = ContextCompat.getColor(context, R.color.accent)
                setDrawFilled(true)
                fillDrawable =
                    ContextCompat.getDrawable(context, R.drawable.forecast_wave_gradient)
            }
        }
    }

    companion object {
        private const val SMALL_LARGE_DENSITY_THRESHOLD = 2.5
        private const val CHART_CUBIC_INTENSITY = 0.21f
    }
}
