/*
 * Appends a knot to the stored favorites by reading the whole list and writing back an extended
 * copy.
 */
package io.peldelin.fishbox.data.gateway.knots

import io.peldelin.fishbox.data.json.favorites.KnotFavoritesStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

class AddKnotToFavoritesGateway(private val favoritesStorage: KnotFavoritesStorage) {

  suspend fun execute(storageKnot: JsonStorageKnot) {
    val currentList = favoritesStorage.get()
    if (currentList.isEmpty()) {
      favoritesStorage.update(listOf(storageKnot))
    } else {
      val updatedList = currentList.toMutableList()
      // Nothing checks for duplicates here, so adding the same knot twice stores it twice.
      updatedList.add(storageKnot)
      favoritesStorage.update(updatedList)
    }
  }

}
