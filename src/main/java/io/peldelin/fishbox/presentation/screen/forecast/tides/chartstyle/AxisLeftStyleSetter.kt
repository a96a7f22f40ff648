/*
 * Styles the left Y axis and fits its range to the supplied entries. The bottom is the lowest
 * value when that is negative, else zero, and the top is the highest value truncated plus one.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle

import android.content.Context
import android.graphics.Typeface

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry

import io.peldelin.fishbox.R

class AxisLeftStyleSetter(
    val context: Context
) {
    fun setStyle(leftAxis: YAxis, entries: List<Entry>) {
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.xOffset = context.resources.getDimension(
            R.dimen.forecast_tides_chart_left_axis_offset
        )

        // Entries must be non-empty, since minOf and maxOf throw on an empty list.
        val minY = entries.minOf { it.y }
        // The top follows the highest entry; the all-zero empty chart keeps its top of 1.
        val maxY = entries.maxOf { it.y }

        leftAxis.axisMinimum = if (minY < 0) minY else 0f
        // toInt truncates toward zero: a highest value of 2.7 gives a top of 3, and -0.4 gives 1.
        leftAxis.axisMaximum = maxY.toInt() + 1f
        leftAxis.setLabelCount(LABEL_COUNT, true)
        leftAxis.textColor = context.getColor(R.color.txtSecondary)
        leftAxis.textSize = context
            .resources.getDimension(R.dimen.forecast_tides_chart_left_axis_text_size)
        leftAxis.typeface = Typeface.DEFAULT_BOLD
    }

    companion object {
        const val LABEL_COUNT = 3
    }
}
