/*
 * Records a knot in search history as the newest entry, moving it to the front if it is already
 * present and capping the list length.
 */
package io.peldelin.fishbox.data.gateway.knots

import io.peldelin.fishbox.data.json.history.KnotSearchHistoryStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

class AddKnotSearchHistoryGateway(private val knotSearchHistoryStorage: KnotSearchHistoryStorage) {

  suspend fun execute(storageKnot: JsonStorageKnot) {
    val currentList = knotSearchHistoryStorage.get()
    if (currentList.isEmpty()) {
      this.knotSearchHistoryStorage.update(listOf(storageKnot))
    } else {
      val updatedList = currentList.toMutableList()
      // Removes the first equal entry, so a repeat search moves that knot to the front instead of
      // adding a second copy.
      updatedList.remove(storageKnot)
      updatedList.add(FIRST_ITEM_INDEX, storageKnot)
      // Example: nine stored knots plus a new one make ten, so the oldest entry at the end is
      // dropped and nine remain.
      if (updatedList.size > MAX_HISTORY_LIST_SIZE) {
        updatedList.removeAt(updatedList.lastIndex)
      }
      knotSearchHistoryStorage.update(updatedList)
    }
  }

  companion object {
    private const val FIRST_ITEM_INDEX = 0
    private const val MAX_HISTORY_LIST_SIZE = 9
  }
}
