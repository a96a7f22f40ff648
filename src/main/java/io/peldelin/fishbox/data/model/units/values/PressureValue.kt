/*
 * Holds a pressure reading together with the unit it is expressed in.
 */
package io.peldelin.fishbox.data.model.units.values

import io.peldelin.fishbox.data.model.units.enums.PressureUnit

data class PressureValue(
    val value: Double,
    val unit: PressureUnit
)
