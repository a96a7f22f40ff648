/*
 * Builds the four period cards for one forecast day, always in the order night, morning,
 * afternoon, evening. map selects the day by dayIndex and asks CurrentDayPeriodDefiner which
 * period applies in the forecast's timezone. A period shows its "now" summary only when it is that
 * current period and the caller flags the day as today; every other period shows its "other"
 * summary. Each period's positive and negative factor strings are turned into lists by
 * getDividedFactors.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.presentation.forecast.CurrentDayPeriodDefiner
import io.peldelin.fishbox.presentation.forecast.DayPeriod
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.model.ContentData

class ApiForecastToContentDataMapper(
    private val currentDayPeriodDefiner: CurrentDayPeriodDefiner
) {
    /**
     * dayIndex must be a valid index into daysForecasts, otherwise the lookup throws; isForToday
     * false makes all four cards use the "other" summary.
     */
    fun map(
        apiForecast: ApiForecast,
        dayIndex: Int,
        isForToday: Boolean,
    ): List<ContentData> {
        // Computed once, so all four cards are compared against the same period.
        val dayPeriod = currentDayPeriodDefiner.define(apiForecast.timezone, DayPeriod.NIGHT)
        val forecastDay = apiForecast.daysForecasts[dayIndex]

        return listOf(
            ContentData(
                score = forecastDay.score.night.score,
                summary = if (dayPeriod == DayPeriod.NIGHT && isForToday) {
                    // Example: if the current period is MORNING and isForToday is true, only the
                    // morning card takes its "now" text and this night card takes "other".
                    forecastDay.score.night.summary.now
                } else {
                    forecastDay.score.night.summary.other
                },
                quote = forecastDay.score.night.comment,
                positiveFactors = getDividedFactors(forecastDay.score.night.positive),
                negativeFactors = getDividedFactors(forecastDay.score.night.negative),
                type = forecastDay.score.night.type
            ),
            ContentData(
                score = forecastDay.score.morning.score,
                summary = if (dayPeriod == DayPeriod.MORNING && isForToday) {
                    forecastDay.score.morning.summary.now
                } else {
                    forecastDay.score.morning.summary.other
                },
                quote = forecastDay.score.morning.comment,
                positiveFactors = getDividedFactors(forecastDay.score.morning.positive),
                negativeFactors = getDividedFactors(forecastDay.score.morning.negative),
                type = forecastDay.score.morning.type
            ),
            ContentData(
                score = forecastDay.score.afternoon.score,
                summary = if (dayPeriod == DayPeriod.AFTERNOON && isForToday) {
                    forecastDay.score.afternoon.summary.now
                } else {
                    forecastDay.score.afternoon.summary.other
                },
                quote = forecastDay.score.afternoon.comment,
                positiveFactors = getDividedFactors(forecastDay.score.afternoon.positive),
                negativeFactors = getDividedFactors(forecastDay.score.afternoon.negative),
                type = forecastDay.score.afternoon.type
            ),
            ContentData(
                score = forecastDay.score.evening.score,
                summary = if (dayPeriod == DayPeriod.EVENING && isForToday) {
                    forecastDay.score.evening.summary.now
                } else {
                    forecastDay.score.evening.summary.other
                },
                quote = forecastDay.score.evening.comment,
                positiveFactors = getDividedFactors(forecastDay.score.evening.positive),
                negativeFactors = getDividedFactors(forecastDay.score.evening.negative),
                type = forecastDay.score.evening.type
            ),
        )
    }

    // Splits a bullet-separated factor list, dropping blank entries and a trailing newline.
    private fun getDividedFactors(factorsStr: String): List<String> {
        // Example: "• a\n• b" splits into "", "a\n" and "b", which becomes ["a", "b"].
        return factorsStr.split("\u2022 ")
            .mapNotNull {
                when {
                    // Drops the empty piece before the first bullet and any whitespace-only
                    // pieces.
                    it.trim().isEmpty() -> null
                    // Removes just one trailing newline; other leading or trailing whitespace is
                    // kept.
                    it.endsWith('\n') -> it.dropLast(1)
                    else -> it
                }
            }

    }
}
