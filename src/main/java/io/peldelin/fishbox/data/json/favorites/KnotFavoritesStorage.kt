/*
 * Reads and writes a list of stored knots as one JSON file through the shared file storage base,
 * using a Gson type token for the list type.
 */
package io.peldelin.fishbox.data.json.favorites

import com.google.gson.reflect.TypeToken

import io.peldelin.fishbox.data.json.JsonFileStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

class KnotFavoritesStorage(
    storageDirectory: String,
    fileName: String
) : JsonFileStorage<List<JsonStorageKnot>>(
    storageDirectory = storageDirectory,
    fileName = fileName,
    type = object : TypeToken<List<JsonStorageKnot>>() {}.type
) {

    // Turns a null result from the base read into an empty list, so callers never get null.
    override suspend fun get(): List<JsonStorageKnot> {
        return super.get() ?: listOf()
    }
}
