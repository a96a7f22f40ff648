/*
 * Holds one extreme tides row. The mutable isSelected takes part in equality and so in diffing.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides.model

import io.peldelin.fishbox.presentation.model.values.UIHeightValue

data class ExtremeTidesListItem(
    val time: Long,
    val height: UIHeightValue,
    var isSelected: Boolean = false
)
