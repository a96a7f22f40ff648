/*
 * Renders a UIPressureValue: the number is rounded by getRoundedString, then substituted into one
 * of five unit-specific format resources chosen by the value's own unit.
 */
package io.peldelin.fishbox.helpers.units.valuesformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.presentation.model.values.UIPressureValue

class PressureValueFormatter(private val context: Context) {

    fun format(pressureValue: UIPressureValue, numDecimalsToRound: Int? = null): String {
        // numDecimalsToRound is passed on unchanged, and it is null when the caller omits it.
        val roundedString = pressureValue.value.getRoundedString(numDecimalsToRound)
        // getString(id, arg) formats the resource with the rounded text, so each resource needs
        // one placeholder for it.
        return when (pressureValue.unit) {
            PressureUnit.MILLIBAR -> context.getString(R.string.unit_value_pressure_millibar, roundedString)
            PressureUnit.INHG -> context.getString(R.string.unit_value_pressure_inhg, roundedString)
            PressureUnit.HPA -> context.getString(R.string.unit_value_pressure_hpa, roundedString)
            PressureUnit.MMHG -> context.getString(R.string.unit_value_pressure_mmhg, roundedString)
            PressureUnit.TORR -> context.getString(R.string.unit_value_pressure_torr, roundedString)
        }
    }
}
