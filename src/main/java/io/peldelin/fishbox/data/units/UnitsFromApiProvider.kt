/*
 * Has the same five getters and return types as DefaultUnitsProvider, one per quantity. The two
 * interfaces are separate types, so implementing one does not satisfy the other.
 */
package io.peldelin.fishbox.data.units

import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit

interface UnitsFromApiProvider {

    fun getDefaultTempUnit(): TemperatureUnit

    fun getDefaultHeightUnit(): HeightUnit

    fun getDefaultPrecipitationUnit(): PrecipitationUnit

    fun getDefaultSpeedUnit(): SpeedUnit

    fun getDefaultPressureUnit(): PressureUnit

}
