/*
 * Resolves a SpeedUnit's label from the Context's string resources, with one resource per
 * constant.
 */
package io.peldelin.fishbox.helpers.units.unitsformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit

class SpeedUnitFormatter(private val context: Context) {

    fun format(unit: SpeedUnit): String {
        // The when is exhaustive, so the result is never null, and a new SpeedUnit constant breaks
        // compilation until it is mapped.
        return when (unit) {
            SpeedUnit.MI_H -> context.getString(R.string.unit_speed_mi_h)
            SpeedUnit.M_S -> context.getString(R.string.unit_speed_m_s)
            SpeedUnit.KM_H -> context.getString(R.string.unit_speed_km_h)
        }
    }
}
