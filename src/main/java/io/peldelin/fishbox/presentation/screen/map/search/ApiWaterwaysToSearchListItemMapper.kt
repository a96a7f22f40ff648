/*
 * Turns waterway records from the API into search list rows. Each row carries the waterway's
 * straight-line distance from a given center point. mapList builds one Location for the center and
 * reuses it for every record. map builds a second Location from the record's coordinates and
 * converts the meters returned by distanceTo into kilometers.
 */
package io.peldelin.fishbox.presentation.screen.map.search

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.data.api.model.waterway.ApiWaterway
import io.peldelin.fishbox.presentation.screen.map.search.model.SearchListItem

class ApiWaterwaysToSearchListItemMapper {
    fun mapList(
        apiWaterways: List<ApiWaterway>,
        centerCoordinates: LatLng,
    ): List<SearchListItem.Waterway> {
        // The center Location is built once per list, so each record only costs one extra Location
        // and one distanceTo call.
        val centerLocation = Location("").apply {
            latitude = centerCoordinates.latitude
            longitude = centerCoordinates.longitude
        }
        return apiWaterways.map { map(it, centerLocation) }
    }

    fun map(
        apiWaterway: ApiWaterway,
        centerLocation: Location,
    ): SearchListItem.Waterway {
        val waterwayLocation = Location("").apply {
            latitude = apiWaterway.lat.toDouble()
            longitude = apiWaterway.lng.toDouble()
        }
        return SearchListItem.Waterway(
            geonameId = apiWaterway.geonameId,
            name = apiWaterway.name,
            coordinates = LatLng(apiWaterway.lat.toDouble(), apiWaterway.lng.toDouble()),
            distanceKilometers = centerLocation.distanceTo(waterwayLocation) / K_KILOMETERS_TO_METERS,
        )
    }

    companion object {
        /**
         * This constant is used as the divisor that turns meters into kilometers: for example,
         * 2500 m / 1000.0 gives 2.5 km.
         */
        private const val K_KILOMETERS_TO_METERS = 1_000.0
    }
}
