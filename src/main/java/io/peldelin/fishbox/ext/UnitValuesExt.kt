/*
 * Maps each data-layer unit value (height, precipitation, pressure, speed and temperature) to its
 * presentation model by copying the value and unit fields as they are. No conversion, rounding or
 * formatting happens in any of these mappers.
 */
package io.peldelin.fishbox.ext

import io.peldelin.fishbox.data.model.units.values.HeightValue
import io.peldelin.fishbox.data.model.units.values.PrecipitationValue
import io.peldelin.fishbox.data.model.units.values.PressureValue
import io.peldelin.fishbox.data.model.units.values.SpeedValue
import io.peldelin.fishbox.data.model.units.values.TemperatureValue
import io.peldelin.fishbox.presentation.model.values.UIHeightValue
import io.peldelin.fishbox.presentation.model.values.UIPrecipitationValue
import io.peldelin.fishbox.presentation.model.values.UIPressureValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

/**
 * A height of 12 in a given unit stays 12 in that same unit, so any display formatting must be
 * applied after this mapping.
 */
fun HeightValue.toUiModel(): UIHeightValue {
    return UIHeightValue(
        value = value,
        unit = unit
    )
}

fun PrecipitationValue.toUiModel(): UIPrecipitationValue {
    return UIPrecipitationValue(
        value = value,
        unit = unit
    )
}

fun PressureValue.toUiModel(): UIPressureValue {
    return UIPressureValue(
        value = value,
        unit = unit
    )
}

fun SpeedValue.toUiModel(): UISpeedValue {
    return UISpeedValue(
        value = value,
        unit = unit
    )
}

fun TemperatureValue.toUiModel(): UITemperatureValue {
    return UITemperatureValue(
        value = value,
        unit = unit
    )
}
