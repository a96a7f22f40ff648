/*
 * Holds a speed reading together with the unit it is expressed in.
 */
package io.peldelin.fishbox.data.model.units.values

import io.peldelin.fishbox.data.model.units.enums.SpeedUnit

data class SpeedValue(
    val value: Double,
    val unit: SpeedUnit
)
