/*
 * Sets up a line chart for the wave forecast as a static view and sizes its left axis to fit every
 * height in the data. The maximum and minimum are taken across the swell, wave and wind-wave
 * heights of all hours together, so the three series share one scale. The x axis gets dashed grid
 * lines and time labels from XAxisValueFormatter.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.chartstyle

import android.content.Context
import android.graphics.Typeface

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis

import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter
import io.peldelin.fishbox.presentation.forecast.chart.XAxisValueFormatter
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

import kotlin.math.max
import kotlin.math.min

class ChartStyleSetter(private val context: Context) {
    /**
     * The y range is derived only from hourWaveForecastList, and is24format only reaches the x
     * label formatter.
     */
    fun setStyle(lineChart: LineChart, hourWaveForecastList: List<HourWaveData>, is24format: Boolean) {
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(false)
        lineChart.isDragEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.description = null
        lineChart.axisRight.isEnabled = false
        lineChart.setViewPortOffsets(
            context.resources.getDimension(R.dimen.forecast_tides_chart_offset_left),
            context.resources.getDimension(R.dimen.forecast_tides_chart_offset_top),
            context.resources.getDimension(R.dimen.forecast_tides_chart_offset_right),
            context.resources.getDimension(R.dimen.forecast_tides_chart_offset_bottom)
        )

        // The fold keeps the largest of the three heights over every hour. The result is then
        // truncated to an integer and 1 is added: 2.3 gives 3, 2.0 gives 3, and an empty list (1)
        // gives 2.
        val maxHeight = if (hourWaveForecastList.isNotEmpty()) {
            hourWaveForecastList.fold(hourWaveForecastList.first().swellHeight.value.let { res ->
                max(
                    res,
                    max(
                        hourWaveForecastList.first().waveHeight.value,
                        hourWaveForecastList.first().windWaveHeight.value
                    )
                )
            }) { curBiggest, nextWaves ->
                max(
                    curBiggest, nextWaves.swellHeight.value.let { value ->
                        max(
                            value,
                            max(
                                nextWaves.waveHeight.value,
                                nextWaves.windWaveHeight.value
                            )
                        )
                    }
                )
            }.toFloat()
        } else {
            1f
        }.let { value ->
            (value.toInt() + 1).toFloat()
        }

        // The smallest of the three heights over every hour; with no data it falls back to
        // AXIS_MIN.
        val minHeight = if (hourWaveForecastList.isNotEmpty()) {
            hourWaveForecastList.fold(
                min(
                    hourWaveForecastList.first().swellHeight.value,
                    min(
                        hourWaveForecastList.first().waveHeight.value,
                        hourWaveForecastList.first().windWaveHeight.value
                    )
                )
            ) { curSmallest, nextWaves ->
                min(
                    curSmallest, nextWaves.swellHeight.value.let { value ->
                        min(
                            value,
                            min(
                                nextWaves.waveHeight.value,
                                nextWaves.windWaveHeight.value
                            )
                        )
                    }
                )
            }.toFloat()
        } else {
            AXIS_MIN
        }

        with(lineChart.axisLeft) {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            xOffset = context.resources.getDimension(R.dimen.forecast_tides_chart_left_axis_offset)
            // Non-negative data keeps the axis floor at AXIS_MIN, just below zero, and only a
            // negative minimum moves it. For example, 0.3 gives -0.04 and -0.2 gives -0.2.
            axisMinimum = if (minHeight < 0) minHeight else AXIS_MIN
            axisMaximum = maxHeight
            // Forcing the count spreads exactly four labels evenly from axisMinimum to
            // axisMaximum.
            setLabelCount(LABEL_COUNT_Y, true)
            setTextColor(context.getColor(R.color.txtSecondary))
            textSize = context.resources.getDimension(
                R.dimen.forecast_tides_chart_left_axis_text_size
            )
            typeface = Typeface.DEFAULT_BOLD
        }

        with(lineChart.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            // Seven forced labels are spaced evenly across the x range, whatever the data's own
            // times are.
            setLabelCount(LABEL_COUNT_X, true)
            textColor = context.getColor(R.color.txtMain)
            textSize = context.resources.getDimension(
                R.dimen.forecast_tides_chart_bottom_axis_text_size
            )
            setDrawLabels(true)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            // The dash length and the gap length come from the same dimension, with phase 0.
            enableGridDashedLine(
                context.resources.getDimension(R.dimen.forecast_tides_chart_dashed_line),
                context.resources.getDimension(R.dimen.forecast_tides_chart_dashed_line),
                0f
            )
            valueFormatter = XAxisValueFormatter(
                SecondsInDayToPresentationFormatter(),
                is24format
            )
            yOffset = context.resources.getDimension(
                R.dimen.forecast_tides_chart_bottom_axis_offset
            )
        }
    }

    companion object {
        /**
         * This is the left axis floor when no height is negative, and the minimum used when the
         * list is empty.
         */
        const val AXIS_MIN = -0.04f
        const val LABEL_COUNT_X = 7
        const val LABEL_COUNT_Y = 4
    }
}
