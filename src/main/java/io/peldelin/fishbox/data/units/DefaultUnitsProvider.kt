/*
 * Declares the default unit for five quantities: temperature, height, precipitation, speed and
 * pressure. Implementations choose each default, and each getter returns a non-null enum value.
 */
package io.peldelin.fishbox.data.units

import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit

interface DefaultUnitsProvider {

    fun getDefaultTempUnit(): TemperatureUnit

    fun getDefaultHeightUnit(): HeightUnit

    fun getDefaultPrecipitationUnit(): PrecipitationUnit

    fun getDefaultSpeedUnit(): SpeedUnit

    fun getDefaultPressureUnit(): PressureUnit

}
