/*
 * Passes a new saved place straight to the user places DAO, with no checks or mapping of its own.
 */
package io.peldelin.fishbox.data.gateway.savedplaces

import io.peldelin.fishbox.data.database.UserPlacesDao
import io.peldelin.fishbox.data.database.entity.DbUserPlace

class AddSavedPlacesGateway(
    private val userPlacesDao: UserPlacesDao
) {

    suspend fun addNewPlace(
        newDbUserPlace: DbUserPlace
    ) {
        userPlacesDao.add(newDbUserPlace)
    }
}
