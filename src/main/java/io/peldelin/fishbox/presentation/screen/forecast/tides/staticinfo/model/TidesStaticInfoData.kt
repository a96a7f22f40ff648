/*
 * Bundles the current tide item with display strings, a tidal current value and a next high tide
 * time that may be null.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.model

import io.peldelin.fishbox.presentation.screen.forecast.tides.model.TideItem

data class TidesStaticInfoData(
    val currentTide: TideItem,
    val nextExtremeTideTimeTitle: String,
    val stateName: String,
    val nextHighTideTime: Long?,
    val tidalCurrent: Double
)
