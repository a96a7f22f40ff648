/*
 * Formats chart y values as height labels in the unit fixed at construction, leaving all text to
 * the height formatter.
 */
package io.peldelin.fishbox.presentation.forecast.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.model.values.UIHeightValue

class YAxisValueFormatter(
    private val heightValueFormatter: HeightValueFormatter,
    private val heightUnit: HeightUnit,
) : ValueFormatter() {
    /**
     * Each value is wrapped with the fixed unit and passed to the formatter with 1 as its second
     * argument.
     */
    override fun getFormattedValue(value: Float): String =
        heightValueFormatter.format(UIHeightValue(value, heightUnit), 1)
}
