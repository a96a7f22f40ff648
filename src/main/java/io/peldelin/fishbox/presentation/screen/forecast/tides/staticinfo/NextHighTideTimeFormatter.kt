/*
 * Turns a count of seconds into a localized hours, minutes and seconds string that leaves out
 * every unit whose count is zero.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.ext.emptyString

class NextHighTideTimeFormatter(
    private val context: Context
) {

    companion object {
        private const val K_TO_RAISE = 60
    }

    fun format(secondsNextHighTide: Long): String {
        // The input is split into whole hours (divided by 3600), then minutes from the remainder,
        // then the leftover seconds: 3725 gives 1, 2 and 5.
        val hourNextHighTide = secondsNextHighTide / (K_TO_RAISE * K_TO_RAISE)
        val minuteNextHighTide = (secondsNextHighTide -
                hourNextHighTide * K_TO_RAISE * K_TO_RAISE) / K_TO_RAISE
        val remainingSeconds = secondsNextHighTide -
                hourNextHighTide * K_TO_RAISE * K_TO_RAISE -
                K_TO_RAISE * minuteNextHighTide
        // A part is appended only when it is non-zero, so 0 yields an empty string and 3600 yields
        // only the hours part.
        val stringBuilder = StringBuilder(emptyString())
        if (hourNextHighTide != 0L)
            stringBuilder.append(
                context.getString(
                    R.string.forecast_data_hours, hourNextHighTide.toString()
                )
            )
        if (minuteNextHighTide != 0L)
            stringBuilder.append(
                " ${context.getString(
                    R.string.forecast_data_minutes, minuteNextHighTide.toString()
                )}"
            )
        if (remainingSeconds != 0L)
            stringBuilder.append(
                " ${context.getString(
                    R.string.forecast_data_seconds, remainingSeconds.toString()
                )}"
            )
        return stringBuilder.toString()
    }
}
