/*
 * Converts a temperature from any unit into the unit stored in UnitsDataStorage, and pairs the
 * result with that stored unit.
 */
package io.peldelin.fishbox.data.units.converters

import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.model.units.values.TemperatureValue
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage

class TemperatureValueConverter(private val unitsDataStorage: UnitsDataStorage) {
    suspend fun convert(value: Double, unit: TemperatureUnit): TemperatureValue {
        // This suspends while it reads the stored preference, so callers must run inside a
        // coroutine.
        return when(unitsDataStorage.getUnitsTemperatureType()) {
            TemperatureUnit.F -> TemperatureValue(unit.toFahrenheit(value), TemperatureUnit.F)
            TemperatureUnit.C -> TemperatureValue(unit.toCelsius(value), TemperatureUnit.C)
        }
    }
}
