/*
 * Formats a UIHeightValue: its number goes through getRoundedString, then fills the format
 * resource picked by its unit.
 */
package io.peldelin.fishbox.helpers.units.valuesformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.presentation.model.values.UIHeightValue

class HeightValueFormatter(private val context: Context) {

    fun format(heightValue: UIHeightValue, numDecimalsToRound: Int? = null): String {
        // numDecimalsToRound, null by default, is passed on unchanged, and both branches share the
        // one rounded string.
        val roundedString = heightValue.value.getRoundedString(numDecimalsToRound)
        return when (heightValue.unit) {
            HeightUnit.M -> context.getString(R.string.unit_value_height_m, roundedString)
            HeightUnit.FT -> context.getString(R.string.unit_value_height_ft, roundedString)
        }
    }
}
