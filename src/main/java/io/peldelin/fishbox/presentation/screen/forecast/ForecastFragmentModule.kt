/*
 * Registers a Koin view-model factory inside the ForecastFragment scope. The factory takes
 * dayIndex from the caller's parameters and gets the other four dependencies from the container.
 */
package io.peldelin.fishbox.presentation.screen.forecast

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ForecastFragmentModule = module {
	scope<ForecastFragment> {
		// dayIndex comes through parametersOf.
		viewModel { (dayIndex: Int) ->
			ForecastFragmentViewModel(
				tipsDataStorage = get(),
				analyticsDataStorage = get(),
				forecastDataHelper = get(),
				forecastBillingHandler = get(),
				dayIndex = dayIndex
			)
		}
	}
}
