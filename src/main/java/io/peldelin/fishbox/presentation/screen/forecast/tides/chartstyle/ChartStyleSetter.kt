/*
 * Applies fixed chart-wide settings to a line chart: pinch scaling and dragging are off while
 * touch stays on, the legend, description and right axis are hidden, and the plot area's padding
 * comes from four dimension resources.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle

import android.content.Context

import com.github.mikephil.charting.charts.LineChart

import io.peldelin.fishbox.R

class ChartStyleSetter(private val context: Context) {
    fun setStyle(chart: LineChart) {
        chart.apply {
            setScaleEnabled(false)
            setTouchEnabled(true)
            isDragEnabled = false
            legend.isEnabled = false
            description = null
            axisRight.isEnabled = false
            // Explicit offsets replace the library's automatic padding calculation.
            setViewPortOffsets(
                context.resources.getDimension(R.dimen.forecast_tides_chart_offset_left),
                context.resources.getDimension(R.dimen.forecast_tides_chart_offset_top),
                context.resources.getDimension(R.dimen.forecast_tides_chart_offset_right),
                context.resources.getDimension(R.dimen.forecast_tides_chart_offset_bottom)
            )
        }
    }
}
