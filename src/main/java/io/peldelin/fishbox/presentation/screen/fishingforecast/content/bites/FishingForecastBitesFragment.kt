/*
 * Shows one bite-forecast card. newInstance packs the score, summary, quote and type into the
 * fragment arguments. onViewCreated reads them back to fill the text views, then passes the
 * binding and type to the scoped ViewsColorsSetter for coloring.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content.bites

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentFishingForecastBitesBinding
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import kotlin.math.roundToInt

class FishingForecastBitesFragment() :
    StatefulFragment<
            FishingForecastBitesFragmentViewModel.State,
            FishingForecastBitesFragmentViewModel.Event,
            FishingForecastBitesFragmentViewModel,
            FragmentFishingForecastBitesBinding
            >(R.layout.fragment_fishing_forecast_bites) {

    // Resolved from this fragment's Koin lifecycle scope, which the module's
    // scope<FishingForecastBitesFragment> block supplies.
    override val vm by lifecycleScope.viewModel<FishingForecastBitesFragmentViewModel>(this)

    // The module registers it as a factory, so each injection builds a fresh instance.
    private val colorsSetter by lifecycleScope.inject<ViewsColorsSetter>()

    override fun renderState(state: FishingForecastBitesFragmentViewModel.State) {
    }

    override fun onEvent(event: FishingForecastBitesFragmentViewModel.Event) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The score is rounded to the nearest whole number before formatting, so 72.6 shows as
        // "73"; a missing key would read as 0.0.
        binding.scoreValue.text =
            requireContext().getString(R.string.forecast_data_percent, requireArguments().getDouble(ARG_SCORE).roundToInt().toString())
        binding.summary.text = requireArguments().getString(ARG_SUMMARY)
        binding.quote.text = requireArguments().getString(ARG_QUOTE)

        // The type must be present, and newInstance always sets it, so create this fragment only
        // through newInstance.
        colorsSetter.setColors(binding, requireArguments().getString(ARG_TYPE)!!)
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_SCORE = "value"
        private const val ARG_SUMMARY = "description"
        private const val ARG_QUOTE = "quote"

        fun newInstance(score: Double, summary: String, quote: String, type: String) =
            FishingForecastBitesFragment().apply {
                arguments = bundleOf(
                    ARG_SCORE to score,
                    ARG_SUMMARY to summary,
                    ARG_QUOTE to quote,
                    ARG_TYPE to type
                )
            }
    }
}
