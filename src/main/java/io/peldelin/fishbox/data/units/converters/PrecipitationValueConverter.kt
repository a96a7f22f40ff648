/*
 * Converts a precipitation rate to the unit stored in UnitsDataStorage and returns it with that
 * unit. The source unit supplies the conversion method, and the stored setting picks which one is
 * called.
 */
package io.peldelin.fishbox.data.units.converters

import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.values.PrecipitationValue
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage

class PrecipitationValueConverter(private val unitsDataStorage: UnitsDataStorage) {

    suspend fun convert(value: Double, unit: PrecipitationUnit): PrecipitationValue {
        val unitPrecipitationType = unitsDataStorage.getUnitsPrecipitationType()

        // For example, 2.0 in MM_HOUR with INCHES_HOUR stored calls MM_HOUR.toInchesPerHour(2.0).
        // The when has no else branch, so a new enum constant needs a branch here before the code
        // compiles.
        return when (unitPrecipitationType) {
            PrecipitationUnit.INCHES_HOUR -> PrecipitationValue(
                unit.toInchesPerHour(value),
                PrecipitationUnit.INCHES_HOUR,
            )

            PrecipitationUnit.MM_HOUR -> PrecipitationValue(
                unit.toMmPerHour(value),
                PrecipitationUnit.MM_HOUR,
            )
        }
    }

}
