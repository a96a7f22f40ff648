/*
 * Selects which part of the day a forecast covers, or CURRENT.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.model

enum class DayPeriodFishingForecast {
    NIGHT, MORNING, AFTERNOON, EVENING, CURRENT
}
