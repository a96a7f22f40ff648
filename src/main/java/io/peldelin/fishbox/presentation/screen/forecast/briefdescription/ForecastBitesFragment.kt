/*
 * Shows the bite score and its description for one forecast day, chosen by the dayIndex argument.
 * The day index goes from the arguments bundle into the parameters of the Koin-scoped view model.
 * The view model sends SetValues events, and onEvent turns them into styled text and colours, or
 * into a no-data layout when a value is missing. renderState does nothing, so all drawing comes
 * from events.
 */
package io.peldelin.fishbox.presentation.screen.forecast.briefdescription

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentForecastBitesBinding
import kotlin.math.roundToInt
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class ForecastBitesFragment : StatefulFragment<ForecastBitesFragmentViewModel.State, ForecastBitesFragmentViewModel.Event, ForecastBitesFragmentViewModel, FragmentForecastBitesBinding>(R.layout.fragment_forecast_bites) {

	private val colorsSetter: ViewsColorsSetter by lifecycleScope.inject()
	private val spannableCreator: SpannableStringBitesCreator by lifecycleScope.inject()
	/**
	 * Bundle.getInt returns 0 for a missing key, so without the key the fragment asks for day 0.
	 */
	override val vm: ForecastBitesFragmentViewModel by lifecycleScope.viewModel(this) {
		parametersOf(arguments?.getInt(ARG_DAY_INDEX))
	}


	override fun renderState(state: ForecastBitesFragmentViewModel.State) {

	}

	override fun onEvent(event: ForecastBitesFragmentViewModel.Event) {
		when (event) {
			is ForecastBitesFragmentViewModel.Event.SetValues -> {
				// Both values are needed. If either is null, the no-data views replace the value
				// and description, and fixed excellent colours are applied.
				if (event.scoreValue != null && event.description != null) {
					binding.description.text =
						spannableCreator.getSpannableForDescription(event.description)

					// For a scoreValue of 72.6 the text becomes 73 followed by the percent string
					// resource.
					binding.value.text =
						spannableCreator.getSpannableScoreValue(event.scoreValue.roundToInt()
								.toString() + resources.getString(R.string.forecast_bites_percent))

					colorsSetter.setColors(binding, event.scoreValue)
				} else {
					binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(),
						R.color.signsExcellentLight))
					binding.valueBackground.setCardBackgroundColor(requireContext().getColor(R.color.signsExcellentDark))
					binding.description.visibility = View.GONE
					binding.descriptionNoData.visibility = View.VISIBLE
					binding.value.visibility = View.GONE
					binding.scoreNoData.visibility = View.VISIBLE
					binding.value.text = resources.getString(R.string.forecast_no_data)
				}
			}
		}
	}

	companion object {

		fun newInstance(dayIndex: Int) = ForecastBitesFragment().apply {
			arguments = bundleOf(ARG_DAY_INDEX to dayIndex)
		}

		private const val ARG_DAY_INDEX = "dayIndex"
	}
}
