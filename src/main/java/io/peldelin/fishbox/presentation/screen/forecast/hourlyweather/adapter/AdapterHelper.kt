package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time

class AdapterHelper {

    /**
     * Scales a full-hour offset by the minute fraction. For example, 30 minutes of a 120f
     * translation gives 60f.
     */
    fun minutesTranslation(translation: Float, time: Time): Float = time.minutes * translation / ALL_MINUTES_VALUE

    /**
     * @return Color value of the color resource with the corresponding color name
     */
    fun colorResId(context: Context, colorName: String): Int = ContextCompat.getColor(
        context,
        context.resources.getIdentifier(colorName, "color", context.packageName)
    )

    /**
     * Add a gap in text
     * Example, if get a text: 1000, the solution: [1 000]
     *
     * @return 1 000
     */
    fun addSpaceWhenThousand(value: String): String {
        // Only four-character values get a space after the first character, so "1000" becomes "1
        // 000". Any other length is returned unchanged.
        return if (value.length == THOUSAND_LENGTH) {
            value.foldIndexed("") { index, acc, c ->
                if (index == INDEX) {
                    "$acc $c"
                } else {
                    "$acc$c"
                }
            }
        } else {
            value
        }
    }

    companion object {
        private const val ALL_MINUTES_VALUE = 60f
        private const val INDEX = 1
        private const val THOUSAND_LENGTH = 4
    }
}
