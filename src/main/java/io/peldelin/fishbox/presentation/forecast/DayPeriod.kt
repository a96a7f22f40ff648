/*
 * The four day periods that CurrentDayPeriodDefiner assigns from the current hour.
 */
package io.peldelin.fishbox.presentation.forecast

enum class DayPeriod {
    NIGHT,
    MORNING,
    AFTERNOON,
    EVENING
}
