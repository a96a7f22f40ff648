/*
 * Picks the temperature unit label for F or C from string resources through the Context.
 */
package io.peldelin.fishbox.helpers.units.unitsformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit

class TemperatureUnitFormatter(private val context: Context) {

    fun format(unit: TemperatureUnit): String {
        // There is no else branch, so every TemperatureUnit constant must appear here.
        return when (unit) {
            TemperatureUnit.F -> context.getString(R.string.unit_temperature_f)
            TemperatureUnit.C -> context.getString(R.string.unit_temperature_c)
        }
    }
}
