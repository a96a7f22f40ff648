/*
 * Holds a precipitation amount together with the unit it is measured in.
 */
package io.peldelin.fishbox.data.model.units.values

import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit

data class PrecipitationValue(
    val value: Double,
    val unit: PrecipitationUnit
)
