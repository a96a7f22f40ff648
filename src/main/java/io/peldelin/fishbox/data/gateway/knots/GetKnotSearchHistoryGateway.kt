/*
 * Returns the knot search history straight from storage, newest first when it was written by
 * AddKnotSearchHistoryGateway.
 */
package io.peldelin.fishbox.data.gateway.knots

import io.peldelin.fishbox.data.json.history.KnotSearchHistoryStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

class GetKnotSearchHistoryGateway(private val knotSearchHistoryStorage: KnotSearchHistoryStorage) {
  suspend fun execute(): List<JsonStorageKnot> {
    return knotSearchHistoryStorage.get()
  }
}
