/*
 * Turns an API waterway into a WATERWAY MapPlace that keeps the waterway's own name.
 */
package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.model.LatLng

import io.peldelin.fishbox.data.api.model.waterway.ApiWaterway

class ApiWaterwayToMapPlaceMapper {

    fun map(apiWaterway: ApiWaterway): MapPlace =
        MapPlace(
            id = apiWaterway.geonameId.toString(),
            name = apiWaterway.name,
            coordinates = LatLng(apiWaterway.lat.toDouble(), apiWaterway.lng.toDouble()),
            type = MapPlaceType.WATERWAY
        )
}
