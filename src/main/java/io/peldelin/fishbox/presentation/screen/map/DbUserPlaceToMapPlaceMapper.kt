/*
 * Turns a saved user place from the database into a SAVED_PLACE MapPlace.
 */
package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.model.LatLng

import io.peldelin.fishbox.data.database.entity.DbUserPlace

class DbUserPlaceToMapPlaceMapper {

    /**
     * The id, name and coordinates are copied straight from the entity.
     */
    fun map(dbUserPlace: DbUserPlace): MapPlace =
        MapPlace(
            id = dbUserPlace.id,
            name = dbUserPlace.name,
            coordinates = LatLng(dbUserPlace.latitude, dbUserPlace.longitude),
            type = MapPlaceType.SAVED_PLACE
        )
}
