/*
 * Deletes a saved place by its id string, handing the id unchanged to the user places DAO.
 */
package io.peldelin.fishbox.data.gateway.savedplaces

import io.peldelin.fishbox.data.database.UserPlacesDao

class DeleteSavedPlacesGateway(
    private val userPlacesDao: UserPlacesDao
) {
    suspend fun deleteSavedPlace(
        userPlaceId: String
    ) {
        userPlacesDao.delete(userPlaceId)
    }
}
