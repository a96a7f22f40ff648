/*
 * Registers with Koin the objects the forecast container screen needs, most of them tied to the
 * scope of ForecastContainerFragment. The scoped factories, the view model and the app-wide
 * ForecastDataHelper are all built through get(), so each dependency must be declared somewhere in
 * the Koin graph before the screen resolves it.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.helpers.SnackbarHandler
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ForecastContainerFragmentModule = module {

    scope<ForecastContainerFragment> {
        
        // A factory builds a new instance on every resolve within the fragment scope, so callers
        // never share one.
        factory { SelectedColumnToDayPeriod() }

        factory { SnackbarHandler() }

        factory {
            IsPremiumDefiner(branchIsPremiumStorage = get(), billing = get())
        }

        // Callers must pass parameters in exactly this order (lat, lon, openedFromAddNewPlace,
        // notificationType); notificationType alone may be null.
        viewModel { (lat: Double, lon: Double, openedFromAddNewPlace: Boolean, notificationType: String?) ->
            ForecastContainerFragmentViewModel(
                positionLat = lat,
                positionLng = lon,
                openedFromAddNewPlace = openedFromAddNewPlace,
                getForecastByCoordinatesGateway = get(),
                apiForecastToForecastDayMapper = get(),
                analytics = get(),
                jsonApiForecastCache = get(),
                notificationType = notificationType,
                billing = get(),
                isPremiumDefiner = get(),
                forecastDataHelper = get(),
                forecastBillingHandler = get()
            )
        }
    }

    // A single is created once on first request and then shared, outliving any one fragment scope.
    single {
        ForecastDataHelper(
            jsonApiForecastCache = get(),
            apiForecastToBitesModelMapper = get(),
            apiForecastToForecastDayMapper = get(),
            apiForecastToMoonModelMapper = get(),
            apiForecastToSunModelMapper = get(),
            apiForecastToForecastWaveMapper = get(),
            apiForecastToForecastTableModelMapper = get(),
            apiForecastToWeatherModelMapper = get(),
            apiForecastToTidesMapper = get(),
            apiForecastToHourlyWeatherModelMapper = get()
        )
    }
}
