/*
 * Tells whether the forecast screen was opened from the map or the forecast.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.model

enum class OpenedFrom {
    MAP, FORECAST
}
