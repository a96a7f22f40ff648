/*
 * Formats a UITemperatureValue by rounding its number through getRoundedString and placing it in
 * the F or C format resource chosen by its unit.
 */
package io.peldelin.fishbox.helpers.units.valuesformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

class TemperatureValueFormatter(private val context: Context) {

    fun format(temperatureValue: UITemperatureValue, numDecimalsToRound: Int? = null): String {
        // No conversion happens here, and the rounded number keeps the unit the value already
        // carries.
        val roundedString = temperatureValue.value.getRoundedString(numDecimalsToRound)
        return when (temperatureValue.unit) {
            TemperatureUnit.F -> context.getString(R.string.unit_value_temperature_f, roundedString)
            TemperatureUnit.C -> context.getString(R.string.unit_value_temperature_c, roundedString)
        }
    }
}
