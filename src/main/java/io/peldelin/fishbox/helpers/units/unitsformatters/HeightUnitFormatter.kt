/*
 * Looks up the label text for a HeightUnit in the Context's string resources.
 */
package io.peldelin.fishbox.helpers.units.unitsformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.HeightUnit

class HeightUnitFormatter(private val context: Context) {

    fun format(unit: HeightUnit): String {
        // Exhaustive when without else: a new HeightUnit constant won't compile until it is mapped
        // here.
        return when (unit) {
            HeightUnit.M -> context.getString(R.string.unit_height_m)
            HeightUnit.FT -> context.getString(R.string.unit_height_ft)
        }
    }
}
