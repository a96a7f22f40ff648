/*
 * Koin module that registers the shared gateways as factories, so each injection builds a new
 * gateway. Each get() resolves that gateway's single constructor argument by type when the factory
 * runs, so declaration order here does not matter.
 */
package io.peldelin.fishbox.data.di

import io.peldelin.fishbox.data.cache.JsonApiForecastCache
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetExperimentNameConfigGateway
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetPaywallTypeConfigGateway
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetResolveFunctionGateway
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetScreensConfigGateway
import io.peldelin.fishbox.data.gateway.firebase.stories.GetStoriesGateway
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.AddSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.DeleteSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.secretspots.GetSecretSpotsGateway
import io.peldelin.fishbox.data.gateway.waterways.GetNearestWaterwaysGateway
import io.peldelin.fishbox.data.gateway.waterways.GetSearchWaterwaysByNameGateway
import org.koin.dsl.module

// The gateways the screens share; the knot gateways are defined in the knot screens' scopes.
val GatewayModule = module {
    // If no definition matches the needed type, Koin fails when this factory is first resolved,
    // not when the module is loaded.
    factory { GetForecastByCoordinatesGateway(get()) }
    // Because this is a factory, each injected cache is a new object, and whatever one keeps in
    // memory is not shared with other injection sites.
    factory { JsonApiForecastCache(get()) }
    factory { GetSavedPlacesGateway(get()) }
    factory { AddSavedPlacesGateway(get()) }
    factory { DeleteSavedPlacesGateway(get()) }
    factory { GetSecretSpotsGateway(get()) }
    factory { GetNearestWaterwaysGateway(get()) }
    factory { GetSearchWaterwaysByNameGateway(get()) }
    factory { GetExperimentNameConfigGateway(get()) }
    factory { GetScreensConfigGateway(get()) }
    factory { GetResolveFunctionGateway(get()) }
    factory { GetPaywallTypeConfigGateway(get()) }
    factory { GetStoriesGateway(get()) }
}
