/*
 * Styles the tide curve's data set in one of two ways. For an empty chart the line and circles are
 * made transparent, so the data keeps the axes laid out while nothing visible is drawn. Otherwise
 * the line is a smoothed cubic curve in the accent color with a gradient fill beneath, and line
 * width and circle radius each pick a small- or large-density dimension.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.LineDataSet

import io.peldelin.fishbox.R

class TidesDataStyleSetter(private val context: Context) {

    fun setStyle(lineDataSet: LineDataSet, chartIsEmpty: Boolean) {
        // Only line color, circle color and value labels are set here; every other property keeps
        // whatever the data set already had.
        if (chartIsEmpty) {
            lineDataSet.apply {
                color = ContextCompat.getColor(context, R.color.transparent)
                setCircleColors(*intArrayOf(ContextCompat.getColor(context, R.color.transparent)))
                setDrawValues(false)
            }
        } else {
            lineDataSet.apply {
                setDrawHorizontalHighlightIndicator(false)
                setDrawHighlightIndicators(false)
                setDrawValues(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = CHART_CUBIC_INTENSITY
                // Density is compared with 2.5: a density of 2.0 gives a negative result and the
                // small dimension, while 2.5 or 3.0 give the large one.
                lineWidth = context.resources.displayMetrics.density
                    .compareTo(SMALL_LARGE_DENSITY_THRESHOLD).let { relativeDensity ->
                        if (relativeDensity < 0) {
                            R.dimen.forecast_tides_chart_line_width_small_dpi
                        } else {
                            R.dimen.forecast_tides_chart_line_width_large_dpi
                        }
                    }.let { context.resources.getDimension(it) }
                circleRadius = context.resources.displayMetrics.density
                    .compareTo(SMALL_LARGE_DENSITY_THRESHOLD).let { relativeDensity ->
                        if (relativeDensity < 0) {
                            R.dimen.forecast_tides_chart_circle_radius_small_dpi
                        } else {
                            R.dimen.forecast_tides_chart_circle_radius_large_dpi
                        }
                    }.let { context.resources.getDimension(it) }
                setCircleColors(ContextCompat.getColor(context, R.color.accent))
                // With no hole the circles are drawn solid.
                setDrawCircleHole(false)
                color = ContextCompat.getColor(context, R.color.accent)
                setDrawFilled(true)
                fillDrawable =
                    ContextCompat.getDrawable(context, R.drawable.forecast_tides_gradient)
            }
        }
    }

    companion object {
        private const val SMALL_LARGE_DENSITY_THRESHOLD = 2.5
        private const val CHART_CUBIC_INTENSITY = 0.5f
    }
}
