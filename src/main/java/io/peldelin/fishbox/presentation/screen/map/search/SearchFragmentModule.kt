/*
 * Gives SearchFragment's Koin scope a new mapper on each request and a view model built from the
 * map centre coordinates.
 */
package io.peldelin.fishbox.presentation.screen.map.search

import com.google.android.gms.maps.model.LatLng
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SearchFragmentModule = module {
    scope<SearchFragment> {
        factory { ApiWaterwaysToSearchListItemMapper() }

        // The coordinates come in as a runtime parameter, and the three get() calls resolve the
        // other constructor dependencies.
        viewModel { (centerCoordinates: LatLng) -> SearchFragmentViewModel(
            centerCoordinates,
            get(),
            get(),
            get()
        ) }
    }
}
