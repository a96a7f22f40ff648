/*
 * Turns each entry of daysForecasts into a ForecastDay, one for one and in order. No entry is
 * dropped or replaced by null. Each entry's time is a Unix timestamp in seconds. It is read twice
 * in the forecast's own timezone: once for the day of the month and once for a three-letter
 * weekday label. When a score exists, its four period scores are converted to Float and kept
 * together with their types. Without a score, the day still gets its date, icon and weekday, and
 * its score is null.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Score
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ApiForecastToForecastDayMapper {

    fun map(apiForecast: ApiForecast): List<@JvmSuppressWildcards ForecastDay> {
        return ArrayList<ForecastDay>().also {
            apiForecast.daysForecasts.forEach { dayForecast ->
                val score = dayForecast.score
                if (score != null) {
                    // Each period's score becomes a Float, and its type is passed through
                    // unchanged.
                    it += ForecastDay(
                        date = convertTimeStampToDay(
                            timeZone = apiForecast.timezone,
                            timestamp = dayForecast.time.toLong()
                        ),
                        weatherImage = dayForecast.icon,
                        score = Score(
                            morningScore = score.morning.score.toFloat(),
                            afternoonScore = score.afternoon.score.toFloat(),
                            eveningScore = score.evening.score.toFloat(),
                            nightScore = score.night.score.toFloat(),
                            morningType = score.morning.type,
                            afternoonType = score.afternoon.type,
                            eveningType = score.evening.type,
                            nightType = score.night.type
                        ),
                        dayOfWeek = convertTimeStampToDayOfWeek(
                            timeZone = apiForecast.timezone,
                            timestamp = dayForecast.time.toLong()
                        )
                    )
                } else {
                    // Same as the branch above but with a null score, so the day stays in the list
                    // even without score data.
                    it += ForecastDay(
                        date = convertTimeStampToDay(
                            timeZone = apiForecast.timezone,
                            timestamp = dayForecast.time.toLong()
                        ),
                        weatherImage = dayForecast.icon,
                        score = null,
                        dayOfWeek = convertTimeStampToDayOfWeek(
                            timeZone = apiForecast.timezone,
                            timestamp = dayForecast.time.toLong()
                        )
                    )
                }
            }
        }
    }

    /**
     * The seconds are converted to milliseconds before use. For example, 86400 seconds after the
     * epoch gives 2 in a UTC zone but 1 in any zone behind UTC. An unrecognised zone ID falls back
     * to GMT, as java.util.TimeZone does.
     */
    private fun convertTimeStampToDay(timeZone: String, timestamp: Long): Int {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(timestamp)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Uses the same seconds-to-milliseconds conversion and timezone as convertTimeStampToDay, so
     * the date and weekday always describe the same local day.
     */
    private fun convertTimeStampToDayOfWeek(timeZone: String, timestamp: Long): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(timestamp)
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> MONDAY
            Calendar.TUESDAY -> TUESDAY
            Calendar.WEDNESDAY -> WEDNESDAY
            Calendar.THURSDAY -> THURSDAY
            Calendar.FRIDAY -> FRIDAY
            Calendar.SATURDAY -> SATURDAY
            else -> SUNDAY
        }
    }

    /**
     * The weekday labels are the fixed English abbreviations returned by
     * convertTimeStampToDayOfWeek.
     */
    private companion object {
        const val MONDAY = "Mon"
        const val TUESDAY = "Tue"
        const val WEDNESDAY = "Wed"
        const val THURSDAY = "Thu"
        const val FRIDAY = "Fri"
        const val SATURDAY = "Sat"
        const val SUNDAY = "Sun"
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
        const val SIX = 6
        const val SEVEN = 7
    }
}
