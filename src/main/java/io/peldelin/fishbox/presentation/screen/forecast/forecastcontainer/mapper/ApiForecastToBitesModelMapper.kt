/*
 * Builds one nullable BitesModel per entry of daysForecasts, in the same order. The first day
 * shows only the period in effect right now: CurrentDayPeriodDefiner is given the forecast's
 * timezone, with NIGHT as its second argument, and the matching period's score and "now" summary
 * are used. Every later day shows its best period score with the summary for the whole day. A day
 * with no score becomes null rather than being skipped, so the list always stays as long as the
 * day list.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.presentation.forecast.CurrentDayPeriodDefiner
import io.peldelin.fishbox.presentation.forecast.DayPeriod
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.BitesModel

class ApiForecastToBitesModelMapper(private val currentDayPeriodDefiner: CurrentDayPeriodDefiner) {

    fun map(apiForecast: ApiForecast): List<@JvmSuppressWildcards BitesModel?> {
        return ArrayList<BitesModel?>().also {
            // Computed once before the loop, because only index 0 uses it.
            val currentDayPeriod = currentDayPeriodDefiner.define(apiForecast.timezone, DayPeriod.NIGHT)
            apiForecast.daysForecasts.forEachIndexed { index, dayForecast ->
                val score = dayForecast.score
                if (score != null) {
                    // Index 0 is treated as today, so it reflects the current period instead of
                    // the whole day.
                    if (index == 0) {
                        it += when (currentDayPeriod) {
                            DayPeriod.NIGHT -> BitesModel(
                                score = score.night.score,
                                summary = score.night.summary.now
                            )
                            DayPeriod.MORNING -> BitesModel(
                                score = score.morning.score,
                                summary = score.morning.summary.now
                            )
                            DayPeriod.AFTERNOON -> BitesModel(
                                score = score.afternoon.score,
                                summary = score.afternoon.summary.now
                            )
                            DayPeriod.EVENING -> BitesModel(
                                score = score.evening.score,
                                summary = score.evening.summary.now
                            )
                        }
                    } else {
                        // The highest of the four period scores stands for the day; e.g. night 2,
                        // morning 5, afternoon 3, evening 4 gives 5.
                        it += BitesModel(
                            score = maxOf(
                                score.night.score,
                                score.morning.score,
                                score.afternoon.score,
                                score.evening.score,
                            ),
                            summary = score.summary
                        )
                    }
                } else {
                    // Keeps this day's slot, so later days keep the same index as in
                    // daysForecasts.
                    it += null
                }
            }
        }
    }
}
