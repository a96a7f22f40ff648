/*
 * Converts a speed to the speed unit stored in UnitsDataStorage, reading that setting on each
 * call.
 */
package io.peldelin.fishbox.data.units.converters

import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.values.SpeedValue
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage

class SpeedValueConverter(private val unitsDataStorage: UnitsDataStorage) {

    suspend fun convert(value: Double, unit: SpeedUnit): SpeedValue {
        val unitWindSpeedType = unitsDataStorage.getUnitsWindSpeedType()

        // The branches cover all three SpeedUnit constants. For example, 5 in M_S with KM_H stored
        // gives SpeedValue(M_S.toKmH(5), KM_H).
        return when (unitWindSpeedType) {
            SpeedUnit.MI_H -> SpeedValue(unit.toMiH(value), SpeedUnit.MI_H)
            SpeedUnit.M_S -> SpeedValue(unit.toMS(value), SpeedUnit.M_S)
            SpeedUnit.KM_H -> SpeedValue(unit.toKmH(value), SpeedUnit.KM_H)
        }
    }

}
