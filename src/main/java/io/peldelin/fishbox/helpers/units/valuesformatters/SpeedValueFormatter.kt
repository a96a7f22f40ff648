/*
 * Turns a UISpeedValue into display text by rounding its number with getRoundedString and
 * inserting it into the speed format resource for its unit.
 */
package io.peldelin.fishbox.helpers.units.valuesformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.presentation.model.values.UISpeedValue

class SpeedValueFormatter(private val context: Context) {

    fun format(speedValue: UISpeedValue, numDecimalsToRound: Int? = null): String {
        val roundedString = speedValue.value.getRoundedString(numDecimalsToRound)
        // The value is not converted: its number is labeled with whatever unit it carries.
        return when (speedValue.unit) {
            SpeedUnit.MI_H -> context.getString(R.string.unit_value_speed_mi_h, roundedString)
            SpeedUnit.M_S -> context.getString(R.string.unit_value_speed_m_s, roundedString)
            SpeedUnit.KM_H -> context.getString(R.string.unit_value_speed_km_h, roundedString)
        }
    }
}
