package io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle

import android.content.Context
import android.graphics.Typeface

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry

import io.peldelin.fishbox.R

import kotlin.math.roundToInt

class AxisLeftStyleSetter(
    val context: Context
) {
    /**
     * entries must not be empty: minOf and maxOf throw NoSuchElementException on an empty list.
     */
    fun setStyle(leftAxis: YAxis, entries: List<Entry>) {
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.xOffset = context.resources.getDimension(
            R.dimen.forecast_tides_chart_left_axis_offset
        )

        val minY = entries.minOf { it.y }
        // If the rounded minimum equals the truncated maximum, maxY falls back to 0. For example,
        // min 0.2 and max 0.8 give 0 and 0, so the axis top is 1.
        val maxY = if (entries.minOf { it.y }.roundToInt() != entries.maxOf { it.y }
                .toInt()) {
            entries.maxOf { it.y }
        } else {
            MAX_VAL_EMPTY_CHART
        }

        leftAxis.axisMinimum = if (minY < 0) minY else 0f
        // Truncates, then adds one; for example, 3.7 gives 4.
        leftAxis.axisMaximum = maxY.toInt() + 1f
        leftAxis.setLabelCount(LABEL_COUNT, true)
        leftAxis.textColor = context.getColor(R.color.txtSecondary)
        leftAxis.textSize = context
            .resources.getDimension(R.dimen.forecast_tides_chart_left_axis_text_size)
        leftAxis.typeface = Typeface.DEFAULT_BOLD
    }

    companion object {
        const val LABEL_COUNT = 3
        const val MAX_VAL_EMPTY_CHART = 0f
    }
}
