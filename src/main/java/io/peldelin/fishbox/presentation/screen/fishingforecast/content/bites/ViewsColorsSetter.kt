/*
 * Colors the bites card by forecast type. For an excellent, poor or average type string, setColors
 * paints the background with a light shade and the color label with a dark shade. It also applies
 * one matching text color to the score, summary and quote.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content.bites

import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentFishingForecastBitesBinding

class ViewsColorsSetter() {

    fun setColors(binding: FragmentFishingForecastBitesBinding, type: String) {
        // Colors are resolved through the inflated root view's context.
        val context = binding.root.context
        // Matching is exact and case-sensitive against the constants below. Any other string hits
        // no branch, so the views keep their layout colors.
        when (type) {
            EXCELLENT -> {
                binding.background.setBackgroundColor(context.getColor(R.color.signsExcellentLight))
                binding.colorLabel.setBackgroundColor(context.getColor(R.color.signsExcellentDark))
                binding.scoreValue.setTextColor(context.getColor(R.color.textExcellent))
                binding.summary.setTextColor(context.getColor(R.color.textExcellent))
                binding.quote.setTextColor(context.getColor(R.color.textExcellent))
            }
            POOR -> {
                binding.background.setBackgroundColor(context.getColor(R.color.signsPoorLight))
                binding.colorLabel.setBackgroundColor(context.getColor(R.color.signsPoorDark))
                binding.scoreValue.setTextColor(context.getColor(R.color.textPoor))
                binding.summary.setTextColor(context.getColor(R.color.textPoor))
                binding.quote.setTextColor(context.getColor(R.color.textPoor))
            }
            AVERAGE -> {
                binding.background.setBackgroundColor(context.getColor(R.color.signsAverageLight))
                binding.colorLabel.setBackgroundColor(context.getColor(R.color.signsAverageDark))
                binding.scoreValue.setTextColor(context.getColor(R.color.textAverage))
                binding.summary.setTextColor(context.getColor(R.color.textAverage))
                binding.quote.setTextColor(context.getColor(R.color.textAverage))
            }
        }
    }

    /**
     * These values must equal the type strings passed to FishingForecastBitesFragment.newInstance
     * for a card to be colored.
     */
    companion object {
        private const val EXCELLENT = "excellent"
        private const val AVERAGE = "average"
        private const val POOR = "poor"
    }
}
