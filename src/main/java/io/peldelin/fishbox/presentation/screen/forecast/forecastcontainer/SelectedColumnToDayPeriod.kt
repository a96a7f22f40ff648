/*
 * Maps each of the four table columns to the fishing-forecast day period of the same name.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import io.peldelin.fishbox.presentation.screen.fishingforecast.model.DayPeriodFishingForecast
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn

/**
 * Class responsible for mapping selected column to the corresponding day period.
 */

class SelectedColumnToDayPeriod {
    fun mapColumnToDayPeriod(selectedColumn: SelectedColumn): DayPeriodFishingForecast {
        // The when has no else branch, so it must list every SelectedColumn value; adding a column
        // breaks compilation until it is mapped here.
        return when (selectedColumn) {
            SelectedColumn.MORNING_COLUMN -> DayPeriodFishingForecast.MORNING
            SelectedColumn.AFTERNOON_COLUMN -> DayPeriodFishingForecast.AFTERNOON
            SelectedColumn.EVENING_COLUMN -> DayPeriodFishingForecast.EVENING
            SelectedColumn.NIGHT_COLUMN -> DayPeriodFishingForecast.NIGHT
        }
    }
}
