/*
 * Builds the map screen's Koin graph. Mappers, formatters and marker helpers are made fresh on
 * each request inside the MapFragment scope and feed MapFragmentViewModel. The map holder and
 * MapProperties are defined outside that scope.
 */
package io.peldelin.fishbox.presentation.screen.map

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.secretspots.GetSecretSpotsGateway
import io.peldelin.fishbox.data.gateway.waterways.GetNearestWaterwaysGateway
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.map.BitmapDescriptorFromVector
import io.peldelin.fishbox.presentation.map.CoordinatesFormatter
import io.peldelin.fishbox.presentation.map.GoogleMapHolder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val MapFragmentModule = module {

    // Definitions in this block resolve only through a MapFragment scope, so a plain get outside
    // that scope will not find them.
    scope<MapFragment> {

        factory { ApiWaterwayToMapPlaceMapper() }

        factory { DbUserPlaceToMapPlaceMapper() }

        factory { CoordinatesFormatter() }

        factory { BitmapDescriptorFromVector() }

        // androidContext() fails unless Koin was started with an Android context.
        factory { MapMarkersHandler(androidContext(), get()) }

        factory { ApiSecretSpotToMapPlaceMapper(get()) }

        factory { IsPremiumDefiner(get(), get()) }
        // notificationType must be passed as a parameter when the view model is injected; every
        // other argument resolves from the graph.
        viewModel { (notificationType: String) ->
            MapFragmentViewModel(
                get<GetNearestWaterwaysGateway>(),
                get<MapSettingsDataStorage>(),
                get<GetSavedPlacesGateway>(),
                get<GetSecretSpotsGateway>(),
                get<ApiWaterwayToMapPlaceMapper>(),
                get<DbUserPlaceToMapPlaceMapper>(),
                get<ApiSecretSpotToMapPlaceMapper>(),
                get<Billing>(),
                get<IsPremiumDefiner>(),
                get<Analytics>(),
                get<AnalyticsDataStorage>(),
                notificationType
            )
        }
    }

    factory { GoogleMapHolder() }

    // single keeps one shared MapProperties for the container's lifetime, unlike the factories,
    // which build a new object on every get.
    single { MapProperties() }
}
