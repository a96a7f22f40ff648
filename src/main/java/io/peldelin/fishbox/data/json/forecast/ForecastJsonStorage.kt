/*
 * Ties the JSON file storage base to one forecast object; the type token keeps the forecast type
 * that Gson needs to deserialize the file.
 */
package io.peldelin.fishbox.data.json.forecast

import com.google.gson.reflect.TypeToken

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.json.JsonFileStorage

class ForecastJsonStorage(
    storageDirectory: String,
    fileName: String
) : JsonFileStorage<ApiForecast>(
    storageDirectory = storageDirectory,
    fileName = fileName,
    type = object : TypeToken<ApiForecast>() {}.type
)
