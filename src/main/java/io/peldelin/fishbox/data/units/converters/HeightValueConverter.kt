/*
 * Converts a height from the unit it arrives in to the height unit stored in UnitsDataStorage. The
 * stored unit is read on every call, so a changed setting applies to the next conversion.
 */
package io.peldelin.fishbox.data.units.converters

import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.values.HeightValue
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage

class HeightValueConverter(private val unitsDataStorage: UnitsDataStorage) {

    suspend fun convert(value: Double, unit: HeightUnit): HeightValue {
        val unitHeightType = unitsDataStorage.getUnitsHeightType()

        // For example, 10 in FT with M stored gives HeightValue(FT.toMeters(10), M).
        return when (unitHeightType) {
            HeightUnit.M -> HeightValue(unit.toMeters(value), HeightUnit.M)
            HeightUnit.FT -> HeightValue(unit.toFeet(value), HeightUnit.FT)
        }
    }

}
