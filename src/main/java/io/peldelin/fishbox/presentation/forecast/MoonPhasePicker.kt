/*
 * Shows the moon phase for a fractional phase value by putting a localized name on a TextView and
 * a matching icon on an ImageView. The eight phases are either exact values (new, first quarter,
 * full, third quarter) or closed ranges between them. The when block checks them in cycle order
 * and stops at the first match.
 */
package io.peldelin.fishbox.presentation.forecast

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import io.peldelin.fishbox.R

class MoonPhasePicker {

    fun chooseMoonPhase(moonPhase: Float, imageView: ImageView, textView: TextView, context: Context) {
        // Exact phases use Float equality, so only exactly 0.25 shows the first quarter; a value
        // matching no branch, such as 0.245 or 0.2505, leaves both views unchanged.
        when (moonPhase) {
            NEW_MOON -> {
                textView.text = context.resources.getString(R.string.moon_phase_new_moon)
                imageView.setImageResource(R.drawable.ic_moon_phase_new_moon)
            }
            in WAXING_CRESCENT -> {
                textView.text = context.resources.getString(R.string.moon_phase_waxing_crescent)
                imageView.setImageResource(R.drawable.ic_moon_phase_waxing_crecsent)
            }
            FIRST_QUARTER -> {
                textView.text = context.resources.getString(R.string.moon_phase_first_quarter)
                imageView.setImageResource(R.drawable.ic_moon_phase_first_quarter)
            }
            in WAXING_GIBBOUS -> {
                textView.text = context.resources.getString(R.string.moon_phase_waxing_gibbous)
                imageView.setImageResource(R.drawable.ic_moon_phase_waxing_gibbous)
            }
            FULL_MOON -> {
                textView.text = context.resources.getString(R.string.moon_phase_full_moon)
                imageView.setImageResource(R.drawable.ic_moon_phase_full_moon)
            }
            in WANING_GIBBOUS -> {
                textView.text = context.resources.getString(R.string.moon_phase_waning_gibbous)
                imageView.setImageResource(R.drawable.ic_moon_phase_waning_gibbous)
            }
            THIRD_QUARTER -> {
                textView.text = context.resources.getString(R.string.moon_phase_third_quarter)
                imageView.setImageResource(R.drawable.ic_moon_third_quarter)
            }
            in WANING_CRESCENT -> {
                textView.text = context.resources.getString(R.string.moon_phase_waning_crescent)
                imageView.setImageResource(R.drawable.ic_moon_phase_waning_crescent)
            }
        }
    }

    companion object {
        /**
         * NEW_MOON matches only at exactly 0, and the waxing crescent range starts at 0.01.
         */
        private const val NEW_MOON = 0f
        private val WAXING_CRESCENT = 0.01f..0.24f
        private const val FIRST_QUARTER = 0.25f // Pervaya chetvert
        private val WAXING_GIBBOUS = 0.251f..0.49f // Rastushchaya vypuklost
        private const val FULL_MOON = 0.5f
        private val WANING_GIBBOUS = 0.51f..0.749f // Umenzhayushchayasya vypuklost
        private const val THIRD_QUARTER = 0.75f // Posledyaya chetvert
        /**
         * The range includes 1.0, so a full-cycle value of 1.0 shows a waning crescent rather than
         * a new moon.
         */
        private val WANING_CRESCENT = 0.751f..1.0f
    }
}
