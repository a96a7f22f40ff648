/*
 * Registers, inside the AddNewPlaceFragment scope, a view model built from a caller-supplied start
 * position and transition string, plus factories for helpers it may resolve.
 */
package io.peldelin.fishbox.presentation.screen.map.addplace

import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.presentation.map.CoordinatesFormatter
import io.peldelin.fishbox.presentation.screen.map.DbUserPlaceToMapPlaceMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val AddNewPlaceFragmentModule = module {

    scope<AddNewPlaceFragment> {

        // Parameters must be passed in this order; the four get() calls resolve the other
        // constructor arguments by type.
        viewModel { (startPosition: LatLng, transitionFrom: String) ->
            AddNewPlaceViewModel(
                startPosition,
                get(),get(),get(),get(),transitionFrom
            )
        }

        // A factory builds a new instance on every resolution.
        factory { CoordinatesFormatter() }
        factory { DbUserPlaceToMapPlaceMapper() }
        factory { DefaultPlaceNameProvider(androidContext(), get()) }
    }

}
