/*
 * Deletes a knot from stored favorites by reading the list, removing it and writing the whole list
 * back.
 */
package io.peldelin.fishbox.data.gateway.knots

import io.peldelin.fishbox.data.json.favorites.KnotFavoritesStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

class RemoveKnotFromFavoritesGateway(
    private val favoritesStorage: KnotFavoritesStorage
) {

    suspend fun execute(storageKnot: JsonStorageKnot) {
        val knots = favoritesStorage.get().toMutableList()

        // Only the first equal entry is removed, and a miss still rewrites the list.
        knots.remove(storageKnot)

        favoritesStorage.update(knots)
    }
}
