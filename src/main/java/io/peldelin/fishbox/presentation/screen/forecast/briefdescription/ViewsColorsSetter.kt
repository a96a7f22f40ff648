/*
 * Colors the bites screen by score band: the page background, score card and description text each
 * get that band's light, dark and text color. Scores below 40 are poor, 40 through 75 are average,
 * and above 75 are excellent.
 */
package io.peldelin.fishbox.presentation.screen.forecast.briefdescription

import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentForecastBitesBinding

class ViewsColorsSetter {

    fun setColors(binding: FragmentForecastBitesBinding, scoreValue: Double) {
        val context = binding.root.context

        // Branches are checked in order, so 40 and 75 both fall to average, while 75.1 is
        // excellent. A NaN score matches no branch and leaves the colors unchanged.
        when {
            scoreValue < POOR_AVERAGE_THRESHOLD -> {
                binding.background.setBackgroundColor(context.getColor(R.color.signsPoorLight))
                binding.valueBackground.setCardBackgroundColor(context.getColor(R.color.signsPoorDark))
                binding.description.setTextColor(context.getColor(R.color.textPoor))
            }
            scoreValue <= AVERAGE_EXCELLENT_THRESHOLD -> {
                binding.background.setBackgroundColor(context.getColor(R.color.signsAverageLight))
                binding.valueBackground.setCardBackgroundColor(context.getColor(R.color.signsAverageDark))
                binding.description.setTextColor(context.getColor(R.color.textAverage))
            }
            scoreValue > AVERAGE_EXCELLENT_THRESHOLD -> {
                binding.background.setBackgroundColor(context.getColor(R.color.signsExcellentLight))
                binding.valueBackground.setCardBackgroundColor(context.getColor(R.color.signsExcellentDark))
                binding.description.setTextColor(context.getColor(R.color.textExcellent))
            }
        }
    }

    /**
     * These Int bounds are compared against the Double score.
     */
    companion object {
        private const val AVERAGE_EXCELLENT_THRESHOLD = 75
        private const val POOR_AVERAGE_THRESHOLD = 40
    }
}
