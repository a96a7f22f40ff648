/*
 * Turns chart x values, read as seconds, into axis labels. Each value is placed on a UTC calendar
 * to read its hour of day, and the label text comes from the injected seconds formatter in 12- or
 * 24-hour style.
 */
package io.peldelin.fishbox.presentation.forecast.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class XAxisValueFormatter(
    private val secondsFormatter: SecondsInDayToPresentationFormatter,
    private val is24Format: Boolean,
) : ValueFormatter() {

    /**
     * One calendar is reused for every label, so calls share its state. It is pinned to UTC so the
     * hour follows the seconds value and not the device zone.
     */
    private val calendar = Calendar.getInstance(
        TimeZone.getTimeZone(ZERO_TIMEZONE)
    )

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Example: 18000 becomes 18,000,000 ms and hour 5, so the label is kept. 7200 gives hour 2
        // and an empty label. Values past one day wrap, so 90000 also reads as hour 1.
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(value.toLong())
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val seconds = secondsFormatter.getSecondsPresentation(value.toLong(), is24Format)
        // labels before HOURS_FIRST_VALUE o'clock (UTC) stay empty
        return if (hours < HOURS_FIRST_VALUE) {
            emptyString()
        } else seconds
    }

    companion object {
        private const val HOURS_FIRST_VALUE = 4
        private const val ZERO_TIMEZONE = "UTC"
    }
}
