/*
 * Supplies fixed units for the DefaultUnitsProvider contract: TemperatureUnit.F, SpeedUnit.MI_H,
 * PrecipitationUnit.INCHES_HOUR, PressureUnit.INHG and HeightUnit.FT. It holds no state, so each
 * call returns the same constant. UnitsFromApiProviderImpl has the same five methods with other
 * values.
 */
package io.peldelin.fishbox.app.config

import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.units.DefaultUnitsProvider

class DefaultUnitsProviderImpl : DefaultUnitsProvider {

    override fun getDefaultTempUnit()= TemperatureUnit.F

    override fun getDefaultSpeedUnit() = SpeedUnit.MI_H

    override fun getDefaultPrecipitationUnit() = PrecipitationUnit.INCHES_HOUR

    override fun getDefaultPressureUnit() = PressureUnit.INHG

    override fun getDefaultHeightUnit() = HeightUnit.FT

}
