/*
 * Styles a line data set as the current-tide marker: no highlight lines or value labels, and an
 * accent-colored circle whose outer and hole radii come from dimension resources.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.LineDataSet

import io.peldelin.fishbox.R

class CurrentTideDataStyleSetter(
    val context: Context
) {

    fun setStyle(lineDataSet: LineDataSet) {
        lineDataSet.apply {
            // setDrawHighlightIndicators below turns off both crosshair lines; this horizontal
            // call alone would leave the vertical one.
            setDrawHorizontalHighlightIndicator(false)
            setDrawHighlightIndicators(false)
            setDrawValues(false)
            setCircleColors(ContextCompat.getColor(context, R.color.accent))
            circleRadius = context.resources.getDimension(
                R.dimen.forecast_tides_chart_circle_radius_current
            )
            circleHoleRadius = context.resources.getDimension(
                R.dimen.forecast_tides_chart_hole_radius_current
            )
        }
    }
}
