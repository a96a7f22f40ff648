/*
 * Renders a UIPrecipitationValue as text by rounding its number with getRoundedString and placing
 * it in the per-hour format resource that matches the value's unit.
 */
package io.peldelin.fishbox.helpers.units.valuesformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.presentation.model.values.UIPrecipitationValue

class PrecipitationValueFormatter(private val context: Context) {

    fun format(precipitationValue: UIPrecipitationValue, numDecimalsToRound: Int? = null): String {
        // Rounding is done once, up front, and numDecimalsToRound is passed through as given,
        // including its null default.
        val roundedString = precipitationValue.value.getRoundedString(numDecimalsToRound)
        return when (precipitationValue.unit) {
            PrecipitationUnit.INCHES_HOUR -> context.getString(R.string.unit_value_precipitation_inches_hour, roundedString)
            PrecipitationUnit.MM_HOUR -> context.getString(R.string.unit_value_precipitation_mm_hour, roundedString)
        }
    }
}
