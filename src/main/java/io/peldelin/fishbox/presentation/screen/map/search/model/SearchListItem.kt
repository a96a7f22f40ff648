/*
 * Defines the two row kinds of the search list: a heading text, and a named waterway with its
 * coordinates and distance in kilometers.
 */
package io.peldelin.fishbox.presentation.screen.map.search.model

import com.google.android.gms.maps.model.LatLng

sealed class SearchListItem {

    data class Waterway(
        val geonameId: Int,
        val name: String,
        val coordinates: LatLng,
        val distanceKilometers: Double
    ) : SearchListItem()

    data class Title(
        val title: String
    ) : SearchListItem()
}
