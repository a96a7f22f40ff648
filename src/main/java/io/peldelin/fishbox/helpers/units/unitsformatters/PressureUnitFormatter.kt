/*
 * Returns the label for one of five PressureUnit constants, each backed by its own string resource
 * read through the Context.
 */
package io.peldelin.fishbox.helpers.units.unitsformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.PressureUnit

class PressureUnitFormatter(private val context: Context) {

    fun format(unit: PressureUnit): String {
        return when (unit) {
            // Millibar and hPa get separate resources even though the two units are equal in size,
            // so their labels can differ.
            PressureUnit.MILLIBAR -> context.getString(R.string.unit_pressure_millibar)
            PressureUnit.INHG -> context.getString(R.string.unit_pressure_inhg)
            PressureUnit.HPA -> context.getString(R.string.unit_pressure_hpa)
            PressureUnit.MMHG -> context.getString(R.string.unit_pressure_mmhg)
            PressureUnit.TORR -> context.getString(R.string.unit_pressure_torr)
        }
    }
}
