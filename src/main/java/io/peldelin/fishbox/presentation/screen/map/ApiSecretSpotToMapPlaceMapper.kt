/*
 * Turns an API secret spot into a SECRET_SPOT MapPlace. Its name is the position text from the
 * injected CoordinatesFormatter, not a field of the spot.
 */
package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.model.LatLng

import io.peldelin.fishbox.data.api.model.secretspots.ApiSecretSpot
import io.peldelin.fishbox.presentation.map.CoordinatesFormatter

class ApiSecretSpotToMapPlaceMapper(
    private val coordinatesFormatter: CoordinatesFormatter
) {

    /**
     * Builds the LatLng once so that the formatted name and the stored coordinates come from the
     * same value.
     */
    fun map(apiSecretSpot: ApiSecretSpot): MapPlace =
        LatLng(apiSecretSpot.lat, apiSecretSpot.lng).let { position ->
            MapPlace(
                id = apiSecretSpot.id,
                name = coordinatesFormatter.format(position),
                coordinates = position,
                type = MapPlaceType.SECRET_SPOT
            )
        }
}
