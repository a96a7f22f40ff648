/*
 * Keeps the knot search history as a JSON list in one file, sharing its read and write logic with
 * the file storage base.
 */
package io.peldelin.fishbox.data.json.history

import com.google.gson.reflect.TypeToken

import io.peldelin.fishbox.data.json.JsonFileStorage
import io.peldelin.fishbox.data.json.model.JsonStorageKnot

/**
 * The anonymous TypeToken subclass keeps the generic element type at runtime, which type erasure
 * would otherwise drop.
 */
class KnotSearchHistoryStorage(
    storageDirectory: String,
    fileName: String
) : JsonFileStorage<List<JsonStorageKnot>>(
    storageDirectory = storageDirectory,
    fileName = fileName,
    type = object : TypeToken<List<JsonStorageKnot>>() {}.type
) {

    // A null read from the base becomes an empty history list.
    override suspend fun get(): List<JsonStorageKnot> {
        return super.get() ?: listOf<JsonStorageKnot>()
    }
}
