/*
 * Reads the favorite knots from storage and returns the list unchanged, in stored order, with no
 * filtering.
 */
package io.peldelin.fishbox.data.gateway.knots

import io.peldelin.fishbox.data.json.favorites.KnotFavoritesStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

class GetFavoriteKnotsGateway(private val favoritesStorage: KnotFavoritesStorage) {

  suspend fun execute(): List<JsonStorageKnot> {
    return favoritesStorage.get()
  }

}
