/*
 * Styles a chart's bottom X axis in place. Labels sit below the plot in the main text color, and
 * vertical grid lines are drawn dashed while the axis line is hidden; sizes come from dimension
 * resources.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle

import android.content.Context

import com.github.mikephil.charting.components.XAxis

import io.peldelin.fishbox.R

class AxisBottomStyleSetter(private val context: Context) {

    fun setStyle(bottomAxis: XAxis) {
        bottomAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // True forces exactly seven evenly spaced labels rather than library-chosen rounded
            // steps.
            setLabelCount(LABEL_COUNT, true)
            textColor = context.getColor(R.color.txtMain)
            textSize = context.resources.getDimension(
                R.dimen.forecast_tides_chart_bottom_axis_text_size
            )
            setDrawLabels(true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            // Dash length and gap share one dimension, and the zero dimension is the phase.
            enableGridDashedLine(
                context.resources.getDimension(
                    R.dimen.forecast_tides_chart_dashed_line
                ),
                context.resources.getDimension(
                    R.dimen.forecast_tides_chart_dashed_line
                ),
                context.resources.getDimension(
                    R.dimen.zero
                )
            )
            yOffset = context.resources.getDimension(
                R.dimen.forecast_tides_chart_bottom_axis_offset
            )
        }
    }

    companion object {
        private const val LABEL_COUNT = 7
    }
}
