/*
 * Converts a pressure to the unit stored in UnitsDataStorage by calling the matching method on the
 * source unit. The result carries the stored unit, and the setting is read again on each call.
 */
package io.peldelin.fishbox.data.units.converters

import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.values.PressureValue
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage

class PressureValueConverter(private val unitsDataStorage: UnitsDataStorage) {

    suspend fun convert(value: Double, unit: PressureUnit): PressureValue {
        val unitPressureType = unitsDataStorage.getUnitsPressureType()

        // There is one branch for each of the five target units, with no else. A new PressureUnit
        // constant stops compilation until it gets a branch. For example, 1013 in HPA with MMHG
        // stored gives PressureValue(HPA.toMmhg(1013), MMHG).
        return when (unitPressureType) {
            PressureUnit.MILLIBAR -> PressureValue(unit.toMillibar(value), PressureUnit.MILLIBAR)
            PressureUnit.INHG -> PressureValue(unit.toInhg(value), PressureUnit.INHG)
            PressureUnit.HPA -> PressureValue(unit.toHpa(value), PressureUnit.HPA)
            PressureUnit.MMHG -> PressureValue(unit.toMmhg(value), PressureUnit.MMHG)
            PressureUnit.TORR -> PressureValue(unit.toTorr(value), PressureUnit.TORR)
        }
    }

}
