/*
 * Shows one forecast entry whose ContentData comes from the fragment arguments: a child bites
 * fragment gets the score, summary, quote and type, and two lists show the positive and negative
 * factors. newInstance must be used, because onViewCreated reads the data back with a non-null
 * assertion. The view model has no state or events, so renderState and onEvent do nothing. The
 * host sets infoClicked to handle taps on the info label and the info icon.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentFishingForecastContentBinding
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.bites.FishingForecastBitesFragment
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.model.ContentData
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class FishingForecastContentFragment :
    StatefulFragment<FishingForecastContentFragmentViewModel.State,
            FishingForecastContentFragmentViewModel.Event,
            FishingForecastContentFragmentViewModel,
            FragmentFishingForecastContentBinding>(
        layoutResId = R.layout.fragment_fishing_forecast_content
    ) {
    companion object {

        private const val ARG_CONTENT_DATA = "content_data"

        /**
         * Puts the parcelable data under ARG_CONTENT_DATA; a fragment created without these
         * arguments throws in onViewCreated.
         */
        fun newInstance(data: ContentData) = FishingForecastContentFragment()
            .apply {
                arguments = bundleOf(
                    ARG_CONTENT_DATA to data
                )
            }
    }

    private lateinit var data: ContentData

    /**
     * Set by the host; the default does nothing, so taps are ignored until it is replaced.
     */
    var infoClicked: () -> Unit = { }

    override val vm: FishingForecastContentFragmentViewModel by lifecycleScope.viewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = requireArguments().getParcelable<ContentData>(ARG_CONTENT_DATA)!!

        // Replace removes any fragment already in fragmentBites, so a recreated view does not
        // stack a second bites fragment.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentBites,
                FishingForecastBitesFragment.newInstance(
                    data.score,
                    data.summary,
                    data.quote,
                    data.type
                )
            )
            .commit()

        // Each list gets its own adapter instance, filled once from the arguments.
        val positiveFactorsAdapter = FishingForecastFactorsAdapter().apply {
            submitList(data.positiveFactors)
        }
        val negativeFactorsAdapter = FishingForecastFactorsAdapter().apply {
            submitList(data.negativeFactors)
        }

        binding.positiveFactorsRecyclerView.adapter = positiveFactorsAdapter
        binding.negativeFactorsRecyclerView.adapter = negativeFactorsAdapter

        // Nested scrolling is turned off for both lists, so they do not take part in nested
        // scrolling with a parent view.
        binding.positiveFactorsRecyclerView.isNestedScrollingEnabled = false
        binding.negativeFactorsRecyclerView.isNestedScrollingEnabled = false

        // Both views call the current infoClicked at tap time, so a callback assigned after the
        // view is created still takes effect.
        binding.labelInfo.setOnClickListener { infoClicked() }
        binding.info.setOnClickListener { infoClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Forces a new layout pass of the whole content each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun renderState(state: FishingForecastContentFragmentViewModel.State) {
    }

    override fun onEvent(event: FishingForecastContentFragmentViewModel.Event) {
    }

}
