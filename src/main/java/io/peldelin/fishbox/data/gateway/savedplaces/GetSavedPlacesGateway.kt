/*
 * Reads every saved place from the user places DAO and returns the database entities as they are.
 */
package io.peldelin.fishbox.data.gateway.savedplaces

import io.peldelin.fishbox.data.database.UserPlacesDao
import io.peldelin.fishbox.data.database.entity.DbUserPlace

class GetSavedPlacesGateway(
    private val userPlacesDao: UserPlacesDao
) {

    suspend fun getAllSavedPlaces(): List<DbUserPlace> = userPlacesDao.getAll()
}
