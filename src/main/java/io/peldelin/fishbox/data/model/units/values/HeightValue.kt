/*
 * Holds a height amount together with the unit it is expressed in.
 */
package io.peldelin.fishbox.data.model.units.values

import io.peldelin.fishbox.data.model.units.enums.HeightUnit

data class HeightValue(
    val value: Double,
    val unit: HeightUnit
)
