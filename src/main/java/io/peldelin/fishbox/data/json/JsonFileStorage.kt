/*
 * Keeps one value of type T as a whole JSON file, read and written with Gson using the given Type.
 */
package io.peldelin.fishbox.data.json

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type

open class JsonFileStorage<T>(
    private val storageDirectory: String,
    private val fileName: String,
    private val type: Type
) {

    private val file = File(storageDirectory, fileName)

    open suspend fun get(): T? {
        return try {
            if (file.exists()) {
                Gson().fromJson(file.readText(), type)
            } else {
                null
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
            null
        }
    }

    suspend fun update(data: T) {
        delete()
        // A null value leaves an empty file.
        file.writeText(data?.let { Gson().toJson(it) } ?: "")
    }

    suspend fun delete() {
        file.delete()
    }
}
