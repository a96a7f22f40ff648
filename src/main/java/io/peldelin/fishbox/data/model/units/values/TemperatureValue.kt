/*
 * Holds a temperature reading together with the unit it uses.
 */
package io.peldelin.fishbox.data.model.units.values

import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit

data class TemperatureValue(
    val value: Double,
    val unit: TemperatureUnit
)
