/*
 * Answers the UnitsFromApiProvider contract with constant units: TemperatureUnit.C, SpeedUnit.M_S,
 * PrecipitationUnit.MM_HOUR, PressureUnit.MILLIBAR and HeightUnit.M. Nothing is computed or
 * stored, so each call yields the same enum value. DefaultUnitsProviderImpl returns other units
 * from methods with the same names.
 */
package io.peldelin.fishbox.app.config

import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.units.UnitsFromApiProvider

class UnitsFromApiProviderImpl : UnitsFromApiProvider {

    override fun getDefaultTempUnit()= TemperatureUnit.C

    override fun getDefaultSpeedUnit() = SpeedUnit.M_S

    override fun getDefaultPrecipitationUnit() = PrecipitationUnit.MM_HOUR

    override fun getDefaultPressureUnit() = PressureUnit.MILLIBAR

    override fun getDefaultHeightUnit() = HeightUnit.M

}
