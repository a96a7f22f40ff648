/*
 * Converts a stored place record to the presentation place model and back, copying id, name,
 * latitude and longitude unchanged.
 */
package io.peldelin.fishbox.mapper

import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.presentation.model.Place

/**
 *  Mappers for place entity
 */

fun DbUserPlace.toUiModel() = Place(
    id = id,
    name = name,
    latitude = latitude,
    longitude = longitude
)

fun Place.toDbModel() = DbUserPlace(
    id = id,
    name = name,
    latitude = latitude,
    longitude = longitude
)
